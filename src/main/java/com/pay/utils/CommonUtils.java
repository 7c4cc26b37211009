/*
 * Static helpers shared by the payment code: MD5 hex digests, timestamp strings, a quick JSON
 * check, whitespace stripping, and SIM operator detection. Two methods fetch the same channel
 * config JSON from a server through CPServerManager.httpGet and read a single key from it: one
 * decides whether to show the channel pay window for a ChannelEnum, the other whether ordering is
 * allowed at all.
 */
package com.pay.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.feiyang.soarfighter.manager.CPServerManager;
import com.pay.enums.ChannelEnum;
import com.pay.enums.SIMCardEnum;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公共方法类
 */
public class CommonUtils {
	/** 是否允许下单 */
	public static boolean isAllowPlaceOrder = false;
	public static String orderIDPin = "0000000000000";

	/**
	 * md5加密
	 * 
	 * @param inStr
	 * @return
	 */
	public static String string2MD5(String inStr) {
		// If no MD5 provider exists, the stack trace is printed and an empty string is returned
		// instead of throwing.
		MessageDigest md5 = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			System.out.println(e.toString());
			e.printStackTrace();
			return "";
		}
		byte[] byteArray = inStr.getBytes(Charset.forName("UTF-8"));
		byte[] md5Bytes = md5.digest(byteArray);
		StringBuffer hexValue = new StringBuffer();
		for (int i = 0; i < md5Bytes.length; i++) {
			// Masking with 0xff turns the signed byte into 0–255, and values under 16 get a
			// leading zero. For example, byte 0x0a becomes "0a", not "a", so the result is always
			// 32 lowercase hex characters.
			int val = md5Bytes[i] & 0xff;
			if (val < 16) {
				hexValue.append("0");
			}
			hexValue.append(Integer.toString(val, 16));
		}
		return hexValue.toString();
	}

	/**
	 * 当前系统时间(同getCurTime)
	 * 
	 * @return
	 */
	public static String getCurTime10() {
		// Returns exactly what getCurTime returns.
		return getCurTime();
	}

	/**
	 * 毫秒级系统时间戳
	 * 
	 * @return
	 */
	public static String getSystemTime() {
		return System.currentTimeMillis() + "";
	}

	/**
	 * 当前系统时间, 格式yyyy/MM/dd HH:mm:ss
	 * 
	 * @return
	 */
	public static String getCurTime() {
		// A new formatter is created on every call because SimpleDateFormat is not thread-safe; it
		// uses the device's default locale and time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		return sdf.format(new Date());
	}

	/** 验证字符串是否是json格式 **/
	public static boolean isJsonString(String str) {
		// Returns true for any non-empty string that contains both a '{' and a '}', in any
		// position or order; the content is not parsed.
		if ("".equals(str))
			return false;
		if (!str.contains("{"))
			return false;
		if (!str.contains("}"))
			return false;
		return true;
	}

	/** 替换空格回车等 **/
	public static String replaceBlank(String str) {
		String dest = "";
		if (str != null) {
			// \s* also matches tabs, carriage returns and newlines, so all whitespace is removed.
			// A null input gives an empty string.
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(str);
			dest = m.replaceAll("");
		}
		return dest;
	}

	/** 返回当前手机卡类型 **/
	public static SIMCardEnum getMobileType(Context context) {
		SIMCardEnum simCardType;
		TelephonyManager telephonyManager = ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE));
		// TelephonyManager.getSimOperator returns the SIM's MCC+MNC code. Only null leads to
		// UN_KNOWN; an empty string reaches the final else and becomes YI_DONG.
		String simOperator = telephonyManager.getSimOperator();
		if (simOperator != null) {
			if (simOperator.equals("46000") || simOperator.equals("46002")
					|| simOperator.equals("46007")) {
				simCardType = SIMCardEnum.YI_DONG;
			} else if (simOperator.equals("46001")) {// 中国联通
				simCardType = SIMCardEnum.LIAN_TONG;
			} else if (simOperator.equals("46003")) {// 中国电信
				simCardType = SIMCardEnum.DIAN_XIN;
			} else {// 默认以移动计费
				simCardType = SIMCardEnum.YI_DONG;
			}
		} else {
			simCardType = SIMCardEnum.UN_KNOWN;
		}
		LogUtil.e("CmgameApplication", "mobileType = " + simCardType);
		return simCardType;
	}

	/** 服务器获取计费点是否弹出渠道计费窗口 **/
	public static boolean isPopSDKPayWindow(ChannelEnum channelid) {
		// Defaults to showing the window: it stays true on a null body, a non-JSON body, a parse
		// failure or a missing key.
		boolean result = true;
		String urlStr = "http://mobilegame.example/channelConfig.htm";
		String body = CPServerManager.getInstance().httpGet(urlStr);
		if (body != null) {
			if (CommonUtils.isJsonString(body)) {
				Log.i("fff", body);

				JSONObject json;
				try {
					json = new JSONObject(body);
				} catch (JSONException e1) {
					e1.printStackTrace();
					return result;
				}
				if (json == null) {
					return result;
				}

				try {
					// The channel's decimal id is the JSON key, e.g. LE_SHI reads "1025".
					// getString throws when the key is absent, and that case keeps the default.
					String Channel = json.getString(channelid.getStringValue());
					Log.i("fff", "Channel= " + Channel);
					// Only the exact string "1" keeps true; any other value, such as "0", turns
					// the window off.
					if (Channel.equals("1")) {
						Log.i("fff", "true");
						result = true;
					} else {
						Log.i("fff", "false");
						result = false;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				Log.i("fff", "返回json格式不正确");
			}

		}
		return result;
	}

	public static boolean isAllowPlaceOrder() {
		// The opposite default of isPopSDKPayWindow: ordering is allowed only when the config is
		// fetched, parses, and has the fixed key set to "1". The static field of the same name is
		// not written here.
		boolean result = false;
		String urlStr = "http://mobilegame.example/channelConfig.htm";
		String key = "99999";
		String body = CPServerManager.getInstance().httpGet(urlStr);
		if (body != null) {
			if (CommonUtils.isJsonString(body)) {
				Log.i("fff", body);

				JSONObject json;
				try {
					json = new JSONObject(body);
				} catch (JSONException e1) {
					e1.printStackTrace();
					return result;
				}
				if (json == null) {
					return result;
				}

				try {
					// The same config document is used, but this reads one global key instead of a
					// channel id.
					String Channel = json.getString(key);
					Log.i("fff", "Channel= " + Channel);
					if (Channel.equals("1")) {
						result = true;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		}
		return result;
	}

}
