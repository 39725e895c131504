package mellanor.parent.com.tool;

import android.content.Context;

public class ScreenUtils {

	/**
	 * Height of the system status bar in pixels, 0 where the system does not define it.
	 */
	public static int getStatusHeight(Context context) {
		// status_bar_height is no public framework constant, so it is looked up by name.
		int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return resId == 0 ? 0 : context.getResources().getDimensionPixelSize(resId);
	}
}
