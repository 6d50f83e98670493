package com.galmerex.mvp.core.view;

import android.view.View;

/**
 * Adds a view setter to the inherited contract.
 */
public interface BindingView extends g.a.a.a {
	void setView(View view);
}
