package mellanor.parent.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import mellanor.parent.com.R;
import mellanor.parent.com.tool.ToastUtils;

/**
 * Handles both the submit button and the phone/e-mail toggle; the input mode lives in edString1.
 */
public class ResetPass2 extends BaseActivity implements View.OnClickListener {
	private EditText ed1, ed2;
	/**
	 * Input mode: "PHONE" or "email". Only "PHONE" is ever compared, so any other value counts as
	 * e-mail mode.
	 */
	private String edString1 = "PHONE";
	private TextView tv1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_pass2);
		TransparentStatusbar();
		exit();
		setTitleBar_title("找回密码");
		mContext = this;
		tv1 = (TextView) findViewById(R.id.reset_cut);
		tv1.setOnClickListener(this);
		ed1 = (EditText) findViewById(R.id.et_forgetPass_PhoneNum);
		ed2 = (EditText) findViewById(R.id.et_forgetPass_Code);
		findViewById(R.id.but_forgetpass_toSetCodes).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.but_forgetpass_toSetCodes:
			// Checks run in order: the first field, then the code. Only the first empty field is
			// reported, and input is trimmed, so whitespace alone counts as empty.
			if ("".equals(ed1.getText().toString().trim())) {
				if (edString1.equals("PHONE")) {

					ToastUtils.showToast(getApplicationContext(), "请填写手机号");

				} else {

					ToastUtils.showToast(getApplicationContext(), "请填写邮箱地址");

				}

			} else if ("".equals(ed2.getText().toString().trim())) {
				ToastUtils.showToast(getApplicationContext(), "请填写验证码");
			} else {
				Intent intent = new Intent(getApplicationContext(),
						ResetPass3.class);
				startActivity(intent);

			}

			break;

		case R.id.reset_cut:
			// toggle between phone and e-mail input
			if (edString1.equals("PHONE")) {
				ed1.setHint("请输入您的邮箱");
				tv1.setText("切换到电话");
				edString1 = "email";

			} else {
				ed1.setHint("请输入您的电话");
				tv1.setText("切换到邮箱");
				edString1 = "PHONE";

			}
			break;

		default:
			break;
		}

	}

}
