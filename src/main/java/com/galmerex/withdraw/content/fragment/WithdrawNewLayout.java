/*
 * Dagger module that supplies the withdraw screen's layout resource id as a plain int.
 */
package com.galmerex.withdraw.content.fragment;

import com.galmerex.R;

import dagger.Module;
import dagger.Provides;

@Module
public final class WithdrawNewLayout {
	@Provides
	public int getLayoutId() {
		return R.layout.withdraw_new_fragment;
	}
}
