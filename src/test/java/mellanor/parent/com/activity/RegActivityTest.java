/*
 * Tests registration against a local server. A good sign-up shows a toast, saves the login and
 * token, and opens AuditAfter. A taken name toasts a failure and saves nothing. Bad input is
 * stopped before any request, each case with its own toast.
 */
package mellanor.parent.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import mellanor.parent.com.R;
import mellanor.parent.com.http.HttpsUtils;
import mellanor.parent.com.tool.Tool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.UserServer;

@RunWith(RobolectricTestRunner.class)
public class RegActivityTest {

	private UserServer server;
	private RegActivity reg;
	private SharedPreferences spf;

	@Before
	public void setUp() throws Exception {
		// A new server per test, with its url placed in the static Tool.https before the activity
		// exists, so the activity's requests reach it. The keystore comes from a system property.
		server = new UserServer(0, System.getProperty("keystore"));
		Tool.https = server.url();
		reg = Robolectric.setupActivity(RegActivity.class);
		spf = reg.getSharedPreferences("mellanor", Context.MODE_PRIVATE);
	}

	@After
	public void tearDown() {
		// Stopping the server after each test keeps servers from piling up across tests.
		server.stop();
	}

	@Test
	public void registersLogsInAndOpensAuditAfter() throws Exception {
		assertEquals("注册", ((TextView) reg.findViewById(R.id.titlebar_title)).getText().toString());
		submit("lily", "secret1", "secret1");
		// The reply arrives asynchronously, so this polls up to 200 rounds of about 50 ms (roughly
		// 10 s) until a start intent appears.
		Intent intent = null;
		for (int i = 0; i < 200 && intent == null; i++) {
			waitForMainLooper();
			intent = shadowOf(reg).getNextStartedActivity();
		}
		assertTrue(ShadowToast.showedToast("注册成功\n正在登录成功"));
		assertEquals(AuditAfter.class.getName(), intent.getComponent().getClassName());
		assertTrue(reg.isFinishing());
		assertTrue(spf.getBoolean("islogin", false));
		assertEquals("lily", spf.getString("login_name", null));
		// Only the name and login flag are stored, never the password.
		assertFalse(spf.contains("login_pass"));
		// The saved access token must be 36 characters long.
		assertEquals(36, spf.getString("access_token", "").length());
		AuditAfter after = Robolectric.buildActivity(AuditAfter.class, intent).setup().get();
		assertEquals("审核中", ((TextView) after.findViewById(R.id.titlebar_title)).getText().toString());
	}

	@Test
	public void takenNameFailsAndStoresNothing() throws Exception {
		// Registers lily directly first, so the screen's own attempt with that name finds it
		// taken.
		HttpsUtils.doHttpsPost(Tool.https + "user/register",
				"{\"name\":\"lily\",\"password\":\"other12\",\"confirmpassword\":\"other12\"}");
		submit("lily", "secret1", "secret1");
		for (int i = 0; i < 200 && !ShadowToast.showedToast("注册失败"); i++) {
			waitForMainLooper();
		}
		assertTrue(ShadowToast.showedToast("注册失败"));
		assertFalse(spf.contains("islogin"));
		assertNull(shadowOf(reg).getNextStartedActivity());
		assertFalse(reg.isFinishing());
	}

	@Test
	public void checksStopBadInputWithTheirToasts() {
		// Each row gives name, password, repeat and the expected toast. The two length rows show
		// that 5 and 17 characters are both refused, so the accepted range is 6 to 16.
		String[][] cases = {
				{ "", "secret1", "secret1", "请填写账号" },
				{ "lily", "", "secret1", "请输入密码" },
				{ "lily", "secret1", "", "请再次输入密码" },
				{ "lily", "12345", "12345", "密码长度6-16位之间" },
				{ "lily", "12345678901234567", "12345678901234567", "密码长度6-16位之间" },
				{ "lily", "secret1", "secret2", "俩次密码输入不一致" } };
		for (String[] c : cases) {
			submit(c[0], c[1], c[2]);
			assertEquals(c[3], ShadowToast.getTextOfLatestToast());
			assertFalse(reg.isFinishing());
		}
		// After the last failed check, a mismatch, both password fields are found emptied.
		assertEquals("", ((EditText) reg.findViewById(R.id.reg_edit_pass)).getText().toString());
		assertEquals("", ((EditText) reg.findViewById(R.id.reg_edit_passcode)).getText().toString());
	}

	private void submit(String name, String pass, String repeat) {
		((EditText) reg.findViewById(R.id.reg_edit_name)).setText(name);
		((EditText) reg.findViewById(R.id.reg_edit_pass)).setText(pass);
		((EditText) reg.findViewById(R.id.reg_edit_passcode)).setText(repeat);
		reg.findViewById(R.id.reg_btn_save).performClick();
		// Runs what the click posted to the main thread before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void waitForMainLooper() {
		try {
			// The sleep gives work on other threads time to finish. The idle then runs the
			// callbacks they posted to the main thread.
			Thread.sleep(50);
		} catch (InterruptedException e) {
			// An interrupt is turned into an unchecked failure, so the test stops instead of
			// looping on.
			throw new IllegalStateException(e);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
