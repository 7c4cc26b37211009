/*
 * Keeps one process-wide list of activities: each adds itself on creation, and finishAllActivity,
 * run when the player confirms exit, finishes every one and empties the list.
 */
package com.feiyang.soarfighter.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** 管理打开的Activity, 退出时全部关闭 */
public class ActivityManager {

	private static ActivityManager instance;
	/**
	 * Only finishAllActivity removes entries, and it removes all at once; adding the same activity
	 * twice lists it twice.
	 */
	private final List<Activity> activities = new ArrayList<Activity>();

	public static synchronized ActivityManager getInstance() {
		if (instance == null) {
			instance = new ActivityManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void finishAllActivity() {
		for (Activity activity : activities) {
			activity.finish();
		}
		activities.clear();
	}
}
