/* Stand-in for the Feeker billing SDK, which can't be had here. */
package com.feeker.fksdkI;

public interface PayCallback {
	void onResult(int resultCode, String billingIndex, Object obj);
}
