/*
 * Tests the second password reset step. reset_cut switches the first field between phone and email
 * and relabels itself. Submitting with both fields filled opens ResetPass3, and an empty field
 * gets a mode-specific toast and opens nothing.
 */
package mellanor.parent.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import mellanor.parent.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResetPass2Test {

	private final ResetPass2 reset = Robolectric.setupActivity(ResetPass2.class);

	@Test
	public void switchesToEmailAndBackAndSubmitOpensStep3() {
		assertEquals("找回密码", ((TextView) reset.findViewById(R.id.titlebar_title)).getText().toString());
		EditText first = reset.findViewById(R.id.et_forgetPass_PhoneNum);
		TextView cut = reset.findViewById(R.id.reset_cut);
		// One tap switches to email mode and a second tap switches back to phone mode.
		cut.performClick();
		assertEquals("请输入您的邮箱", first.getHint().toString());
		assertEquals("切换到电话", cut.getText().toString());
		cut.performClick();
		assertEquals("请输入您的电话", first.getHint().toString());
		assertEquals("切换到邮箱", cut.getText().toString());

		submit("13812345678", "1234");
		Intent intent = shadowOf(reset).getNextStartedActivity();
		assertEquals(ResetPass3.class.getName(), intent.getComponent().getClassName());
		ResetPass3 step3 = Robolectric.buildActivity(ResetPass3.class, intent).setup().get();
		assertEquals("设置新密码", ((TextView) step3.findViewById(R.id.titlebar_title)).getText().toString());

		reset.findViewById(R.id.titlebar_finish).performClick();
		assertTrue(reset.isFinishing());
	}

	@Test
	public void emptyFieldsAreToldInEitherMode() {
		// A single space counts as empty, so the phone entry is judged after trimming.
		submit(" ", "1234");
		assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
		submit("13812345678", "");
		assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
		// From here on the form is in email mode, so an empty first field asks for an email
		// address instead.
		reset.findViewById(R.id.reset_cut).performClick();
		submit("", "1234");
		assertEquals("请填写邮箱地址", ShadowToast.getTextOfLatestToast());
		submit("a@example.com", "");
		assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
		// None of the four rejected submits started a screen.
		assertNull(shadowOf(reset).getNextStartedActivity());
	}

	private void submit(String first, String code) {
		((EditText) reset.findViewById(R.id.et_forgetPass_PhoneNum)).setText(first);
		((EditText) reset.findViewById(R.id.et_forgetPass_Code)).setText(code);
		reset.findViewById(R.id.but_forgetpass_toSetCodes).performClick();
	}
}
