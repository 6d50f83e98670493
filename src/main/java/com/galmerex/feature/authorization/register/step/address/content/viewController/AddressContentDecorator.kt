/*
 * Binds the address registration form to its state holder. Each refresh fills the inputs from
 * stored values, maps state fields onto input-layout errors, and ties the continue button's
 * enabled state to a field. onStart styles both country pickers and links the phone field to the
 * code picker. attachView and clear run the ScreenPresenter defaults first, then pass to a
 * progress-button binder built from the continue button and the input views. Both lazy properties
 * look up views, so they must not be read before a view is attached.
 */
package com.galmerex.feature.authorization.register.step.address.content.viewController

import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.binding.observeEnabled
import app.ui.binding.observeErrorInput
import app.ui.binding.observeErrorText
import app.ui.binding.observeOnce
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.address.presentation.AddressContentContract
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.SBTextInputLayout
import com.galmerex.extensions.styleDialog
import javax.inject.Inject

class AddressContentDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: AddressContentContract.FormState
) : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * Holds the street, post code, city, both country pickers and phone number inputs, resolved on
     * first access; the street-number layout is not part of this list.
     */
    private val inputViews by lazy {
        listOf<View>(
            view.findViewById<SBTextInputLayout>(ViewIds.streetTIL),
            view.findViewById<SBTextInputLayout>(ViewIds.postCodeTIL),
            view.findViewById<SBTextInputLayout>(ViewIds.cityTIL),
            view.findViewById<CountryCodePicker>(ViewIds.countryCCP),
            view.findViewById<CountryCodePicker>(ViewIds.countryCodeCCP),
            view.findViewById<SBTextInputLayout>(ViewIds.phoneNumberTIL)
        )
    }
    /**
     * Built on first use, normally inside attachView, with the same lifecycle owner and state
     * holder as this class plus the continue button and inputViews.
     */
    private val continueController by lazy {
        ProgressButtonBinder(
            lifecycleOwner,
            accessor,
            view.findViewById<ProgressButton>(ViewIds.continueBtn),
            inputViews
        )
    }

    /**
     * Sets the Poppins regular font on the picker and on its selection dialog, then applies the
     * shared dialog styling.
     */
    private fun styleCountryPicker(picker: CountryCodePicker) {
        val popinsTypeFace = ResourcesCompat.getFont(picker.context, R.font.poppins_regular)
        picker.setTypeFace(popinsTypeFace)
        picker.setDialogTypeFace(popinsTypeFace)

        picker.styleDialog()

        // If the picker has no arrow image this block is skipped; otherwise the arrow's width and
        // height are both set to the arrow_size dimension.
        picker.findViewById<ImageView>(R.id.imageView_arrow)?.apply {
            val arrowSize = context.resources.getDimensionPixelSize(R.dimen.arrow_size)
            layoutParams.width = arrowSize
            layoutParams.height = arrowSize
        }

        // Blanks the picker's selected-country label; the safe call skips this when the label is
        // null.
        picker.textView_selectedCountry?.text = ""
    }

    /**
     * Each of the first four state fields feeds observeErrorInput for one input layout. The last
     * feeds the phone-number error text view and passes View.GONE to observeErrorText.
     */
    private fun bindErrors() {
        accessor.progressVisibility.observeErrorInput(
            lifecycleOwner, view.findViewById(ViewIds.streetTIL))

        accessor.houseNumberVisibility.observeErrorInput(
            lifecycleOwner, view.findViewById(ViewIds.streetNumberTIL))

        accessor.nextButtonVisibility.observeErrorInput(
            lifecycleOwner, view.findViewById(ViewIds.postCodeTIL))

        accessor.loadingState.observeErrorInput(
            lifecycleOwner, view.findViewById(ViewIds.cityTIL))

        accessor.titleError.observeErrorText(
            lifecycleOwner,
            view.findViewById(ViewIds.phoneNumberErrorTV),
            View.GONE
        )
    }

    /**
     * Copies stored values into the form. Each text field or picker is set only when its value is
     * non-null, so a missing value leaves that input as it is.
     */
    private fun bindFields() {
        accessor.streetError
            .observeOnce(lifecycleOwner, Observer { street ->
            if (street != null) view.findViewById<TextInputEditText>(ViewIds.streetTIET).setText(street)
        })

        accessor.title.observeOnce(lifecycleOwner, Observer { title ->
            if (title != null) view.findViewById<TextInputEditText>(ViewIds.streetNumberTIET).setText(title)
        })

        accessor.message.observeOnce(lifecycleOwner, Observer { message ->
            if (message != null) view.findViewById<TextInputEditText>(ViewIds.postCodeTIET).setText(message)
        })

        accessor.subtitle.observeOnce(lifecycleOwner, Observer { subtitle ->
            if (subtitle != null) view.findViewById<TextInputEditText>(ViewIds.cityTIET).setText(subtitle)
        })

        // Country pickers are set by name code through setCountryForNameCode rather than by
        // setting text.
        accessor.postcodeError
            .observeOnce(lifecycleOwner, Observer { selectedPostcodeCountryCode ->
            if (selectedPostcodeCountryCode != null) view.findViewById<CountryCodePicker>(ViewIds.countryCCP)
                .setCountryForNameCode(selectedPostcodeCountryCode)
        })

        // Uses plain observe, so the code picker follows every emission while the lifecycle owner
        // is active, not just the first one.
        accessor.houseNumberError.observe(lifecycleOwner, Observer { selectedHouseNumberCountryCode ->
            if (selectedHouseNumberCountryCode != null) view.findViewById<CountryCodePicker>(ViewIds.countryCodeCCP)
                .setCountryForNameCode(selectedHouseNumberCountryCode)
        })

        accessor.cityError.observeOnce(lifecycleOwner, Observer { selectedPhoneNumber ->
            if (selectedPhoneNumber != null) view.findViewById<TextInputEditText>(ViewIds.phoneNumberTIET).setText(selectedPhoneNumber)
        })

        // The list becomes one comma-separated string: ["DE", "AT"] gives "DE,AT". Both pickers
        // then get the same custom master country list.
        accessor.availableCountries.observeOnce(lifecycleOwner, Observer { countriesList ->
            val countriesString = countriesList.joinToString(",")
            view.findViewById<CountryCodePicker>(ViewIds.countryCCP).setCustomMasterCountries(countriesString)
            view.findViewById<CountryCodePicker>(ViewIds.countryCodeCCP).setCustomMasterCountries(countriesString)
        })
    }

    /**
     * Clears the presenter first, then the binder; reading continueController here builds it if it
     * has not been built yet.
     */
    override fun clear() {
        super<ScreenPresenter>.clear()
        continueController.clear()
    }

    /**
     * Every call binds fields and errors again, then lets the visible field drive whether the
     * continue button is enabled.
     */
    override fun refresh() {
        bindFields()
        bindErrors()

        accessor.visible.observeEnabled(
            lifecycleOwner,
            view.findViewById(ViewIds.continueBtn)
        )
    }

    /**
     * The super call runs first. The binder is built on this first read, looking up its views, and
     * is then attached to the same view.
     */
    override fun attachView(view: View) {
        super<ScreenPresenter>.attachView(view)
        continueController.attachView(view)
    }

    /**
     * Both pickers get the same styling. Only the code picker is registered with the phone-number
     * field, so the library reads the number together with the selected code.
     */
    override fun onStart() {
        super<ScreenPresenter>.onStart()

        //styling country picker
        val countryCCP = view.findViewById<CountryCodePicker>(ViewIds.countryCCP)
        styleCountryPicker(countryCCP)

        val ccodeCCP = view.findViewById<CountryCodePicker>(ViewIds.countryCodeCCP)
        styleCountryPicker(ccodeCCP)
        ccodeCCP.registerCarrierNumberEditText(
            view.findViewById<TextInputEditText>(ViewIds.phoneNumberTIET)
        )
    }
}
