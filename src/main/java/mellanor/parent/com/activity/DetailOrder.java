/*
 * Order detail screen, opened from the first order tab. The layout must be set first so the title
 * bar views exist.
 */
package mellanor.parent.com.activity;

import android.os.Bundle;

import mellanor.parent.com.R;

public class DetailOrder extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detailorder);
		TransparentStatusbar();
		setTitleBar_title("订单详情");
		exit();
	}
}
