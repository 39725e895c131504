/*
 * Tests the shop agreement screen. Tapping the image toggles the agreement between agreed and not
 * agreed, shown by two drawables. The OK button opens UploadAudit only while the agreement stands,
 * and otherwise shows a toast.
 */
package mellanor.parent.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import mellanor.parent.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopAuditBaferTest {

	private final ShopAuditBafer audit = Robolectric.setupActivity(ShopAuditBafer.class);

	@Test
	public void agreedButtonOpensUploadAudit() {
		audit.findViewById(R.id.btn_shop_audit_ok).performClick();
		Intent intent = shadowOf(audit).getNextStartedActivity();
		assertEquals(UploadAudit.class.getName(), intent.getComponent().getClassName());
		UploadAudit upload = Robolectric.buildActivity(UploadAudit.class, intent).setup().get();
		assertEquals("上传审核资料", ((TextView) upload.findViewById(R.id.titlebar_title)).getText().toString());
	}

	@Test
	public void imageTapFlipsTheAgreementBothWays() {
		ImageView img = audit.findViewById(R.id.shop_audit_img);
		// The screen starts out agreed, shown by yuan_111_2.
		assertEquals(R.drawable.yuan_111_2, shadowOf(img.getDrawable()).getCreatedFromResId());

		img.performClick();
		// After one tap it shows dianpushehe_11, not agreed, and OK then only toasts.
		assertEquals(R.drawable.dianpushehe_11, shadowOf(img.getDrawable()).getCreatedFromResId());
		audit.findViewById(R.id.btn_shop_audit_ok).performClick();
		assertEquals("请先阅读酷点协议并同意", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(audit).getNextStartedActivity());

		img.performClick();
		// A second tap restores the agreement, and OK opens the upload screen again.
		assertEquals(R.drawable.yuan_111_2, shadowOf(img.getDrawable()).getCreatedFromResId());
		audit.findViewById(R.id.btn_shop_audit_ok).performClick();
		assertEquals(UploadAudit.class.getName(), shadowOf(audit).getNextStartedActivity().getComponent().getClassName());
	}
}
