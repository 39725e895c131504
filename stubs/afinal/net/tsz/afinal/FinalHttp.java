/*
 * Stand-in for afinal's HTTP client (afinal is served by no registry here): get() fetches the URL
 * on a worker thread and hands the reply body, or the failure with its HTTP status, to the
 * callback on the main thread.
 */
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import net.tsz.afinal.http.AjaxCallBack;

public class FinalHttp {

	/**
	 * Never calls callBack.onStart(), which afinal's FinalHttp calls before the request.
	 */
	public <T> void get(final String url, final AjaxCallBack<T> callBack) {
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				int status = 0;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					status = conn.getResponseCode();
					if (status / 100 != 2) {
						throw new IOException("HTTP " + status);
					}
					final String body = new String(conn.getInputStream().readAllBytes(), "UTF-8");
					handler.post(new Runnable() {
						@Override
						@SuppressWarnings("unchecked")
						public void run() {
							callBack.onSuccess((T) body);
						}
					});
				} catch (final Exception e) {
					final int errorNo = status;
					handler.post(new Runnable() {
						@Override
						public void run() {
							callBack.onFailure(e, errorNo, e.getMessage());
						}
					});
				}
			}
		}.start();
	}
}
