/*
 * Shows a four-tab home screen. A RadioGroup of four buttons swaps one of four inflated pages into
 * the fragment_container LinearLayout, and the checked button is drawn in top_blue while the
 * others use the grey text colour. The first page, built in onCreate, holds six tiles and an image
 * carousel that advances on its own, with a dot row that tracks the current page. One Handler and
 * one Runnable, created once, advance the carousel every TIME milliseconds and are cancelled in
 * onDestroy. Each rebuild of the home page replaces the viewpager and listImageDot fields that the
 * Runnable and setDot read.
 */
package mellanor.parent.com.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

import mellanor.parent.com.R;
import mellanor.parent.com.adapter.ViewPagerAdapter;

import net.tsz.afinal.annotation.view.ViewInject;

public class MainActivity extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener, View.OnClickListener {

	public static final String SHOP_TAG = "shop";

	public static final String CATEGORY_TAG = "category";

	public static final String MORE_TAG = "more";

	public static final String INDEX_TAG = "index";

	/**
	 * Tag of the page last switched in by onCheckedChanged. onCreate shows the home page without
	 * setting it, so it stays null until the first tab change, and checking the shop tab then
	 * still rebuilds home.
	 */
	String mLastFragmentTag;

	@ViewInject(id = R.id.tab_menu)
	private RadioGroup mTabMenu;
	private RadioButton rb1;
	private RadioButton rb2;
	private RadioButton rb3;
	private RadioButton rb4;

	private LinearLayout f_c;
	private ViewPager viewpager;

	/**
	 * Carousel images. The length of this array sets both the page count and the dot count, so
	 * adding a drawable here adds one page and one dot.
	 */
	public static int[] pics = { R.drawable.ad_nemo, R.drawable.ad_toystory,
			R.drawable.ad_wall, R.drawable.ad_up };

	/**
	 * One dot per carousel page, in page order. setDot indexes it by page position, and initHome
	 * replaces it on every call.
	 */
	List<ImageView> listImageDot = null;
	private Handler handler;
	private Runnable viewpagerRunnable;

	private Context mContext;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mContext = this;
		TransparentStatusbar();
		setTitleBar_title("示例商店");

		mTabMenu = findViewById(R.id.tab_menu);
		rb1 = findViewById(R.id.shop);
		rb2 = findViewById(R.id.category);
		rb3 = findViewById(R.id.index);
		rb4 = findViewById(R.id.more);
		
		// Shop starts blue to match the home page that initHome loads below.
		rb1.setTextColor(getResources().getColor(R.color.top_blue));
		rb2.setTextColor(getResources().getColor(R.color.textcolcor_434343));
		rb3.setTextColor(getResources().getColor(R.color.textcolcor_434343));
		rb4.setTextColor(getResources().getColor(R.color.textcolcor_434343));
		
		mTabMenu.setOnCheckedChangeListener(this);
		f_c = findViewById(R.id.fragment_container);
		// f_c must be looked up before initHome, which adds the home page to it.
		initHome();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Each case does nothing when its tag is already current. Otherwise it inflates that page
		// into f_c, records the tag and recolours all four buttons. Unknown ids fall to default
		// and change nothing.
		switch (checkedId) {
		case R.id.shop:
			if (!SHOP_TAG.equals(mLastFragmentTag)) {
				initHome();
				mLastFragmentTag = SHOP_TAG;
				
				rb1.setTextColor(getResources().getColor(R.color.top_blue));
				rb2.setTextColor(getResources().getColor(R.color.textcolcor_434343));
				rb3.setTextColor(getResources().getColor(R.color.textcolcor_434343));
				rb4.setTextColor(getResources().getColor(R.color.textcolcor_434343));
			}
			break;
		case R.id.category:
			if (!CATEGORY_TAG.equals(mLastFragmentTag)) {
				initCar();
				mLastFragmentTag = CATEGORY_TAG;

				rb2.setTextColor(getResources().getColor(R.color.top_blue));
				rb1.setTextColor(getResources().getColor(R.color.textcolcor_434343));
				rb3.setTextColor(getResources().getColor(R.color.textcolcor_434343));
				rb4.setTextColor(getResources().getColor(R.color.textcolcor_434343));
			}
			break;
		case R.id.index:
			if (!INDEX_TAG.equals(mLastFragmentTag)) {
				initOrder();
				rb3.setTextColor(getResources().getColor(R.color.top_blue));
				rb2.setTextColor(getResources().getColor(R.color.textcolcor_434343));
				rb1.setTextColor(getResources().getColor(R.color.textcolcor_434343));
				rb4.setTextColor(getResources().getColor(R.color.textcolcor_434343));
				mLastFragmentTag = INDEX_TAG;
			}
			break;
		case R.id.more:
			if (!MORE_TAG.equals(mLastFragmentTag)) {
				initSet();
				mLastFragmentTag = MORE_TAG;

				rb4.setTextColor(getResources().getColor(R.color.top_blue));
				rb2.setTextColor(getResources().getColor(R.color.textcolcor_434343));
				rb3.setTextColor(getResources().getColor(R.color.textcolcor_434343));
				rb1.setTextColor(getResources().getColor(R.color.textcolcor_434343));
			}
			break;
		default:

			break;
		}
	}

	/**
	 * Clears the container, inflates page_home1 and wires its six tiles to onClick. It then builds
	 * one page view and one dot for each entry in pics before attaching the pager.
	 */
	private void initHome() {

		if (f_c != null) {
			f_c.removeAllViews();
		}
		View homeView = getLayoutInflater().inflate(R.layout.page_home1, null);
		homeView.findViewById(R.id.layout_01).setOnClickListener(this);
		homeView.findViewById(R.id.layout_02).setOnClickListener(this);
		homeView.findViewById(R.id.layout_03).setOnClickListener(this);
		homeView.findViewById(R.id.layout_04).setOnClickListener(this);
		homeView.findViewById(R.id.layout_05).setOnClickListener(this);
		homeView.findViewById(R.id.layout_06).setOnClickListener(this);
		
		// The Handler is created once and kept across rebuilds, because the Runnable posts itself
		// again through this same field.
		if (handler == null) {
			handler = new Handler();
		}
		int len = pics.length;
		List<View> lists = new ArrayList<View>();
		for (int i = 0; i < len; i++) {
			View view = getLayoutInflater().inflate(R.layout.imageview_layout,
					null);
			ImageView imageview = view.findViewById(R.id.imageview);
			imageview.setBackgroundResource(pics[i]);
			lists.add(view);
		}

		LinearLayout viewlayout = homeView.findViewById(R.id.viewpager_cr);
		listImageDot = new ArrayList<ImageView>();
		// Dot 0 starts as yuan_03 and the rest as yuan_05, matching the pager opening on page 0.
		// The second setMargins call replaces the first, so each dot gets 10 left, 10 right and 10
		// bottom.
		for (int i = 0; i < len; i++) {
			LinearLayout.LayoutParams layoutParams;
			ImageView dot = new ImageView(mContext);

			listImageDot.add(dot);
			if (i == 0) {// 加入小圆
				viewlayout.addView(dot);
				layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.setMargins(10, 0, 0, 0);
				layoutParams.setMargins(10, 0, 10, 10);
				dot.setLayoutParams(layoutParams);
				dot.setImageResource(R.drawable.yuan_03);
			} else {
				layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.setMargins(10, 0, 0, 0);
				layoutParams.setMargins(10, 0, 10, 10);
				dot.setLayoutParams(layoutParams);
				dot.setImageResource(R.drawable.yuan_05);
				viewlayout.addView(dot);
			}
		}

		viewpager = homeView.findViewById(R.id.viewpager);
		viewpager.setAdapter(new ViewPagerAdapter(lists));
		// Swipes go through onPageSelected, so the dots follow manual paging as well as the timer.
		viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int nowIndex) {
				setDot(nowIndex);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		// initRunnable posts only on its first call. Later rebuilds rely on the Runnable that is
		// already looping, which reads the viewpager field and so drives the newly built pager.
		initRunnable();
		f_c.addView(homeView);
	}

	/**
	 * Marks dot i with yuan_03 and every other dot with yuan_05. An i outside 0 to pics.length-1
	 * leaves all dots as yuan_05.
	 */
	private void setDot(int i) {
		int len = pics.length;
		for (int j = 0; j < len; j++) {
			if (i == j) {
				listImageDot.get(j).setImageResource(R.drawable.yuan_03);
			} else {
				listImageDot.get(j).setImageResource(R.drawable.yuan_05);
			}
		}
	}

	/**
	 * Carousel interval in milliseconds, as passed to postDelayed, giving 2500 ms between page
	 * steps.
	 */
	private int TIME = 2500;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the pending post stops the Runnable, which would otherwise keep posting itself
		// after the activity is gone.
		handler.removeCallbacks(viewpagerRunnable);
	}

	/**
	 * 初始化定时器run
	 */
	protected void initRunnable() {
		// Each run steps one page forward, wraps at the end and posts itself again TIME ms later.
		// With four pics and the pager on page 3, 3 + 1 >= 4, so it returns to page 0 and dot 0.
		if (viewpagerRunnable == null) {
			viewpagerRunnable = new Runnable() {
				@Override
				public void run() {
					int nowIndex = viewpager.getCurrentItem();
					int count = viewpager.getAdapter().getCount();
					if (nowIndex + 1 >= count) {
						viewpager.setCurrentItem(0);
						setDot(0);
					} else {
						viewpager.setCurrentItem(nowIndex + 1);
						setDot(nowIndex + 1);
					}
					handler.postDelayed(viewpagerRunnable, TIME);
				}
			};
			handler.postDelayed(viewpagerRunnable, TIME);
		}
	}

	boolean layoutStaus = false;

	public void initCar() {
		layoutStaus = false;
		if (f_c != null) {
			f_c.removeAllViews();
		}
		View carView = getLayoutInflater().inflate(R.layout.page_home2, null);

		f_c.addView(carView);
	}

	List<RadioButton> rbList = new ArrayList<RadioButton>();

	int order_index = 0;

	private Intent intent;
	public void initOrder() {

		// rbList and order_index are reset only when f_c is non-null, together with the container
		// clear.
		if (f_c != null) {
			f_c.removeAllViews();
			rbList.removeAll(rbList);
			order_index = 0;
		}
		View setView = getLayoutInflater().inflate(R.layout.page_home3, null);
		f_c.addView(setView);
	}

	public void initSet() {
		if (f_c != null) {
			f_c.removeAllViews();
		}
		View setView = getLayoutInflater().inflate(R.layout.page_home4, null);

		f_c.addView(setView);
	}

	/**
	 * Opens the matching screen for tiles 01 to 04 and keeps the new Intent in the intent field.
	 * layout_05 and layout_06 are wired in initHome but reach the default branch and do nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_01:
			intent = new Intent(getApplicationContext(), StoreOnline.class);
			startActivity(intent);
			break;
		case R.id.layout_02:
			intent = new Intent(getApplicationContext(), OrderS.class);
			startActivity(intent);
			break;
		case R.id.layout_03:
			intent = new Intent(getApplicationContext(), BillManageMent.class);
			startActivity(intent);
			break;
		case R.id.layout_04:
			intent = new Intent(getApplicationContext(), EvaluationManageMent.class);
			startActivity(intent);
			break;

		default:
			break;

		}
	}
}
