package mellanor.parent.com.tool;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Tints the translucent status bar: a view of the bar's height laid at the top of the window's
 * decor view.
 */
public class SystemStatusManager {

	private View mStatusBarTintView;

	/**
	 * Each call adds one more view to the decor view, so create one per activity. Added last, it
	 * draws above the content.
	 */
	public SystemStatusManager(Activity activity) {
		mStatusBarTintView = new View(activity);
		mStatusBarTintView.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				ScreenUtils.getStatusHeight(activity), Gravity.TOP));
		// The tint starts hidden; setStatusBarTintEnabled(true) shows it.
		mStatusBarTintView.setVisibility(View.GONE);
		((ViewGroup) activity.getWindow().getDecorView()).addView(mStatusBarTintView);
	}

	public void setStatusBarTintEnabled(boolean enabled) {
		mStatusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	public void setStatusBarTintResource(int res) {
		mStatusBarTintView.setBackgroundResource(res);
	}
}
