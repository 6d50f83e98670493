/*
 * Dagger-injected fragment base that hands view creation, view-ready, teardown and visibility
 * changes to an optional ScreenLifecycle, and offers activity results to a ResultHandler before
 * the default handling. Without an injected compositor those hooks do nothing and onCreateView
 * returns null, so the fragment shows no view.
 */
package com.galmerex.screen.fragment

import dagger.android.support.DaggerFragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.result.ResultHandler
import javax.inject.Inject

abstract class ScreenFragment : DaggerFragment() {

    private lateinit var fragmentActivityResultObservable: ResultHandler
    /**
     * Nullable, unlike the result handler, so every call on it is skipped through ?. when nothing
     * was injected.
     */
    private var screenCompositor: ScreenLifecycle? = null

    @Inject
    @SuppressWarnings("unused")
    fun setActivityResultObservable(fragmentActivityResultObservable: ResultHandler) {
        this.fragmentActivityResultObservable = fragmentActivityResultObservable
    }

    @Inject
    @SuppressWarnings("WeakerAccess")
    open fun setScreenCompositor(fragmentScreenCompositor: ScreenLifecycle) {
        screenCompositor = fragmentScreenCompositor
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val isResultHandledInFragment =
            fragmentActivityResultObservable.handleActivityResult(requestCode, resultCode, data)
        // Only results that no handler claimed reach the default Fragment handling; a claimed
        // result stops here.
        if (!isResultHandledInFragment) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return screenCompositor?.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        screenCompositor?.onDestroyView()
        bindViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenCompositor?.onViewReady(view)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only a change to visible resets the compositor; becoming hidden does nothing more.
        if (isVisibleToUser) {
            screenCompositor?.onReset()
        }
    }

    /**
     * Empty hook run after teardown; subclasses override it.
     */
    open fun bindViews() {}
}
