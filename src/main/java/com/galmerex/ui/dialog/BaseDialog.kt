/*
 * Base class for Dagger-injected dialog fragments that hand view creation and view-ready handling
 * to an injected DialogLifecycle. onCreateDialog builds a dialog whose back press first checks an
 * injected DialogReadyCheck, and onDismiss runs an injected DialogAction. A showing flag, exposed
 * by isShowing, is set by show and cleared by onDismiss, so a repeat show while the dialog is
 * visible does nothing.
 */
package com.galmerex.ui.dialog

import dagger.android.support.DaggerAppCompatDialogFragment
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentManager
import com.galmerex.screen.observer.DialogAction
import com.galmerex.screen.observer.DialogReadyCheck
import javax.inject.Inject

abstract class BaseDialog : DaggerAppCompatDialogFragment() {

    private var showing = false

    fun isShowing() = showing

    private lateinit var dialogBackPressedObservable: DialogReadyCheck

    @Inject
    fun setDialogBackPressedObservable(dialogBackPressedObservable: DialogReadyCheck) {
        this.dialogBackPressedObservable = dialogBackPressedObservable
    }

    private lateinit var dialogOnDismissObservable: DialogAction

    @Inject
    fun setDialogOnDismissObservable(dialogOnDismissObservable: DialogAction) {
        this.dialogOnDismissObservable = dialogOnDismissObservable
    }

    private lateinit var screenCompositor: DialogLifecycle

    @Inject
    fun setScreenCompositor(screenCompositor: DialogLifecycle) {
        this.screenCompositor = screenCompositor
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        let {
            // When a context exists, this returns early with a custom dialog that uses the
            // fragment's theme; with a null context it falls through to the default dialog.
            context?.let { c ->
                return object : AppCompatDialog(c, theme) {
                    override fun onBackPressed() {
                        // While isReady returns true, the back press is swallowed and the dialog
                        // stays open; otherwise the default back handling runs.
                        if (!dialogBackPressedObservable.isReady()) {
                            super.onBackPressed()
                        }
                    }
                }
            }
        }

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return screenCompositor.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        screenCompositor.onDestroyView()
        releaseResources()
    }

    override fun onDismiss(dialog: DialogInterface) {
        showing = false
        // The dismiss action runs after the flag is cleared, so it sees isShowing as false, and
        // before the base class finishes dismissing.
        dialogOnDismissObservable.execute()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenCompositor.onViewReady(view)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (showing) return
        super.show(manager, tag)
        showing = true
    }

    abstract fun releaseResources()

}
