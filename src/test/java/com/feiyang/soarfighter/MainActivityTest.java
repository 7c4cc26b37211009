/*
 * Robolectric tests of start and back: each starts MainActivity, sets the SIM operator, presses
 * back and checks the exit dialog that appears. The expected dialog depends on the operator. 46000
 * gets the GameInterface dialog, whose cancel should toast 取消退出 and leave the activity running.
 * 46003 gets AndroidUtils.exitDialog, whose yes finishes all registered activities.
 */
package com.feiyang.soarfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.feiyang.soarfighter.manager.ActivityManager;
import com.feiyang.soarfighter.manager.PayManager;
import com.pay.platform.YiDongSDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity startAndPressBack(String simOperator) {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The operator is set only after setup, so these tests expect the dialog to be chosen when
		// back is pressed, not in onCreate.
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(simOperator);
		activity.onBackPressed();
		return activity;
	}

	private void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Dialog button listeners are delivered as main-looper messages, so idling the looper runs
		// them before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startRegistersAndHandsOnItsSDKManager() {
		// This test only needs some dialog to appear; it checks that PayManager holds a
		// YiDongSDKManager bound to this very activity.
		MainActivity activity = startAndPressBack("46001");
		assertTrue(PayManager.getInstance().getSDKManager() instanceof YiDongSDKManager);
		assertSame(activity, PayManager.getInstance().getSDKManager().getActivity());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// finishAllActivity reaching this activity proves that onCreate registered it.
		ActivityManager.getInstance().finishAllActivity();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backOnAnotherSimAsksAndYesFinishesAll() {
		MainActivity activity = startAndPressBack("46003");
		assertEquals("确定要退出游戏吗?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backOnChinaMobileUsesGameInterfaceAndCancelStays() {
		MainActivity activity = startAndPressBack("46000");
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}
}
