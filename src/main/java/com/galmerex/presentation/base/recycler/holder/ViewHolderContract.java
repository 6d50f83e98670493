package com.galmerex.presentation.base.recycler.holder;

import android.view.View;

public interface ViewHolderContract {
	/**
	 * Provides with default implementations.
	 */
	final class ViewHolderDefaults {
		/**
		 * clear has no default work, so implementations may leave it empty.
		 */
		public static void applyDefaults(final ViewHolderContract self) {
			// default body of clear() does nothing
		}
	}

	void attachView(View itemView);
	default void clear() {}
}
