/*
 * Tests Tool's helpers: the version text, masking of a phone number for display, and the
 * translucent status bar with its tint view.
 */
package mellanor.parent.com.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;

import mellanor.parent.com.R;
import mellanor.parent.com.activity.StoreOnline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToolTest {

	@Test
	public void versionIsAppNameThenVersionName() {
		// The app name and version name are joined with no separator, for example 示例商店 and 1.0
		// give 示例商店1.0.
		assertEquals("示例商店1.0", new Tool().getVersion(RuntimeEnvironment.getApplication()));
	}

	@Test
	public void displayStrMasksIndexes3To6AndLeavesShortStrings() {
		// Indexes 3 to 6 become asterisks. 13812345678 gives 138****5678, five characters give
		// 138**, and three characters are left as they are.
		assertEquals("138****5678", Tool.getDisplayStr("13812345678"));
		assertEquals("138**", Tool.getDisplayStr("13812"));
		assertEquals("138", Tool.getDisplayStr("138"));
	}

	@Test
	public void translucentStatusBarIsTintedAndContentPaddedBelowIt() {
		StoreOnline store = Robolectric.setupActivity(StoreOnline.class);
		int height = ScreenUtils.getStatusHeight(store);
		assertTrue(height > 0);
		// main_top is padded down by exactly the status bar height, so its content starts below
		// the bar.
		assertEquals(height, store.findViewById(R.id.main_top).getPaddingTop());
		assertTrue((store.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
		ViewGroup decor = (ViewGroup) store.getWindow().getDecorView();
		// The tint view is the last child of the decor view, so it is drawn over the layout and
		// must carry top_blue.
		ColorDrawable tint = (ColorDrawable) decor.getChildAt(decor.getChildCount() - 1).getBackground();
		assertEquals(store.getResources().getColor(R.color.top_blue), tint.getColor());
	}
}
