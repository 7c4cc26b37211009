/*
 * Fetches a URL's body as text through one shared instance: httpGet opens an HttpURLConnection
 * with 5-second connect and read timeouts and returns null for any status other than 200. It also
 * returns null, after logging, on any I/O error, timeouts included. Otherwise it reads the whole
 * body as UTF-8 and joins its lines.
 */
package com.feiyang.soarfighter.manager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import com.pay.utils.LogUtil;

/** 与服务器通信 */
public class CPServerManager {

	private static CPServerManager instance;

	public static synchronized CPServerManager getInstance() {
		if (instance == null) {
			instance = new CPServerManager();
		}
		return instance;
	}

	/** GET请求, 返回内容, 失败返回null **/
	public String httpGet(String urlStr) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(urlStr).openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			// getResponseCode is what sends the request, so a connection failure or timeout
			// surfaces here as an IOException.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
			StringBuilder body = new StringBuilder();
			String line;
			// readLine drops line breaks, so a body of "a\nb" comes back as "ab".
			while ((line = reader.readLine()) != null) {
				body.append(line);
			}
			reader.close();
			return body.toString();
		} catch (IOException e) {
			LogUtil.e("CPServerManager", "httpGet " + urlStr + ": " + e);
			return null;
		}
	}
}
