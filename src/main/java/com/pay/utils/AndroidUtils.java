/*
 * Shows a yes/no exit dialog on the given activity. Yes finishes every activity registered with
 * ActivityManager; no has a null listener, so it only closes the dialog.
 */
package com.pay.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.feiyang.soarfighter.manager.ActivityManager;

public class AndroidUtils {

	/** 退出游戏对话框 **/
	public static void exitDialog(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("退出游戏").setMessage("确定要退出游戏吗?")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						ActivityManager.getInstance().finishAllActivity();
					}
				}).setNegativeButton("取消", null).show();
	}
}
