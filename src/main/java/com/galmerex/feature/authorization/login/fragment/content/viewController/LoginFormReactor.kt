/*
 * Drives the login form's visual state from a ContentContract.ContentViewModel. attachView passes
 * the view to two lazily built binders, for password layout validation and the login progress
 * button. refresh subscribes widgets to the model's LiveData streams for button enablement, email
 * errors, visibility of the login-with button and its title. onStart colours part of the sign-up
 * button's label. Because the lazy members read getView(), they must first be used after a view
 * exists.
 */
package com.galmerex.feature.authorization.login.fragment.content.viewController

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.auth.login.ContentContract
import com.galmerex.validation.password.PasswordLayoutBinder
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.extensions.getCompatColor
import com.galmerex.extensions.setVisibility
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.SBTextInputLayout
import app.ui.binding.observeEnabled
import app.ui.binding.observeErrorInput
import javax.inject.Inject

class LoginFormReactor @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val context: Context,
        private val accessor: ContentContract.ContentViewModel
) : ScreenPresenter, BindingView {

    private val viewDelegate = ViewHolder()

    /**
     * Built on first access from the current view, which then fixes these two layouts for the
     * object's lifetime.
     */
    private val inputLayouts: List<View> by lazy {
        listOf<View>(
                getView()!!.findViewById<SBTextInputLayout>(R.id.emailTIL),
                getView()!!.findViewById<SBTextInputLayout>(R.id.passwordTIL)
        )
    }

    private val validationController by lazy { PasswordLayoutBinder(lifecycleOwner, accessor) }
    /**
     * Lazy: created on first use, which reads loginBtn and inputLayouts from the current view, so
     * that use must follow view attachment.
     */
    private val loginButtonController by lazy { ProgressButtonBinder(lifecycleOwner, accessor, getView()!!.findViewById<ProgressButton>(R.id.loginBtn), inputLayouts) }

    override fun clear() {
        super.clear()
        // Clear touches the lazy binders, so calling it before any view exists would force their
        // creation.
        validationController.clear()
        loginButtonController.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        // The inherited attach runs before either lazy binder is first touched, since their
        // construction reads getView().
        validationController.attachView(view)
        loginButtonController.attachView(view)
    }

    override fun onStart() {
        applySignUpSpan()

    }

    override fun refresh() {
        // Safe lookups here, unlike elsewhere, pass null targets to the binding helpers when no
        // view is set.
        accessor.visible.observeEnabled(lifecycleOwner, getView()?.findViewById<ProgressButton>(R.id.loginBtn))
        accessor.observeMessageRes().observeErrorInput(lifecycleOwner, getView()?.findViewById<SBTextInputLayout>(R.id.emailTIL))

        // A new observer is added on each refresh call, tied to lifecycleOwner.
        accessor.observeIsLoading().observe(lifecycleOwner, Observer { isProgress ->
            getView()?.findViewById<AppCompatButton>(R.id.loginWithBtn)?.let{
                // Shown only while the flag is true; false and null hide it.
                it.setVisibility(isProgress, View.GONE, View.GONE)
            } })

        // Null title resources are skipped, so the button keeps its current text.
        accessor.observeTitleRes().observe(lifecycleOwner, Observer { titleRes ->
            titleRes?.let{
                getView()?.findViewById<AppCompatButton>(R.id.loginWithBtn)?.let{
                    it.setText(titleRes)
                }
            }
        })
    }

    private fun applySignUpSpan() {
        val highlightColor = ForegroundColorSpan(context.getCompatColor(R.color.button_secondary_text))
        val entireString = context.getString(R.string.button_dont_have_an_account_sign_up_full)
        val coloredPart = context.getString(R.string.button_dont_have_an_account_sign_up_colorized_part)
        // The match ignores case, so the coloured part may differ in case from the full string.
        val startHighlightPos = entireString.indexOf(coloredPart, ignoreCase = true)
        // Exclusive end, e.g. a 7-character part found at index 23 spans 23 to 30.
        val endHighlightPos = startHighlightPos + coloredPart.length
        val spanDialogReportQuestion = SpannableString(entireString).apply {
            setSpan(highlightColor, startHighlightPos, endHighlightPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val view = getView()!!.findViewById<AppCompatButton>(R.id.createNewAccountBtn)

        view.apply {
            context.apply {
                // The dark colour applies to the whole label, and the span then overrides it for
                // the highlighted range.
                setTextColor(getCompatColor(R.color.text_dark))
            }
            setSupportAllCaps(false)
            // The spanned text is set last, after all-caps is turned off, so the string keeps its
            // own casing.
            text = spanDialogReportQuestion
        }
    }

    override fun setView(view: View) { viewDelegate.setView(view) }
    override fun getView(): View? = viewDelegate.getView()

}
