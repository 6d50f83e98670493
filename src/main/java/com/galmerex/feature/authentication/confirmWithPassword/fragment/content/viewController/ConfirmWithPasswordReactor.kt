/*
 * Handles input and results on the password confirmation screen. The continue button and the
 * keyboard's done action both call events.confirm(). Resumes are forwarded to events.onResume(). A
 * successful result for request 60002 is passed on unchanged as this activity's result before it
 * finishes. Both registrations happen in init, so they are active as soon as the reactor is
 * constructed.
 */
package com.galmerex.feature.authentication.confirmWithPassword.fragment.content.viewController

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.galmerex.ViewIds
import com.galmerex.callback.Listener
import com.galmerex.screen.fragment.result.ResultDispatcher
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.validation.password.PasswordEditBinder
import com.galmerex.h.c.e.confirmWithPassword.viewModel.ConfirmWithPasswordViewModel.NavigationHandler
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

class ConfirmWithPasswordReactor @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    fragmentActivityResultObservable: Listener<ResultDispatcher>,
    private val events: NavigationHandler,
    private val activity: AppCompatActivity
) : ContentPresenter, BindingView by ViewHolder(), OnResumeObserver, ResultDispatcher {

    private val eventBinder = PasswordEditBinder(events)

    init {
        // Registering with the lifecycle is what delivers onResume. Registering with the result
        // listener is what routes fragment results into handleActivityResult.
        lifecycleOwner.lifecycle.addObserver(this)
        fragmentActivityResultObservable.accept(this)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // 60002 is the request code of the fingerprint confirmation started by the router
        if (requestCode == 60002 && resultCode == RESULT_OK) {
            activity.setResult(RESULT_OK, data)
            activity.finish()
        }
        // Returns false in every case, including after the activity has been finished.
        return false
    }

    override fun attachView(view: View) {
        super.attachView(view)
        eventBinder.attachView(view)
    }

    override fun onLoad() {
        getView()?.findViewById<ProgressButton>(ViewIds.continueBtn)?.setOnClickListener {
            events.confirm()
        }
        getView()?.findViewById<TextInputEditText>(ViewIds.passwordTIET)?.run {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    events.confirm()
                    // True marks the done action as handled. Any other action returns false and
                    // keeps its default behavior.
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }

    override fun onResume() = events.onResume()
}
