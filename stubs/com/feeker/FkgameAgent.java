/* Stand-in for the Feeker billing SDK, which can't be had here: every payment answers unpaid (code 2). */
package com.feeker;

import com.feeker.fksdkI.PayCallback;

public class FkgameAgent {

	private static int resultCode = 2;

	/** params: activity, two flags, billingIndex, order id, extra. */
	public static void CPayStart(String price, String type, PayCallback callback, Object[] params) {
		callback.onResult(resultCode, (String) params[3], null);
	}
}
