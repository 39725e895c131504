/*
 * Checks that TeachersHomeAudit shows 家访审核 as the first view of its content and fills the options
 * menu with one 设置 item.
 */
package mellanor.parent.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import mellanor.parent.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class TeachersHomeAuditTest {

	@Test
	public void showsItsScreenAndItsMenu() {
		TeachersHomeAudit audit = Robolectric.setupActivity(TeachersHomeAudit.class);
		TextView content = (TextView) ((ViewGroup) audit.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("家访审核", content.getText().toString());

		Menu menu = new RoboMenu(audit);
		// onCreateOptionsMenu must return true, or the menu would not be shown.
		assertTrue(audit.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		assertEquals(R.id.menu_settings, menu.getItem(0).getItemId());
		assertEquals("设置", menu.getItem(0).getTitle().toString());
	}
}
