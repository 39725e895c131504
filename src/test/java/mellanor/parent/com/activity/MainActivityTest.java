/*
 * Drives MainActivity through Robolectric. It checks that the four tabs swap the content area and
 * the highlighted tab, that the banner advances on a timer with its dot indicator following, and
 * that the four tiles start their screens.
 */
package mellanor.parent.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.Duration;

import mellanor.parent.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new test instance per test method, so every test gets its own freshly set-up
	 * activity.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity main = controller.get();

	@Test
	public void tabsSwapTheContentAndTheChosenColour() {
		assertEquals("示例商店", ((TextView) main.findViewById(R.id.titlebar_title)).getText().toString());
		assertNotNull(main.findViewById(R.id.layout_01));
		// On start the shop tab is chosen and its tile layout is present.
		assertChosen(R.id.shop);

		String[] pages = { "分类", "订单", "更多" };
		int[] tabs = { R.id.category, R.id.index, R.id.more };
		// Each other tab leaves exactly one TextView in fragment_container, holding that page's
		// name, for example the category tab shows 分类.
		for (int i = 0; i < tabs.length; i++) {
			main.findViewById(tabs[i]).performClick();
			LinearLayout container = main.findViewById(R.id.fragment_container);
			assertEquals(1, container.getChildCount());
			assertEquals(pages[i], ((TextView) container.getChildAt(0)).getText().toString());
			assertChosen(tabs[i]);
		}
		// Going back to the shop tab must rebuild the tiles, not just recolour the tab.
		main.findViewById(R.id.shop).performClick();
		assertNotNull(main.findViewById(R.id.layout_01));
		assertChosen(R.id.shop);
	}

	@Test
	public void bannerMovesOnEvery2500msAndTheDotFollows() {
		ViewPager pager = main.findViewById(R.id.viewpager);
		assertDot(0);
		// At 2400 ms the page has not moved yet, so the first step cannot come before 2500 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
		assertEquals(0, pager.getCurrentItem());
		// Four further 2500 ms steps go 1, 2, 3, then wrap to 0, which means there are four pages.
		for (int page : new int[] { 1, 2, 3, 0 }) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
			assertEquals(page, pager.getCurrentItem());
			assertDot(page);
		}
		// The dot follows a manual page change too, not only the timer's.
		pager.setCurrentItem(2);
		assertDot(2);
		main.findViewById(R.id.category).performClick();
		main.findViewById(R.id.shop).performClick();
		// The pager is looked up again because switching tabs replaced the shop content, and the
		// new pager starts at page 0.
		pager = main.findViewById(R.id.viewpager);
		// After destroy, 5000 ms (two steps) pass without the page moving from 0, which shows that
		// destroying the activity stops the timer.
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		assertEquals(0, pager.getCurrentItem());
	}

	@Test
	public void tilesOpenTheirScreens() {
		int[] tiles = { R.id.layout_01, R.id.layout_02, R.id.layout_03, R.id.layout_04 };
		Class<?>[] screens = { StoreOnline.class, OrderS.class, BillManageMent.class, EvaluationManageMent.class };
		for (int i = 0; i < tiles.length; i++) {
			main.findViewById(tiles[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each round sees only the
			// screen its own tile started.
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
		main.findViewById(R.id.layout_01).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		StoreOnline store = Robolectric.buildActivity(StoreOnline.class, intent).setup().get();
		assertEquals("店铺管理", ((TextView) store.findViewById(R.id.titlebar_title)).getText().toString());
		store.findViewById(R.id.titlebar_finish).performClick();
		// StoreOnline's back control finishes that screen.
		assertTrue(store.isFinishing());
	}

	/**
	 * The chosen tab's text must be top_blue and the other three textcolcor_434343.
	 */
	private void assertChosen(int tab) {
		for (int id : new int[] { R.id.shop, R.id.category, R.id.index, R.id.more }) {
			int colour = main.getResources().getColor(id == tab ? R.color.top_blue : R.color.textcolcor_434343);
			assertEquals(colour, ((RadioButton) main.findViewById(id)).getCurrentTextColor());
		}
	}

	/**
	 * Every dot uses yuan_05 except the current page's, which uses yuan_03.
	 */
	private void assertDot(int page) {
		LinearLayout dots = main.findViewById(R.id.viewpager_cr);
		for (int i = 0; i < dots.getChildCount(); i++) {
			int drawable = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
			assertEquals(i == page ? R.drawable.yuan_03 : R.drawable.yuan_05, drawable);
		}
	}
}
