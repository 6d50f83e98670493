/*
 * Binds the edit-card form's view state to its widgets. Each refresh subscribes observers that
 * copy LiveData values into the card number, expiry and holder fields, the card number icon, the
 * expiry error and the save button's enabled state. attachView binds the root and then passes the
 * six input views and the save button to a ProgressButtonBinder, which clear later releases.
 * onStart restyles the toolbar and locks the number and holder fields. Views are fetched by id
 * through a per-instance cache.
 */
package com.galmerex.feature.paymentOperation.editCreditCard.fragment.content.viewController

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.addCreditCard.viewController.editCard.EditCardView
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.SBTextInputLayout
import com.galmerex.extensions.stylizeToolbar
import app.ui.binding.observeEnabled
import app.ui.binding.observeErrorInput
import app.ui.binding.observeOnce
import javax.inject.Inject

class EditCreditCardDecorator @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val accessor: EditCardView.ViewState,
        private val activity: AppCompatActivity)
    : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * Created on the first lookup. It maps each view id to the view found under the attached root.
     */
    private var viewCache: HashMap<Int, View?>? = null

    // Looks a view up once per id and caches it
    fun findView(viewId: Int): View? {
        if (this.viewCache == null) this.viewCache = HashMap<Int, View?>()
        var view = viewCache?.get(viewId)

        // A stored null also reaches this branch, so an id that was missing on an earlier call is
        // looked up again instead of staying null.
        if (view == null) {
            view = getView()?.findViewById(viewId)
            viewCache?.put(viewId, view)
        }

        return view
    }

    /**
     * Resolved once, on first use. The non-null casts throw if any of the six views is missing, so
     * this must not be read before a view with these ids is attached.
     */
    private val inputViews: List<View> by lazy {
        listOf(
            findView(ViewIds.ccNumberPTIET) as TextInputEditText,
            findView(ViewIds.ccNumberTIL) as SBTextInputLayout,
            findView(ViewIds.ccHolderNamePTIET) as TextInputEditText,
            findView(ViewIds.ccHolderNameTIL) as SBTextInputLayout,
            findView(ViewIds.ccExpiryDatePTIET) as TextInputEditText,
            findView(ViewIds.ccExpiryDateTIL) as SBTextInputLayout
        )
    }

    /**
     * First read in attachView, right after super.attachView, so the save button and input lookups
     * run against the bound view.
     */
    private val saveController: ProgressButtonBinder by lazy {
        ProgressButtonBinder(
            lifecycleOwner,
            accessor,
            findView(ViewIds.saveBtn) as ProgressButton,
            inputViews
        )
    }

    override fun refresh() {
        super.refresh()
        with (accessor) {
            // Each value replaces the card number text, and the cursor moves to the end of the
            // text. A null text length falls back to 0.
            errorText.observe(lifecycleOwner, Observer {
                (findView(ViewIds.ccNumberPTIET) as? TextInputEditText)?.setText(it)
                (findView(ViewIds.ccNumberPTIET) as? TextInputEditText)?.setSelection((findView(ViewIds.ccNumberPTIET) as TextInputEditText).text?.length ?: 0)
            })

            loadingVisibility.observe(lifecycleOwner, Observer {
                // Null values are ignored. Otherwise the value becomes the left drawable, with 0
                // for top, right and bottom.
                it?.let { textInputDrawableRes ->
                    (findView(ViewIds.ccNumberPTIET) as? TextInputEditText)?.setCompoundDrawablesWithIntrinsicBounds(textInputDrawableRes, 0, 0, 0)
                }
            })

            subtitle.observe(lifecycleOwner, Observer {
                (findView(ViewIds.ccExpiryDatePTIET) as? TextInputEditText)?.setText(it)
                (findView(ViewIds.ccExpiryDatePTIET) as? TextInputEditText)?.setSelection((findView(ViewIds.ccExpiryDatePTIET) as TextInputEditText).text?.length ?: 0)
            })
            // Binds the expiry layout's error display, then the save button's enabled state.
            iconRes.observeErrorInput(lifecycleOwner, findView(ViewIds.ccExpiryDateTIL) as SBTextInputLayout)
            visible.observeEnabled(lifecycleOwner, findView(ViewIds.saveBtn) as ProgressButton)
            // Copies the value into the holder name field and places the cursor at the end, in the
            // same way as the observers above.
            message.observeOnce(lifecycleOwner, Observer {
                (findView(ViewIds.ccHolderNamePTIET) as? TextInputEditText)?.setText(it)
                (findView(ViewIds.ccHolderNamePTIET) as? TextInputEditText)?.setSelection((findView(ViewIds.ccHolderNamePTIET) as TextInputEditText).text?.length ?: 0)
            })
        }
    }

    override fun clear() {
        super.clear()
        // The binder is released after the base view is cleared.
        saveController.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        saveController.attachView(view)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the fields are disabled again whenever the screen comes back.
        applyStatusColors()
        disableCardNumber()
        disableHolderName()
    }

    // Card holder and number cannot be edited, so they are disabled and dimmed
    private fun disableHolderName() {
        // Each !! requires the view to be attached by onStart; a missing id throws here.
        findView(ViewIds.ccHolderNameTIL)!!.isEnabled = false
        findView(ViewIds.ccHolderNamePTIET)!!.isEnabled = false
        findView(ViewIds.ccHolderNameTIL)!!.alpha = 0.76f
    }

    private fun disableCardNumber() {
        findView(ViewIds.ccNumberTIL)!!.isEnabled = false
        findView(ViewIds.ccNumberPTIET)!!.isEnabled = false
        findView(ViewIds.ccNumberTIL)!!.alpha = 0.76f
    }

    private fun applyStatusColors() {
        activity.stylizeToolbar(R.color.white_smoke, R.color.text_dark)
    }
}
