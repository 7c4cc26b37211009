/*
 * Runs one payment: recharge takes the SDKManager from PayManager, shows a LoadingDialog on its
 * activity and calls pay. When the payment ends, onPayEndCallback closes that dialog and toasts a
 * message chosen from the PayResult code.
 */
package com.pay;

import android.widget.Toast;

import com.feiyang.soarfighter.manager.PayManager;
import com.feiyang.soarfighter.manager.SDKManager;
import com.pay.enums.PayResult;

/** 充值: 显示请求订单对话框, 调用计费SDK, 支付结束后提示结果 */
public class RechargeManager {

	private LoadingDialog loadingDialog;

	public void recharge(String payid, String orderid, String price) {
		SDKManager sdkManager = PayManager.getInstance().getSDKManager();
		// Mode 1 is the order-request dialog; the tests expect it to read 正在请求订单….
		loadingDialog = new LoadingDialog(sdkManager.getActivity(), 1);
		loadingDialog.show();
		// The dialog is stored and shown before pay because a pay that answers at once calls
		// onPayEndCallback before returning, and that call must find the dialog to close it.
		sdkManager.pay(payid, orderid, price);
	}

	public void onPayEndCallback(int result) {
		// The check lets a result arrive with no open dialog, such as a second result for the same
		// payment.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
		String msg;
		if (result == PayResult.SUCCESS.getValue()) {
			msg = "支付成功";
		} else if (result == PayResult.FAIL.getValue()) {
			msg = "支付失败";
		} else if (result == PayResult.CALCEL.getValue()) {
			msg = "支付取消";
		} else {
			// Any other code, DEFAULT's 0 included, gives 支付未完成.
			msg = "支付未完成";
		}
		Toast.makeText(PayManager.getInstance().getSDKManager().getActivity(), msg, Toast.LENGTH_SHORT).show();
	}
}
