/*
 * Tests the order screen under Robolectric. Its three tabs each fill order_layout with six items,
 * set the tab strip background and tab colours, and open their own detail screen from an item.
 * Tapping the tab that is already chosen must leave the list untouched.
 */
package mellanor.parent.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import mellanor.parent.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderSTest {

	private final OrderS orders = Robolectric.setupActivity(OrderS.class);

	@Test
	public void firstTabListsOrdersThatOpenTheirDetail() {
		ViewGroup list = orders.findViewById(R.id.order_layout);
		// The first tab is chosen on start and already shows six entries.
		assertEquals(6, list.getChildCount());
		assertTab(R.id.order_rb1, R.drawable.dingbucaozi_02);

		list.getChildAt(1).performClick();
		Intent intent = shadowOf(orders).getNextStartedActivity();
		assertEquals(DetailOrder.class.getName(), intent.getComponent().getClassName());
		DetailOrder detail = Robolectric.buildActivity(DetailOrder.class, intent).setup().get();
		assertEquals("订单详情", ((TextView) detail.findViewById(R.id.titlebar_title)).getText().toString());

		orders.findViewById(R.id.titlebar_finish).performClick();
		assertTrue(orders.isFinishing());
	}

	@Test
	public void tabsSwapTheListAndRetappingTheChosenTabChangesNothing() {
		// The rows of these four arrays belong together. For example, the second tab pairs with
		// strip dingbuvcaozui_02, item id oe3 and screen DetailOrder2. The order visits tabs 2 and
		// 3 before returning to 1.
		int[] tabs = { R.id.order_rb2, R.id.order_rb3, R.id.order_rb1 };
		int[] strips = { R.drawable.dingbuvcaozui_02, R.drawable.dingbucaozuo_02, R.drawable.dingbucaozi_02 };
		int[] items = { R.id.oe3, R.id.oe4, R.id.oe2 };
		Class<?>[] details = { DetailOrder2.class, DetailOrder3.class, DetailOrder.class };
		ViewGroup list = orders.findViewById(R.id.order_layout);
		for (int i = 0; i < tabs.length; i++) {
			orders.findViewById(tabs[i]).performClick();
			assertTab(tabs[i], strips[i]);
			assertEquals(6, list.getChildCount());
			// The last of the six entries is used to check which tab's items are shown.
			View item = list.getChildAt(5);
			assertNotNull(item.findViewById(items[i]));
			item.performClick();
			assertEquals(details[i].getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());

			orders.findViewById(tabs[i]).performClick();
			// The same view object is still there, so re-tapping the chosen tab did not rebuild
			// the list.
			assertSame(item, list.getChildAt(5));
			assertTab(tabs[i], strips[i]);
		}
	}

	/**
	 * Checks the strip drawable behind tab_menue, and that only the given tab is coloured
	 * top_blue.
	 */
	private void assertTab(int tab, int strip) {
		assertEquals(strip, shadowOf(orders.findViewById(R.id.tab_menue).getBackground()).getCreatedFromResId());
		for (int id : new int[] { R.id.order_rb1, R.id.order_rb2, R.id.order_rb3 }) {
			int colour = orders.getResources().getColor(id == tab ? R.color.top_blue : R.color.textcolcor_434343);
			assertEquals(colour, ((RadioButton) orders.findViewById(id)).getCurrentTextColor());
		}
	}
}
