/*
 * Evaluation management screen, opened from the fourth main tile. The layout must precede the
 * title and back calls.
 */
package mellanor.parent.com.activity;

import android.os.Bundle;

import mellanor.parent.com.R;

public class EvaluationManageMent extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluation);
		TransparentStatusbar();
		setTitleBar_title("评价管理");
		exit();
	}
}
