/*
 * Holds, in one process-wide instance, the single RechargeManager and the billing SDKManager that
 * MainActivity sets at start. RechargeManager reads the SDKManager back from here for each payment
 * and result toast, so setSDKManager must have run first.
 */
package com.feiyang.soarfighter.manager;

import com.pay.RechargeManager;

/** 支付管理 */
public class PayManager {

	private static PayManager instance;
	private final RechargeManager rechargeManager = new RechargeManager();
	/**
	 * Null until setSDKManager runs.
	 */
	private SDKManager sdkManager;

	public static synchronized PayManager getInstance() {
		if (instance == null) {
			instance = new PayManager();
		}
		return instance;
	}

	public RechargeManager getRechargeManager() {
		return rechargeManager;
	}

	public SDKManager getSDKManager() {
		return sdkManager;
	}

	public void setSDKManager(SDKManager sdkManager) {
		this.sdkManager = sdkManager;
	}
}
