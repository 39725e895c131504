/*
 * Bill management screen. Its title and back control only work once its layout is set, because
 * BaseActivity finds them in that layout.
 */
package mellanor.parent.com.activity;

import android.os.Bundle;

import mellanor.parent.com.R;

public class BillManageMent extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_billmanagement);
		TransparentStatusbar();
		setTitleBar_title("账单管理");
		exit();
	}
}
