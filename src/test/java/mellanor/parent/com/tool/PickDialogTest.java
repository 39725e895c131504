/*
 * Checks that both loading dialogs show their own caption and can be dismissed by a touch outside
 * the window and by back, and that they can be shown again after each dismissal.
 */
package mellanor.parent.com.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import mellanor.parent.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickDialogTest {

	private final Activity activity = Robolectric.setupActivity(Activity.class);

	@Test
	public void dialogsShowTheirLayoutAndCloseOnTouchOutsideOrBack() {
		Dialog[] dialogs = { new LoadPickDialog(activity), new LoginPickDialog(activity) };
		String[] words = { "正在加载…", "正在登录…" };
		for (int i = 0; i < dialogs.length; i++) {
			dialogs[i].show();
			ViewGroup preview = (ViewGroup) dialogs[i].findViewById(R.id.blend_dialog_preview);
			assertEquals(words[i], ((TextView) preview.getChildAt(0)).getText().toString());
			// An ACTION_UP at (-100, -100) lies outside the dialog window, which counts as a touch
			// outside.
			dialogs[i].onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, -100, -100, 0));
			// The main looper is idled so that any dismissal work that was posted finishes before
			// the check.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialogs[i].isShowing());

			// Showing the same dialog again checks that it can be reused after a dismissal.
			dialogs[i].show();
			assertTrue(dialogs[i].isShowing());
			dialogs[i].onBackPressed();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialogs[i].isShowing());
		}
	}
}
