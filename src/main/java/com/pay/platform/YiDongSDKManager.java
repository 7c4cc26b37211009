/*
 * Pay and exit handling for one billing SDK, built on the shared SDKManager base. pay starts a
 * charge through FkgameAgent.CPayStart and gives it a callback. That callback turns the SDK's
 * result code into a PayResult value and sends it through onPayBack to the recharge manager.
 * showExitDialog chooses between the SDK's own exit flow and the app's generic exit dialog, based
 * on the SIM operator.
 */
package com.pay.platform;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.feeker.FkgameAgent;
import com.feeker.fksdkI.PayCallback;
import com.feiyang.soarfighter.manager.ActivityManager;
import com.feiyang.soarfighter.manager.PayManager;
import com.feiyang.soarfighter.manager.SDKManager;
import com.pay.enums.PayResult;
import com.pay.enums.SIMCardEnum;
import com.pay.utils.AndroidUtils;
import com.pay.utils.CommonUtils;
import com.pay.utils.LogUtil;

public class YiDongSDKManager extends SDKManager {

	private Activity mActivity;
	public static String TAG = YiDongSDKManager.class.getSimpleName();

	/**
	 * Maps result codes 1, 2 and 3 to SUCCESS, FAIL and CALCEL. Any other code, including an
	 * unexpected one, is reported as DEFAULT, so onPayBack is called exactly once per result.
	 */
	final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
		public void onResult(int resultCode, String billingIndex, Object obj) {
			LogUtil.i(YiDongSDKManager.TAG, "pay...resultCode = " + resultCode);
			switch (resultCode) {
			case 1:
				onPayBack(PayResult.SUCCESS.getValue());
				break;
			case 2:
				onPayBack(PayResult.FAIL.getValue());
				break;
			case 3:
				onPayBack(PayResult.CALCEL.getValue());
				break;
			default:
				onPayBack(PayResult.DEFAULT.getValue());
				break;
			}
		}
	};

	public YiDongSDKManager(Activity act) {
		super(act);
		this.mActivity = act;
	}

	/**
	 * Every payment result from this class ends here, so the recharge manager is the single place
	 * that reacts to success, failure or cancel.
	 */
	@Override
	public void onPayBack(int result) {
		PayManager.getInstance().getRechargeManager().onPayEndCallback(result);
	}

	/** 支付 **/
	@Override
	public void pay(String payid, String orderid, String price) {
		// A local callback with the same code mapping as the field; it is the one handed to
		// CPayStart.
		final PayCallback payCallback = new PayCallback() {

			@Override
			public void onResult(int resultCode, String billingIndex,
					Object obj) {
				switch (resultCode) {
				case 1:
					onPayBack(PayResult.SUCCESS.getValue());
					break;
				case 2:
					onPayBack(PayResult.FAIL.getValue());
					break;
				case 3:
					onPayBack(PayResult.CALCEL.getValue());
					break;
				default:
					onPayBack(PayResult.DEFAULT.getValue());
					break;
				}
			}
		};
		// CPayStart receives the array elements by position, so the activity, the two flags,
		// payid, orderid and the trailing null must stay in this order.
		FkgameAgent.CPayStart(price,
				"MG_PAY_PARAM_BOOLEAN", payCallback, new Object[] { mActivity,
				true, true, payid, orderid, null });

	}

	/** 退出游戏 **/
	public void exitGame() {
		// Captured in a final local so the anonymous exit callbacks below can use it.
		final Activity context = this.getActivity();

		GameInterface.exit(this.getActivity(), new GameInterface.GameExitCallback() {

			@Override
			public void onConfirmExit() {
				// On confirm, every tracked activity is finished, then this one, and then the
				// process is ended with System.exit(0).
				ActivityManager.getInstance().finishAllActivity();
				context.finish();
				System.exit(0);
			}

			@Override
			public void onCancelExit() {
				Toast.makeText(context, "取消退出", Toast.LENGTH_SHORT).show();
			}
		});

	}

	/** 退出对话框 **/
	public void showExitDialog(Context ctx) {
		LogUtil.e("fff", "tuichu");
		// The ctx argument is not used; the operator check runs on mActivity. Because
		// getMobileType maps unrecognised operators to YI_DONG, they also take the SDK exit path;
		// only LIAN_TONG, DIAN_XIN and UN_KNOWN go to the generic dialog.
		SIMCardEnum type = CommonUtils.getMobileType(mActivity);
		if (type == SIMCardEnum.YI_DONG) {
			LogUtil.e("fff", "yidongtuichu");
			exitGame();
		} else {
			AndroidUtils.exitDialog(mActivity);
		}
	}
}
