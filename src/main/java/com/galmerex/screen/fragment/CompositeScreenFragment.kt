/*
 * Overrides setScreenCompositor only to mark it @Inject, so an injected ScreenLifecycle drives
 * view creation and teardown.
 */
package com.galmerex.screen.fragment

import javax.inject.Inject

abstract class CompositeScreenFragment : ScreenFragment() {

    @Inject
    override fun setScreenCompositor(fragmentScreenCompositor: ScreenLifecycle) {
        super.setScreenCompositor(fragmentScreenCompositor)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindViews()
    }
}
