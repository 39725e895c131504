/*
 * Registers an account. Signv checks the three text fields, then registerUser posts the name and
 * both passwords as JSON on a background thread and reports the result to the main-thread handler
 * as message 33 or 34. On 33 the handler finishes this screen and starts a second thread that logs
 * in with the same credentials, saves the login state and token in the mellanor preferences, and
 * sends 35 or 36. The entered values pass between these steps in the nameString, passString and
 * passTwo fields, which Signv sets before any request starts.
 */
package mellanor.parent.com.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import mellanor.parent.com.R;
import mellanor.parent.com.http.HttpsUtils;
import mellanor.parent.com.tool.ToastUtils;
import mellanor.parent.com.tool.Tool;

import net.tsz.afinal.annotation.view.ViewInject;

import org.json.JSONException;
import org.json.JSONObject;

public class RegActivity extends BaseActivity {

	@ViewInject(id = R.id.reg_edit_name)
	private EditText ed_name;
	@ViewInject(id = R.id.reg_edit_pass)
	private EditText ed_pass;
	@ViewInject(id = R.id.reg_edit_passcode)
	private EditText reg_edit_passcode;// 确认密码
	/**
	 * This annotation names Signv as the click handler for the save button.
	 */
	@ViewInject(click = "Signv", id = R.id.reg_btn_save)
	private Button btn_save;

	private Intent intent;
	private SharedPreferences spf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reg);

		spf = getSharedPreferences("mellanor", Context.MODE_PRIVATE);
		intent = getIntent();
		TransparentStatusbar();
		exit();

		setTitleBar_title("注册");
	}

	/**
	 * Checks run in order and stop at the first failure with a toast: name, password and
	 * confirmation non-empty after trimming, then password length 6 to 16, then equality. For
	 * example, a 5-character password reports the length rule even if the confirmation differs. A
	 * mismatch clears both password fields.
	 */
	public void Signv(View v) {
		// 账号不能为空
		if ("".equals(ed_name.getText().toString().trim())) {
			ToastUtils.showToast(getApplicationContext(), "请填写账号");
		} else {
			nameString = ed_name.getText().toString().trim();
			// 密码不能为空
			if ("".equals(ed_pass.getText().toString().trim())) {
				ToastUtils.showToast(getApplicationContext(), "请输入密码");
			} else {
				passString = ed_pass.getText().toString().trim();
				if ("".equals(reg_edit_passcode.getText().toString().trim())) {
					ToastUtils.showToast(getApplicationContext(), "请再次输入密码");
				} else {
					passTwo = reg_edit_passcode.getText().toString().trim();
					// 密码长度为6至16位
					if (6 <= ed_pass.getText().toString().trim().length()
							&& 16 >= ed_pass.getText().toString().trim()
									.length()) {
						// 判断输入俩次密码是否一致
						if (ed_pass
								.getText()
								.toString()
								.trim()
								.equals(reg_edit_passcode.getText().toString()
										.trim())) {
							registerUser();
						} else {
							ToastUtils.showToast(getApplicationContext(),
									"俩次密码输入不一致");
							ed_pass.setText("");
							reg_edit_passcode.setText("");
						}
					} else {
						ToastUtils.showToast(getApplicationContext(),
								"密码长度6-16位之间");
					}
				}
			}
		}

	}

	private String nameString, passString, passTwo, phone;

	/**
	 * The request runs off the main thread, and results reach the UI only as empty messages to
	 * handler.
	 */
	public void registerUser() {
		new Thread() {
			@Override
			public void run() {
				// 发json objecet数据到服务器
				JSONObject o = new JSONObject();
				try {
					o.put("name", nameString);
					o.put("password", passString);
					o.put("confirmpassword", passTwo);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				try {
					String ret = HttpsUtils.doHttpsPost(Tool.https
							+ "user/register", o.toString());
					// A reply that is not JSON, or one with no errcode, throws. The catch below
					// then reports it as registration failure (34), the same as a non-zero
					// errcode.
					JSONObject jsonObject = new JSONObject(ret);
					String errcode = jsonObject.getString("errcode");
					if ("0".equals(errcode)) {
						handler.sendEmptyMessage(33);
					} else {
						handler.sendEmptyMessage(34);
					}
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(34);
				}
			}
		}.start();
	}

	/**
	 * Created on the main thread while the fields are set up, so handleMessage runs there and can
	 * show toasts and start activities.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// 注册成功
			case 33:
				ToastUtils.showToast(getApplicationContext(), "注册成功\n正在登录成功");
				// finish() is requested before the login thread starts; that thread still sends
				// its result to this handler.
				finish();
				new Thread() {
					@Override
					public void run() {
						// 发送json数据过去
						JSONObject o = new JSONObject();
						try {
							o.put("name", nameString);
							o.put("password", passString);
						} catch (JSONException e2) {
							e2.printStackTrace();
						}
						String ret;
						try {
							ret = HttpsUtils.doHttpsPost(Tool.https
									+ "user/login", o.toString());
							JSONObject jsonObject = new JSONObject(ret);
							String errcode = jsonObject.getString("errcode");
							// 0为正确输入密码
							if ("0".equals(errcode)) {
								String errmsg = jsonObject.getString("errmsg");
								String access_token = jsonObject
										.getString("access_token");
								// 把登录保存状态
								SharedPreferences.Editor edit = spf.edit();
								edit.putBoolean("islogin", true);
								edit.putString("login_name", nameString);
								edit.putString("access_token", access_token);
								// commit writes synchronously on this background thread before
								// message 35 is sent, so the saved login state is in place when
								// AuditAfter starts.
								edit.commit();
								handler.sendEmptyMessage(35);// 登录成功，跳转页面
							} else {
								handler.sendEmptyMessage(36);// 登录失败
							}
						} catch (Exception e) {
							e.printStackTrace();
							handler.sendEmptyMessage(36);
						}
					}
				}.start();
				break;
			// 注册失败
			case 34:
				ToastUtils.showToast(getApplicationContext(), "注册失败");
				break;

			// 登录成功
			case 35:
				intent = new Intent(getApplicationContext(), AuditAfter.class);
				startActivity(intent);

				break;
			// 登录失败
			case 36:
				ToastUtils.showToast(getApplicationContext(), "登录失败");
				break;
			}
		}
	};
}
