/*
 * Shows an order list screen with three tab buttons. initOrder inflates the page into f_c and
 * fills its order_layout with the first tab's rows. Each button's listener updates order_index and
 * the button colours, swaps the tab strip background and refills order_layout with two header
 * rows, each followed by two item rows; clicking an item row opens a detail screen specific to
 * that tab. rbList holds the buttons in tab order, so a button's position in the list must equal
 * the order_index its listener sets.
 */
package mellanor.parent.com.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import mellanor.parent.com.R;

import net.tsz.afinal.annotation.view.ViewInject;

public class OrderS extends BaseActivity {
	/**
	 * Assigned only through its ViewInject annotation; no findViewById call in this class sets it.
	 */
	@ViewInject(id = R.id.fragment_container)
	private LinearLayout f_c;	
	
	private Intent intent = null;
	List<RadioButton> rbList = new ArrayList<RadioButton>();
	
	/**
	 * Position in rbList of the selected tab, 0 to 2. It starts at 0 because the initial fill
	 * shows the first tab.
	 */
	int order_index = 0;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ordermanagement);
		TransparentStatusbar();
		exit();

		initOrder();
	}	
	
    @SuppressLint("InflateParams")
	public void initOrder(){

		// Clearing rbList and resetting order_index lets initOrder run again without keeping
		// buttons from an earlier inflation. Both are reset only when f_c is non-null.
		if(f_c!=null){
			f_c.removeAllViews();
			rbList.removeAll(rbList);
			order_index = 0;
		}
		View orderView = getLayoutInflater().inflate(R.layout.orderfragment, null);
		final RadioGroup mRadioGroup = orderView.findViewById(R.id.tab_menue);
		final LinearLayout layout_order = orderView.findViewById(R.id.order_layout);
		RadioButton rb1 = orderView.findViewById(R.id.order_rb1);
		
		// rb1 goes in at index 0, rb2 at 1 and rb3 at 2, matching the order_index values their
		// listeners set.
		rbList.add(rb1);
		rb1.setOnClickListener(new View.OnClickListener() {
			
			@SuppressLint("InflateParams")
			@Override
			public void onClick(View arg0) {
				// Clicking the tab that is already current returns early, so its rows are not
				// rebuilt.
				if(order_index==0){
					return;
				}				
				order_index = 0;
				changRadioButton();
				if (layout_order!=null) {
					layout_order.removeAllViews();
				}
				mRadioGroup.setBackgroundResource(R.drawable.dingbucaozi_02);
				// Two header rows, each followed by two item rows, gives six child views in
				// layout_order. Each item row's oe2 area opens DetailOrder.
				for (int i = 0; i < 2; i++) {
					View order_1 = getLayoutInflater().inflate(R.layout.item_expandablelist1, null);
					layout_order.addView(order_1);
					for (int j = 0; j < 2; j++) {
						View order_2 = getLayoutInflater().inflate(R.layout.item_expandablelistview2, null);
						RelativeLayout oe=order_2.findViewById(R.id.oe2);
						oe.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View arg0)
							{
								intent = new Intent(getApplicationContext(),DetailOrder.class);
								startActivity(intent);
							}
						});
						layout_order.addView(order_2);
					}

				}
			}
		});				
		RadioButton  rb2 = orderView.findViewById(R.id.order_rb2);
		rbList.add(rb2);
		rb2.setOnClickListener(new View.OnClickListener() {
			
			@SuppressLint("InflateParams")
			@Override
			public void onClick(View arg0) {
				// Same rebuild as the first tab, but with item_expandablelistview3 rows whose oe3
				// areas open DetailOrder2.
				if(order_index==1){
					return;
				}				
				order_index = 1;
				changRadioButton();
				if (layout_order!=null) {
					layout_order.removeAllViews();
				}
				mRadioGroup.setBackgroundResource(R.drawable.dingbuvcaozui_02);
				for (int i = 0; i < 2; i++) {
					View order_1 = getLayoutInflater().inflate(R.layout.item_expandablelist1, null);
					layout_order.addView(order_1);
					for (int j = 0; j < 2; j++) {
						View order_2 = getLayoutInflater().inflate(R.layout.item_expandablelistview3, null);
						RelativeLayout oe=order_2.findViewById(R.id.oe3);
						oe.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View arg0)
							{
								intent = new Intent(getApplicationContext(),DetailOrder2.class);
								startActivity(intent);
							}
						});
						layout_order.addView(order_2);
					}

				}
			}
		});	
		RadioButton rb3 = orderView.findViewById(R.id.order_rb3);
		rbList.add(rb3);
		rb3.setOnClickListener(new View.OnClickListener() {
			
			@SuppressLint("InflateParams")
			@Override
			public void onClick(View arg0) {
				// Third tab: item_expandablelistview4 rows, whose oe4 areas open DetailOrder3.
				if(order_index==2){
					return;
				}				
				order_index = 2;				
				changRadioButton();
				if (layout_order!=null) {
					layout_order.removeAllViews();
				}
				mRadioGroup.setBackgroundResource(R.drawable.dingbucaozuo_02);
				for (int i = 0; i < 2; i++) {
					View order_1 = getLayoutInflater().inflate(R.layout.item_expandablelist1, null);
					layout_order.addView(order_1);
					for (int j = 0; j < 2; j++) {
						View order_2 = getLayoutInflater().inflate(R.layout.item_expandablelistview4, null);
						RelativeLayout oe=order_2.findViewById(R.id.oe4);
						oe.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View arg0)
							{
								intent = new Intent(getApplicationContext(),DetailOrder3.class);
								startActivity(intent);
							}
						});
						layout_order.addView(order_2);
					}
				}
			}
		});	

		// The initial fill repeats the first tab's content directly instead of going through rb1's
		// listener, which would return early because order_index is already 0.
		mRadioGroup.setBackgroundResource(R.drawable.dingbucaozi_02);
		for (int i = 0; i < 2; i++) {
			View order_1 = getLayoutInflater().inflate(R.layout.item_expandablelist1, null);
			layout_order.addView(order_1);
			for (int j = 0; j < 2; j++) {
				View order_2 = getLayoutInflater().inflate(R.layout.item_expandablelistview2, null);
				RelativeLayout oe=order_2.findViewById(R.id.oe2);
				oe.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View arg0)
					{
						intent = new Intent(getApplicationContext(),DetailOrder.class);
						startActivity(intent);
					}
				});
				layout_order.addView(order_2);
			}

		}
		// Called after all three buttons are in rbList, so index 0 is coloured blue and the other
		// two grey.
		changRadioButton();

		f_c.addView(orderView);
	}

	/**
	 * Colours the button at position order_index top_blue and the rest grey. An empty rbList
	 * changes nothing.
	 */
	private void changRadioButton() {
		for (int i = 0; i < rbList.size(); i++) {
			if(i == order_index){
				rbList.get(i).setTextColor(getResources().getColor(R.color.top_blue));
			}else{
				rbList.get(i).setTextColor(getResources().getColor(R.color.textcolcor_434343));
			}
		}
	}	
			
}
