/*
 * A settable view holder that meets LayoutContainer's containerView by returning getView().
 */
package com.galmerex.mvp.core.view;

import kotlinx.android.extensions.LayoutContainer;
import android.view.View;

public interface BindingView extends LayoutContainer {
	void setView(View view);

	View getView();

	default View getContainerView() {
		return getView();
	}
}
