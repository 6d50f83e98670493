/*
 * A no-argument callback, run through the onLifecycle method.
 */
package com.galmerex.f.a.lifecycle;

public interface LifecycleCallback {
	void onLifecycle();
}
