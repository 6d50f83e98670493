/*
 * Turns user input on the personal-details form into calls on PersonalDetailsActions. init
 * registers the object as a lifecycle observer, so onResume and onPause arrive from the owner's
 * lifecycle. onLoad wires the text, focus, date, click, touch and item-selection listeners.
 * onResume registers a keyboard-visibility listener and notifies the view model, and onPause
 * unregisters that listener, so the two must alternate. attachView pushes the date picker's
 * current date once.
 */
package com.galmerex.feature.authorization.register.step.personal.content.viewController

import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause.OnPauseObserver
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.wallet.DepositLimitType
import com.galmerex.register.personal.di.module.PersonalDetailsViewModel.PersonalDetailsActions
import com.galmerex.ui.view.DatePickerTextInputEditText
import com.galmerex.ui.view.ProgressButton
import com.galmerex.extensions.addOnTextChangedListener
import com.galmerex.extensions.hideKeyboard
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import javax.inject.Inject

class PersonalContentReactor @Inject constructor(
        lifecycleOwner: LifecycleOwner,
        private val viewModel: PersonalDetailsActions,
        private val activity: AppCompatActivity
) : ContentPresenter, BindingView by ViewHolder(), OnResumeObserver, OnPauseObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Set only in onResume; an onPause without a prior onResume would hit the uninitialized
     * lateinit and throw.
     */
    private lateinit var keyboardUnregistrar: Unregistrar

    private fun submitBirthday() {
        val date = view.findViewById<DatePickerTextInputEditText>(ViewIds.birthdayDPTIET).dateTime
        viewModel.onBirthDateSelected(date.year, date.monthOfYear, date.dayOfMonth)
    }

    override fun clear() {
        super.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        // Runs after the base attach so the view exists. It sends the picker's initial date to the
        // view model even if the user never picks one.
        submitBirthday()
    }

    override fun onLoad() {
        // Each keystroke forwards the full current text; losing focus is reported separately
        // below.
        view.findViewById<TextInputEditText>(ViewIds.firstNameTIET).addOnTextChangedListener { newValue, _, _, _ ->
            viewModel.onFirstNameChanged(newValue.toString())
        }
        view.findViewById<TextInputEditText>(ViewIds.firstNameTIET).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not()) {
                viewModel.onFirstNameFocusLost()
            }
        }
        view.findViewById<TextInputEditText>(ViewIds.lastNameTIET).addOnTextChangedListener { newValue, _, _, _ ->
            viewModel.onLastNameChanged(newValue.toString())
        }
        view.findViewById<TextInputEditText>(ViewIds.lastNameTIET).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not()) {
                viewModel.onLastNameFocusLost()
            }
        }
        view.findViewById<DatePickerTextInputEditText>(ViewIds.birthdayDPTIET).onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            viewModel.onBirthDateSelected(year, month, day)
        }
        view.findViewById<ProgressButton>(ViewIds.continueBtn).setOnClickListener {
            viewModel.onSubmit()
        }
        // Returning false leaves the touch unconsumed, so the spinner still opens after the
        // keyboard is hidden.
        view.findViewById<AppCompatSpinner>(ViewIds.depositLimitsSpn).setOnTouchListener { _, _ ->
            activity.hideKeyboard()
            false
        }
        view.findViewById<AppCompatSpinner>(ViewIds.depositLimitsSpn).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes the enum directly, so the spinner entries must match the
                // enum's order; a position past the last constant would throw.
                val depositLimitType = DepositLimitType.values()[position]
                viewModel.onDepositLimitTypeChanged(depositLimitType)
            }

            // Having nothing selected is ignored, and the last reported type stays.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        view.findViewById<AppCompatSpinner>(ViewIds.depositLimitsValuesSpn).setOnTouchListener { _, _ ->
            activity.hideKeyboard()
            false
        }
        view.findViewById<AppCompatSpinner>(ViewIds.depositLimitsValuesSpn).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val spinnerValue = parent?.getItemAtPosition(position)
                // The item is turned into text through the template, so a null item becomes
                // "null", fails to parse and returns early; non-numeric items are skipped the same
                // way.
                val depositLimit = "$spinnerValue".toFloatOrNull() ?: return
                viewModel.onDepositLimitValueChanged(depositLimit)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }

    override fun onPause() {
        // Pairs with the registration made in onResume so no keyboard listener outlives the paused
        // screen.
        keyboardUnregistrar.unregister()
    }

    override fun onResume() {
        // Clear focus once the soft keyboard is hidden
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(
                activity,
                KeyboardVisibilityEventListener { isOpen ->
                    if (!isOpen) {
                        activity.currentFocus?.clearFocus()
                    }
                }
        )
        // Notified after the keyboard listener is in place.
        viewModel.onResume()
    }

}
