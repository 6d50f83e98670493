/*
 * Forwards user input on the close-account form to the deactivation actions. On load it wires the
 * reason spinner, the password field and the confirm button in the bound view, so each selection,
 * text change or click becomes one call on those actions. When nothing is selected, the reason
 * falls back to a string resource instead.
 */
package com.galmerex.closeaccount.view

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import com.google.android.material.textfield.TextInputEditText
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.accountclosure.di.DeactivationViewModel
import com.galmerex.ui.view.ProgressButton
import com.galmerex.extensions.addOnTextChangedListener
import javax.inject.Inject

class CloseAccountReactor @Inject constructor(
    private val events: DeactivationViewModel.DeactivationActions,
    private val activity: AppCompatActivity
) : ContentPresenter, BindingView {

    private val viewHolder = ViewHolder()

    override fun getView() = viewHolder.getView()

    override fun setView(view: View) {
        viewHolder.setView(view)
    }

    /**
     * Builds a spinner listener that passes every resolved reason string to onReasonSelected, so
     * one callback serves both a real selection and the fallback.
     */
    private fun createItemSelectedListener(onReasonSelected: (String) -> Unit) =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // If adapterView is null, toString on the null result gives the text "null", and
                // that text is still passed on.
                val reason = adapterView?.getItemAtPosition(position).toString()
                onReasonSelected(reason)
            }

            // Falls back to the default reason when nothing is selected
            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                val defaultReason = activity.getString(
                    R.string.account_closure_reason_not_enjoying_anymore
                )
                onReasonSelected(defaultReason)
            }
        }

    /**
     * A view must be set beforehand, or each getView()!! throws.
     */
    override fun onLoad() {
        getView()!!.findViewById<AppCompatSpinner>(ViewIds.accountClosureReasonValuesSpn)
            .onItemSelectedListener = createItemSelectedListener(events::onReasonChanged)

        // Sends the whole current text on every change.
        getView()!!.findViewById<TextInputEditText>(ViewIds.passwordTIET).addOnTextChangedListener { s, _, _, _ ->
            events.onPasswordChanged(s.toString())
        }

        getView()!!.findViewById<ProgressButton>(ViewIds.confirmPB).setOnClickListener {
            events.onCancelClicked()
        }
    }
}
