/*
 * A loading dialog for order requests that shows the requesting or checking message chosen by the
 * type given to the constructor, and ignores the Back key.
 */
package com.pay;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.feiyang.jixian.liekong.leshi.R;

class LoadingDialog extends Dialog {
	/** 1:是点击充值订购 2:是点击查询订购 */
	private int type;

	public LoadingDialog(Context context, int type) {
		super(context, R.style.loadingDialogStyle);
		this.type = type;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_loading);
		TextView tv = this.findViewById(R.id.tv);
		// Any type other than 1 or 2 keeps whatever text the layout itself defines.
		if (type == 1) {
			tv.setText(R.string.net_work_order_requesting);
		} else if (type == 2) {
			tv.setText(R.string.net_work_order_check);
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes Back, so Back never closes this dialog; every other key goes to
		// the default Dialog handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 拦截返回键
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
