/*
 * Robolectric tests of CommonUtils and ChannelEnum. The channel-config tests run
 * ChannelConfigServer on a free loopback port and make it the JVM's HTTP proxy, so the config
 * request reaches a local file whatever host it names. They expect the served values to be used.
 * They expect fixed defaults (MM pops the SDK window, placing orders not allowed) when the server
 * is down, the body is not JSON or the key is missing. The rest checks the SIM-operator mapping
 * and small string helpers.
 */
package com.pay.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.pay.enums.ChannelEnum;
import com.pay.enums.SIMCardEnum;
import com.sun.net.httpserver.HttpServer;

import configserver.ChannelConfigServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

	private static HttpServer serve(Path file) throws Exception {
		// Port 0 lets the system pick a free port, which is then read back from getAddress.
		HttpServer server = ChannelConfigServer.start(0, file);
		// System properties are JVM-wide, so every later http connection in this run is sent to
		// this port.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		return server;
	}

	@Test
	public void channelConfigFromTheServer() throws Exception {
		HttpServer server = serve(Paths.get("stubs/channelConfig.htm"));
		try {
			assertTrue(CommonUtils.isPopSDKPayWindow(ChannelEnum.LE_SHI));
			assertFalse(CommonUtils.isPopSDKPayWindow(ChannelEnum.MM));
			assertTrue(CommonUtils.isAllowPlaceOrder());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void channelConfigDefaultsWhenDownNotJsonOrKeyMissing() throws Exception {
		// A null body is written as the text "null" by "" + body, but that server is stopped
		// before use, covering the server-down case; the third body is JSON holding only key 1025.
		for (String body : new String[] { null, "not json", "{\"1025\":\"1\"}" }) {
			Path file = Files.createTempFile("channelConfig", ".htm");
			Files.write(file, ("" + body).getBytes("UTF-8"));
			HttpServer server = serve(file);
			if (body == null) {
				server.stop(0);
			}
			// body is the assertion message, so a failure names the case that broke.
			assertTrue(body, CommonUtils.isPopSDKPayWindow(ChannelEnum.MM));
			assertFalse(body, CommonUtils.isAllowPlaceOrder());
			server.stop(0);
		}
	}

	@Test
	public void mobileTypeBySimOperator() {
		Context context = RuntimeEnvironment.getApplication();
		// Operators and expected types pair by index, so both arrays must keep the same length and
		// order; null expects UN_KNOWN.
		String[] operators = { "46000", "46002", "46007", "46001", "46003", "31026", null };
		SIMCardEnum[] types = { SIMCardEnum.YI_DONG, SIMCardEnum.YI_DONG, SIMCardEnum.YI_DONG, SIMCardEnum.LIAN_TONG,
				SIMCardEnum.DIAN_XIN, SIMCardEnum.YI_DONG, SIMCardEnum.UN_KNOWN };
		for (int i = 0; i < operators.length; i++) {
			// The same TelephonyManager shadow is reused, each pass overwriting the operator.
			shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(operators[i]);
			assertEquals(operators[i], types[i], CommonUtils.getMobileType(context));
		}
	}

	@Test
	public void channelLookupAndHelpers() {
		assertEquals(ChannelEnum.LE_SHI, ChannelEnum.getChannelById(1025));
		assertEquals(ChannelEnum.MI_GU, ChannelEnum.getChannelById(4242));
		// The expected value is the 32-character lowercase hex MD5 of "abc", so letter case and
		// leading zeros matter.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", CommonUtils.string2MD5("abc"));
		// Spaces, tab, newline and carriage return must all be removed.
		assertEquals("abc", CommonUtils.replaceBlank(" a b\n\tc\r"));
		assertTrue(CommonUtils.isJsonString("{}"));
		assertFalse(CommonUtils.isJsonString("abc"));
		assertFalse(CommonUtils.isJsonString(""));
		// Expects yyyy/MM/dd HH:mm:ss with zero-padded fields.
		assertTrue(CommonUtils.getCurTime().matches("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}"));
	}
}
