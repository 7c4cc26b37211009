/*
 * Robolectric tests of RechargeManager against the FkgameAgent stub, whose payment answers at
 * once, inside recharge. By default it answers with code 2, which should end as 支付失败; when a test
 * sets 1, it should end as 支付成功. The tests also check the text of LoadingDialog's two modes and
 * that mode 2 stays open on back.
 */
package com.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.feeker.FkgameAgent;
import com.feiyang.jixian.liekong.leshi.R;
import com.feiyang.soarfighter.MainActivity;
import com.feiyang.soarfighter.manager.PayManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargeManagerTest {

	private LoadingDialog recharge() {
		Robolectric.buildActivity(MainActivity.class).setup();
		PayManager.getInstance().getRechargeManager().recharge("001", "order1", "2.00");
		// recharge has already run the callback, so this dialog is already dismissed, yet it is
		// still the latest one shown.
		return (LoadingDialog) ShadowDialog.getLatestDialog();
	}

	private static String text(LoadingDialog dialog) {
		return ((TextView) dialog.findViewById(R.id.tv)).getText().toString();
	}

	@Test
	public void unpaidRechargeClosesTheDialogAndTellsFailure() {
		LoadingDialog dialog = recharge();
		assertEquals("正在请求订单…", text(dialog));
		assertFalse(dialog.isShowing());
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paidRechargeTellsSuccess() throws Exception {
		// The stub's static resultCode is private, so reflection sets it; the finally block
		// restores 2 so other tests still see the unpaid answer.
		Field resultCode = FkgameAgent.class.getDeclaredField("resultCode");
		resultCode.setAccessible(true);
		resultCode.setInt(null, 1);
		try {
			recharge();
			assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		} finally {
			resultCode.setInt(null, 2);
		}
	}

	@Test
	public void checkDialogStaysOpenOnBack() {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		LoadingDialog dialog = new LoadingDialog(activity, 2);
		dialog.show();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("正在查询订单…", text(dialog));
		// A full back press needs both the down and the up event.
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(dialog.isShowing());
	}
}
