/*
 * Dagger module that provides the pending_fragment layout resource id as a plain int.
 */
package com.galmerex.di.pending;

import com.galmerex.R;
import dagger.Module;
import dagger.Provides;

@Module
public final class PendingLayoutProvider {
	@Provides
	public final int layoutId() {
		return R.layout.pending_fragment;
	}
}
