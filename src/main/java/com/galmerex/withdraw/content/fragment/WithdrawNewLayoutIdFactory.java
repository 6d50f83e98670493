/*
 * Lets Dagger request the layout id held by a WithdrawNewLayout module as a boxed Integer through
 * get.
 */
package com.galmerex.withdraw.content.fragment;

import dagger.internal.Factory;

public final class WithdrawNewLayoutIdFactory implements Factory<Integer> {
	private final WithdrawNewLayout layout;

	public WithdrawNewLayoutIdFactory(WithdrawNewLayout layout) {
		this.layout = layout;
	}

	public static WithdrawNewLayoutIdFactory create(WithdrawNewLayout layout) {
		return new WithdrawNewLayoutIdFactory(layout);
	}

	/**
	 * Static route to the same value that callers can use without a factory instance.
	 */
	public static int layoutIdOf(WithdrawNewLayout instance) {
		return instance.getLayoutId();
	}

	@Override
	public Integer get() {
		return layoutIdOf(layout);
	}
}
