/*
 * Binds the SMS verification view model's outputs to the screen. LiveData observers fill the code
 * field, show input errors, enable the continue button, cap the code length and describe where the
 * code was sent, with the phone number in bold. The lazy fields look views up through `view`, so
 * they work only after a view is attached. attachView sets the view before handing it to the
 * continue-button binder, and clear releases that binder. refresh registers the observers, and
 * onStart builds the contact-support link text.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.userData.profile.PhoneInfo
import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository.SmsVerificationViewModel
import com.galmerex.helpers.createClickableSpan
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.SBTextInputLayout
import com.galmerex.utils.extensions.LinkSpanFactory
import com.galmerex.extensions.getCompatColor
import com.galmerex.extensions.setMaxLength
import app.ui.binding.observeEnabled
import app.ui.binding.observeErrorInput
import app.ui.binding.observeOnce
import javax.inject.Inject

/**
 * Reads state only from the Outputs side of the view model; user input goes through the reactor
 * instead.
 */
class SmsVerificationContentDecorator @Inject internal constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val accessor: SmsVerificationViewModel.Outputs
) : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * Resolved on first use, which happens inside attachView after super.attachView has set the
     * view.
     */
    private val codeFields by lazy {
        listOf(view.findViewById<TextInputEditText>(R.id.codeTIET))
    }

    /**
     * Created lazily so it can take the attached view and the code field list; attachView and
     * clear both go through this single instance.
     */
    private val continueController by lazy {
        ProgressButtonBinder(lifecycleOwner, accessor, view.findViewById<ProgressButton>(R.id.continueBtn), codeFields)
    }

    /**
     * Must hold at least three entries, since bindContactSupport reads indices 0, 1 and 2, and a
     * shorter array throws ArrayIndexOutOfBoundsException.
     */
    private val supportParts by lazy {
        context.resources.getStringArray(R.array.array_didnt_receive_verification_code)
    }

    private val highlightColor by lazy {
        context.getCompatColor(R.color.text_highlight)
    }

    override fun clear() {
        super.clear()
        // Releases the binder after the base view state is cleared.
        continueController.clear()
    }

    override fun refresh() {
        super.refresh()
        bindContinueButton()
        bindCodeText()
        bindCodeError()
        // Null emissions are skipped, so the description keeps its last text.
        accessor.phoneInfo.observe(lifecycleOwner, Observer {
            it?.let { showPhoneNumber(it) }
        })

        // Each non-null emission re-applies the limit, so a later change to the expected length
        // takes effect without rebinding.
        accessor.codeLength.observe(lifecycleOwner, Observer { maxLength ->
            maxLength?.let {
                view.findViewById<TextInputEditText>(R.id.codeTIET).setMaxLength(it)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        bindContactSupport()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        // Comes after super.attachView because continueController's lazy initializer reads `view`.
        continueController.attachView(view)
    }

    private fun bindCodeError() {
        accessor.combinedErrors.observeErrorInput(lifecycleOwner, view.findViewById<SBTextInputLayout>(R.id.codeTIL))
    }

    private fun bindCodeText() {
        // Null values leave whatever is already in the field untouched.
        accessor.code.observeOnce(lifecycleOwner, Observer {
            it?.let {
                view.findViewById<TextInputEditText>(R.id.codeTIET).setText(it)
            }
        })
    }

    private fun bindContinueButton() {
        accessor.visible.observeEnabled(lifecycleOwner, view.findViewById<ProgressButton>(R.id.continueBtn))
    }

    /**
     * Passes the three string-array parts and a link span, built from the view model's string
     * provider and the highlight colour, to createClickableSpan.
     */
    private fun bindContactSupport() {
        val content = createClickableSpan(
            LinkSpanFactory.createLinkSpan(accessor.stringProvider, highlightColor),
            supportParts[0],
            supportParts[1],
            supportParts[2]
        )

        view.findViewById<TextView>(R.id.contactSupportTV).text = content
        // Without LinkMovementMethod, the clickable span would render but taps on it would not
        // reach it.
        view.findViewById<TextView>(R.id.contactSupportTV).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Builds the description from two resources: the formatted number is inserted into the
     * sentence, then located again to bold it.
     */
    private fun showPhoneNumber(phoneInfo: PhoneInfo) {
        val phoneNumber = context.getString(
            R.string.format_phone_number,
            phoneInfo.dialingCode,
            phoneInfo.formattedNumber
        )
        val sentCode = context.getString(
            R.string.desc_sms_verification_code,
            phoneNumber
        )
        // Show the phone number in bold inside the description
        val start = sentCode.indexOf(phoneNumber)
        // For example, "We sent a code to +1 5550100" gives start 18 and, with the 10-character
        // number, end 28. The bolding relies on the description resource containing the number
        // verbatim, because indexOf returns -1 otherwise.
        val end = start + phoneNumber.length
        val spannable = SpannableStringBuilder(sentCode).apply {
            setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        view.findViewById<TextView>(R.id.phoneNumberInfoTV).text = spannable
    }

}
