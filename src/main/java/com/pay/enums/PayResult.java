/*
 * Int codes that RechargeManager matches payment results against; anything unmatched counts as
 * unfinished.
 */
package com.pay.enums;

public enum PayResult {
	SUCCESS(1), FAIL(2), CALCEL(3), DEFAULT(0);

	private final int val;

	private PayResult(int _val) {
		val = _val;
	}

	public int getValue() {
		return val;
	}
}
