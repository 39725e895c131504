/*
 * Third password reset step, opened by the second step's submit button. The layout must be set
 * before its title bar is touched.
 */
package mellanor.parent.com.activity;

import android.os.Bundle;

import mellanor.parent.com.R;

public class ResetPass3 extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_pass3);
		TransparentStatusbar();
		setTitleBar_title("设置新密码");
		exit();
	}
}
