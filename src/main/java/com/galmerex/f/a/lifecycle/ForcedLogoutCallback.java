/*
 * A no-argument action that DepositRouter implementers receive through their setter.
 */
package com.galmerex.f.a.lifecycle;

/**
 * @see DepositRouter
 */
public interface ForcedLogoutCallback {
	void invoke();
}
