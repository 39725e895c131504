/*
 * Holds small UI and app helpers: screen size, a tinted translucent status bar, an app name plus
 * version label, and partial masking of a string. It also keeps two static base addresses for the
 * same host.
 */
package mellanor.parent.com.tool;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import mellanor.parent.com.R;

public class Tool {
	public static String https = "https://203.0.113.1/";
	public static String http = "http://203.0.113.1/";

	public Tool(){
		
	}
	
	public int getWidth(Context context){
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay().getWidth();
	}
	
	public int getHeight(Context context){
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay().getHeight();
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void setTranslucentStatus(Activity activity, int layoutall, int color) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { 
			Window win = activity.getWindow();
			WindowManager.LayoutParams winParams = win.getAttributes();
			winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			win.setAttributes(winParams);
			SystemStatusManager tintManager = new SystemStatusManager(activity);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintResource(color);//通知栏所需颜色
			View layoutAll =activity.findViewById(layoutall);
			layoutAll.setPadding(0, ScreenUtils.getStatusHeight(activity), 0, 0);//状态栏的高度	
		}
	}
	
	public String getVersion(Context context) {
		String display = "";
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			// The name and version are joined with no separator; if the lookup fails, only the app
			// name is returned.
			display = context.getString(R.string.app_name) + info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
			display = context.getString(R.string.app_name);
		}
		return display;
	}
	
	/**
	 * Masks indices 3 to 6, so "12345678901" becomes "123****8901" and "abcde" becomes "abc**";
	 * strings of three or fewer characters are unchanged.
	 */
	public static String getDisplayStr(String realStr) {
		char[] c = realStr.toCharArray();
		for (int i = 0; i < 11 && i < c.length; i++) {
			if (3 <= i && i <= 6) {
				c[i] = '*';
			}
		}
		return new String(c);
	}
}
