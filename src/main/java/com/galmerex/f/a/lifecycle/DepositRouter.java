/*
 * Accepts a ForcedLogoutCallback so that implementers can hold it and run it later.
 */
package com.galmerex.f.a.lifecycle;

/**
 * @see ForcedLogoutCallback
 */
public interface DepositRouter {
	void setForcedLogoutCallback(final ForcedLogoutCallback callback);
}
