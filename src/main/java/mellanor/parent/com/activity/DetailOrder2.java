/*
 * Delivery detail screen, opened from the second order tab. The layout must be set before the
 * title bar calls.
 */
package mellanor.parent.com.activity;

import android.os.Bundle;

import mellanor.parent.com.R;

public class DetailOrder2 extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detailorder2);
		TransparentStatusbar();
		setTitleBar_title("配送详情");
		exit();
	}
}
