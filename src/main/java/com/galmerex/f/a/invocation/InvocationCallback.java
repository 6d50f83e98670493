/*
 * A no-argument callback, run through the onInvoke method.
 */
package com.galmerex.f.a.invocation;

public interface InvocationCallback {
	void onInvoke();
}
