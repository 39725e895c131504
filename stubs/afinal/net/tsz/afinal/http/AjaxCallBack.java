/*
 * Stand-in for afinal's HTTP callback (afinal is served by no registry here): FinalHttp calls
 * onSuccess with the reply body, or onFailure with the cause, on the main thread.
 */
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

	public void onSuccess(T t) {
	}

	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}
}
