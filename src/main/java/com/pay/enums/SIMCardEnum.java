/*
 * SIM carrier kinds; the tests expect CommonUtils.getMobileType to give UN_KNOWN when no operator
 * is set.
 */
package com.pay.enums;

/** 手机卡类型: 移动, 联通, 电信, 未知 */
public enum SIMCardEnum {
	YI_DONG, LIAN_TONG, DIAN_XIN, UN_KNOWN
}
