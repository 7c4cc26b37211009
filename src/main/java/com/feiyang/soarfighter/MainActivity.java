/*
 * Starts the game: registers itself with ActivityManager so a confirmed exit can finish it, builds
 * the YiDongSDKManager billing wrapper and hands it to PayManager, from which RechargeManager
 * later takes it for payments.
 */
package com.feiyang.soarfighter;

import android.app.Activity;
import android.os.Bundle;

import com.feiyang.soarfighter.manager.ActivityManager;
import com.feiyang.soarfighter.manager.PayManager;
import com.pay.platform.YiDongSDKManager;

/** 启动界面: 注册自身, 创建计费SDK并交给PayManager */
public class MainActivity extends Activity {

	private YiDongSDKManager sdkManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.getInstance().addActivity(this);
		sdkManager = new YiDongSDKManager(this);
		PayManager.getInstance().setSDKManager(sdkManager);
	}

	@Override
	public void onBackPressed() {
		// sdkManager is set in onCreate, which always runs before back can be pressed.
		sdkManager.showExitDialog(this);
	}
}
