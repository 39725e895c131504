/*
 * Second step of password reset: checks that the account field and the verification-code field are
 * filled in, then opens ResetPass3, and lets the user switch the account field between phone and
 * e-mail entry. The toggle and the submit check share inputMode, which only chooses the wording of
 * the empty-account toast; the typed values are not put into the intent.
 */
package mellanor.parent.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import mellanor.parent.com.R;
import mellanor.parent.com.tool.ToastUtils;

/**
 * Handles both the submit button and the phone/e-mail toggle.
 */
public class ResetPass2 extends BaseActivity implements View.OnClickListener {
	private EditText ed_account, ed_code;
	/**
	 * Holds "PHONE" or "email"; every check compares against "PHONE", so any other value is
	 * treated as e-mail mode.
	 */
	private String inputMode = "PHONE";
	private TextView tv_cut;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_pass2);
		TransparentStatusbar();
		exit();
		setTitleBar_title("找回密码");
		mContext = this;
		tv_cut = findViewById(R.id.reset_cut);
		tv_cut.setOnClickListener(this);
		ed_account = findViewById(R.id.et_forgetPass_PhoneNum);
		ed_code = findViewById(R.id.et_forgetPass_Code);
		findViewById(R.id.but_forgetpass_toSetCodes).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.but_forgetpass_toSetCodes:
			// Both fields are trimmed, so input of only spaces counts as empty; the account is
			// checked before the code, so one tap shows at most one toast.
			if ("".equals(ed_account.getText().toString().trim())) {
				if (inputMode.equals("PHONE")) {

					ToastUtils.showToast(getApplicationContext(), "请填写手机号");

				} else {

					ToastUtils.showToast(getApplicationContext(), "请填写邮箱地址");

				}

			} else if ("".equals(ed_code.getText().toString().trim())) {
				ToastUtils.showToast(getApplicationContext(), "请填写验证码");
			} else {
				Intent intent = new Intent(getApplicationContext(),
						ResetPass3.class);
				startActivity(intent);

			}

			break;

		case R.id.reset_cut:
			// toggle between phone and e-mail input
			if (inputMode.equals("PHONE")) {
				ed_account.setHint("请输入您的邮箱");
				tv_cut.setText("切换到电话");
				inputMode = "email";

			} else {
				ed_account.setHint("请输入您的电话");
				tv_cut.setText("切换到邮箱");
				inputMode = "PHONE";

			}
			break;

		default:
			break;
		}

	}

}
