package com.galmerex.di.pending;

import com.galmerex.R;

public final class PendingLayoutProvider {
	/**
	 * This returns the pending screen's layout resource id, a compile-time constant from R.
	 */
	public final int layoutId() {
		return R.layout.pending_fragment;
	}
}
