/*
 * Completion detail screen, opened from the third order tab. The layout must be set before the
 * title bar calls.
 */
package mellanor.parent.com.activity;

import android.os.Bundle;

import mellanor.parent.com.R;

public class DetailOrder3 extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detailorder3);
		TransparentStatusbar();
		setTitleBar_title("完成详情");
		exit();
	}
}
