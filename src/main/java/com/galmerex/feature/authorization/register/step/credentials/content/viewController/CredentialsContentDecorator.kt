/*
 * Binds the register form's observable state to the credentials layout: field text, input errors,
 * checkbox states, the continue button's enabled state, scroll position and a terms line with two
 * clickable links. Two helper presenters, one for password validation and one for the progress
 * button, are built lazily and receive the same attachView and clear calls as this class. The view
 * sits in a ViewHolder and is read through getView, which asserts non-null, so setView must run
 * before refresh, onStart or any member that looks up a view. refresh wires the LiveData
 * observers, and onStart fills the terms text.
 */
package com.galmerex.feature.authorization.register.step.credentials.content.viewController

import android.content.Context
import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.helpers.createTwoClickableSpans
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.authorization.register.credentials.RegisterViewModel.FormState
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.password.validation.PasswordValidationView
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.SBTextInputLayout
import com.galmerex.utils.extensions.LinkSpanFactory
import com.galmerex.extensions.getCompatColor
import com.galmerex.extensions.setMaxLength
import app.ui.binding.observeEnabled
import app.ui.binding.observeErrorInput
import app.ui.binding.observeOnce
import javax.inject.Inject

class CredentialsContentDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val accessor: FormState
) : ScreenPresenter, BindingView {

    /**
     * Stores the layout view; getView reads it back and throws if nothing has been set yet.
     */
    private val viewDelegate = ViewHolder()

    /**
     * Built on first access, so the five views are looked up once from the view set at that
     * moment; a later setView does not refresh this list.
     */
    private val requiredViews by lazy {
        listOf<View>(
            view.findViewById<SBTextInputLayout>(ViewIds.usernameTIL),
            view.findViewById<SBTextInputLayout>(ViewIds.emailTIL),
            view.findViewById<AppCompatCheckBox>(ViewIds.acceptMarketingCB),
            view.findViewById<AppCompatCheckBox>(ViewIds.acceptTermsCB),
            view.findViewById<SBTextInputLayout>(ViewIds.passwordTIL)
        )
    }

    private val formPresenter by lazy {
        PasswordValidationView(lifecycleOwner, context, accessor)
    }

    /**
     * Its first use, even from clear, looks up the continue button, so a view must already be set
     * by then.
     */
    private val continueButtonPresenter by lazy {
        ProgressButtonBinder(
            lifecycleOwner, accessor,
            view.findViewById<ProgressButton>(ViewIds.continueBtn), requiredViews
        )
    }

    /**
     * Read once; bindTermsText indexes entries 0 to 4, so the resource needs at least five strings
     * or an out-of-bounds exception follows.
     */
    private val termsAndConditionsParts by lazy { context.resources.getStringArray(R.array.array_accept_terms_and_conditions) }

    private val linkColor by lazy { context.getCompatColor(R.color.text_highlight) }

    override fun getView(): View = viewDelegate.getView()!!

    /**
     * Because both helpers are lazy, clear also creates any helper that was never used before.
     */
    override fun clear() {
        super.clear()
        formPresenter.clear()
        continueButtonPresenter.clear()
    }

    /**
     * Each helper receives the same view after this class's own attachView has run.
     */
    override fun attachView(view: View) {
        super.attachView(view)
        formPresenter.attachView(view)
        continueButtonPresenter.attachView(view)
    }

    override fun refresh() {
        bindContinueButton()
        bindInputErrors()
        bindTextFields()

        // Only a non-null value above zero caps the username input; null or 0 leaves the existing
        // limit untouched.
        accessor.passwordStrength.observe(lifecycleOwner, Observer { maxLength ->
            if(maxLength != null && maxLength > 0)
                view.findViewById<TextInputEditText>(ViewIds.usernameTIET).setMaxLength(maxLength)
        })

        // Scroll the form back to the top
        accessor.submitClicks.observe(lifecycleOwner, Observer {
            // API 23 and later use fullScroll toward the top; older versions jump straight to
            // offset 0,0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                view.findViewById<ScrollView>(ViewIds.scrollView).fullScroll(View.FOCUS_BACKWARD)
            else view.findViewById<ScrollView>(ViewIds.scrollView).scrollTo(0, 0)
        })

        // For both checkboxes below, null values are skipped, so a checkbox keeps its current
        // state until a real boolean arrives.
        accessor.isMarketingChecked.observeOnce(lifecycleOwner, Observer {
            if(it != null)
                view.findViewById<AppCompatCheckBox>(ViewIds.acceptMarketingCB).isChecked = it
        })
        accessor.isLoading.observeOnce(lifecycleOwner, Observer {
            if(it != null)
                view.findViewById<AppCompatCheckBox>(ViewIds.acceptTermsCB).isChecked = it
        })
    }

    /**
     * The terms text is built at start rather than in refresh; its first run also triggers the
     * lazy reads of linkColor and the string array.
     */
    override fun onStart() {
        bindTermsText()
    }

    override fun setView(view: View) = viewDelegate.setView(view)

    private fun bindInputErrors() {
        accessor.emailErrorRes.observeErrorInput(lifecycleOwner, view.findViewById<SBTextInputLayout>(ViewIds.usernameTIL))
        accessor.usernameError.observeErrorInput(lifecycleOwner, view.findViewById<SBTextInputLayout>(ViewIds.emailTIL))
    }

    private fun bindContinueButton() {
        accessor.visible.observeEnabled(lifecycleOwner, view.findViewById<ProgressButton>(ViewIds.continueBtn))
    }

    private fun bindTextFields() {
        // A non-null value replaces the field text; null leaves whatever the field already shows.
        accessor.username.observeOnce(lifecycleOwner, androidx.lifecycle.Observer {
            if(it != null)
                view.findViewById<TextInputEditText>(ViewIds.usernameTIET).setText(it)
        })
        accessor.email.observeOnce(lifecycleOwner, androidx.lifecycle.Observer {
            if(it != null)
                view.findViewById<TextInputEditText>(ViewIds.emailTIET).setText(it)
        })
    }

    private fun bindTermsText() {
        // Both spans share linkColor and differ only in the callbacks they wrap.
        val countryLinkSpan = LinkSpanFactory.createLinkSpan(accessor.countriesCallbacks, linkColor)
        val dateLinkSpan = LinkSpanFactory.createLinkSpan(accessor.datesOptionsCallbacks, linkColor)

        // The two spans and five text pieces are passed in order; how they interleave is decided
        // by createTwoClickableSpans.
        val termsSpanned = createTwoClickableSpans(
            countryLinkSpan, dateLinkSpan,
            termsAndConditionsParts[0], termsAndConditionsParts[1], termsAndConditionsParts[2],
            termsAndConditionsParts[3], termsAndConditionsParts[4]
        )
        view.findViewById<TextView>(ViewIds.checkboxText).run {
            text = termsSpanned
            // LinkMovementMethod lets taps on the clickable spans reach their callbacks; without
            // it the links render but do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            typeface = ResourcesCompat.getFont(context, R.font.poppins_semi_bold)
        }
    }
}
