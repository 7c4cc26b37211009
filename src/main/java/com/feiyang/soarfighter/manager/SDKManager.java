/*
 * Base of the billing wrappers: keeps the activity it was built with, which RechargeManager uses
 * for its dialog and toast, and leaves pay and onPayBack to each subclass.
 */
package com.feiyang.soarfighter.manager;

import android.app.Activity;

/** 计费SDK的基类 */
public abstract class SDKManager {

	private Activity activity;

	public SDKManager(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	/** 支付 **/
	public abstract void pay(String payid, String orderid, String price);

	/** 支付结果回调 **/
	public abstract void onPayBack(int result);
}
