/*
 * Base class for bottom sheets that get their dependencies from Dagger and hand view creation and
 * view-ready handling to an injected FragmentLifecycle. Injection happens in onAttach, so the
 * setter-injected fields are set before any later lifecycle call reads them. A private showing
 * flag is set by show and cleared by onDismiss, so a second show call while the sheet is up does
 * nothing.
 */
package com.galmerex.ui.bottomsheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galmerex.ui.bottomsheet.observer.FragmentModule
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseBottomSheet : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector() = androidInjector

    private lateinit var bottomSheetBackPressedObservable: FragmentModule

    @Inject
    fun setBottomSheetBackPressedObservable(bottomSheetBackPressedObservable: FragmentModule) {
        this.bottomSheetBackPressedObservable = bottomSheetBackPressedObservable
    }

    private var showing = false

    private lateinit var screenCompositor: FragmentLifecycle

    @Inject
    fun setScreenCompositor(screenCompositor: FragmentLifecycle) {
        this.screenCompositor = screenCompositor
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so screenCompositor is set before onCreateView
        // reads it; reading the lateinit field before then would throw.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return screenCompositor.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        screenCompositor.onDestroyView()
        // Subclass cleanup runs last, after the base class and the compositor have torn down their
        // view state.
        releaseResources()
    }

    override fun onDismiss(dialog: DialogInterface) {
        showing = false
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenCompositor.onViewReady(view)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Repeat calls while showing return without touching the manager; the flag is cleared only
        // in onDismiss.
        if (showing) return
        super.show(manager, tag)
        showing = true
    }

    abstract fun releaseResources()

}
