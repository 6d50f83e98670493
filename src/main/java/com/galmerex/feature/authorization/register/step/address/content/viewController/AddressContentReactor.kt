/*
 * Connects the address form's views to the AddressContentContract actions. On load it first
 * reports the selected country, then attaches text, focus, country and phone-validity listeners
 * that forward each change to events. It also follows the lifecycle: it registers
 * keyboard-visibility tracking in onResume and removes it in onPause, clearing focus whenever the
 * keyboard closes. Every view is looked up by id through getView(), so onLoad needs the view to be
 * bound beforehand.
 */
package com.galmerex.feature.authorization.register.step.address.content.viewController

import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause.OnPauseObserver
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.address.presentation.AddressContentContract
import com.galmerex.ui.view.ProgressButton
import com.galmerex.extensions.addOnTextChangedListener
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import javax.inject.Inject

class AddressContentReactor @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    private val events: AddressContentContract.Actions,
    private val activity: AppCompatActivity
) : ContentPresenter, BindingView by ViewHolder(), OnResumeObserver, OnPauseObserver {
    /**
     * Only onResume assigns this and onPause reads it, so a pause with no earlier resume would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var keyboardUnregistrar: Unregistrar

    init {
        // Registering in the constructor makes onResume and onPause follow the injected owner's
        // lifecycle with no extra wiring.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onLoad() {
        // This sends the picker's current name code before any listener exists, so events gets a
        // value even if the user never changes the country.
        pushCountryCode()
        bindAllFields()
        bindPhoneField()


        // Pressing the keyboard's Done key on the phone field makes the same
        // events.onBackPressed() call as the continue button.
        getView().findViewById<TextInputEditText>(ViewIds.phoneNumberTIET)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    events.onBackPressed()
                }
                // Returning false leaves the action unconsumed, so the editor's default Done
                // handling still runs.
                false
            }

        getView().findViewById<ProgressButton>(ViewIds.continueBtn).setOnClickListener {
            events.onBackPressed()
        }
    }

    /**
     * Each bind method pairs a field with two calls: one events call that gets the full text on
     * every change, and another that runs when the field loses focus.
     */
    private fun bindAllFields() {
        bindStreetField()
        bindStreetNumberField()
        bindPostCodeField()
        bindCityField()
        bindCountryPickers()
    }

    private fun bindStreetField() {
        getView().findViewById<TextInputEditText>(ViewIds.streetTIET).let { field ->
            field.addOnTextChangedListener { s, _, _, _ ->
                events.showTitleError(s.toString())
            }

            field.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    events.showKeyboard()
                }
            }
        }
    }

    private fun bindStreetNumberField() {
        getView().findViewById<TextInputEditText>(ViewIds.streetNumberTIET).let { field ->
            field.addOnTextChangedListener { s, _, _, _ ->
                events.showPostcodeError(s.toString())
            }

            field.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    events.showNextStep()
                }
            }
        }
    }

    private fun bindPostCodeField() {
        getView().findViewById<TextInputEditText>(ViewIds.postCodeTIET).let { field ->
            field.addOnTextChangedListener { s, _, _, _ ->
                events.showStreetError(s.toString())
            }

            field.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    events.hideKeyboard()
                }
            }
        }
    }

    private fun bindCityField() {
        getView().findViewById<TextInputEditText>(ViewIds.cityTIET).let { field ->
            field.addOnTextChangedListener { s, _, _, _ ->
                events.showCityError(s.toString())
            }

            field.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    events.showCountryList()
                }
            }
        }
    }

    /**
     * These are two separate pickers. countryCCP reports its name code and countryCodeCCP its
     * numeric code, and each value is read back from its picker when the selection changes.
     */
    private fun bindCountryPickers() {
        getView().findViewById<CountryCodePicker>(ViewIds.countryCCP)
            .setOnCountryChangeListener {
                events.showMessage(getView().findViewById<CountryCodePicker>(ViewIds.countryCCP).countryCode())
            }


        getView().findViewById<CountryCodePicker>(ViewIds.countryCodeCCP)
            .setOnCountryChangeListener {
                events.showProgress(getView().findViewById<CountryCodePicker>(ViewIds.countryCodeCCP).countryCodeInt())
            }
    }

    private fun CountryCodePicker.countryCode(): String = selectedCountryNameCode

    private fun CountryCodePicker.countryCodeInt() = selectedCountryCodeAsInt

    private fun bindPhoneField() {
        // The picker's validity boolean goes straight to events.setLoading each time it changes.
        getView().findViewById<CountryCodePicker>(ViewIds.countryCodeCCP)
            .setPhoneNumberValidityChangeListener {
                events.setLoading(it)
            }

        getView().findViewById<TextInputEditText>(ViewIds.phoneNumberTIET).let { field ->
            field.addOnTextChangedListener { s, _, _, _ ->
                events.showHouseNumberError(s.toString())
            }

            field.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    events.clearErrors()
                }
            }
        }
    }

    private fun pushCountryCode() {
        events.showMessage(getView().findViewById<CountryCodePicker>(ViewIds.countryCCP).countryCode())
    }

    override fun onPause() {
        // Drops the keyboard listener while paused. onResume registers a new one.
        keyboardUnregistrar.unregister()
    }

    override fun onResume() {
        // Each resume stores a new handle. When the keyboard hides, the focused view loses focus,
        // which fires the focus-change listeners bound in onLoad.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(activity) { isOpen ->
            if (!isOpen) {
                activity.currentFocus?.clearFocus()
            }
        }
        events.onResume()
    }

}
