/*
 * Binds the dialog's four rule LiveData to four checklist TextViews and recolors each one through
 * createColorObserver with a valid and an error color. Observers are added on refresh and tied to
 * the given lifecycle owner. A PasswordLayoutBinder, built lazily, is attached with the view and
 * cleared with it.
 */
package com.galmerex.password.validation

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.validation.password.PasswordLayoutBinder
import com.galmerex.extensions.createColorObserver
import com.galmerex.extensions.getCompatColor

class PasswordValidationView(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val accessor: DialogContract.DialogStateSource
) : ScreenPresenter, BindingView {

    private val viewHolder = ViewHolder()
    /**
     * If attachView never ran, clear creates the binder, because a lazy value is built on first
     * access.
     */
    private val cache by lazy { PasswordLayoutBinder(lifecycleOwner, accessor) }
    /**
     * Resolved on the first bind, so the context is not read until a refresh.
     */
    private val validColor by lazy {  context.getCompatColor(R.color.valid) }
    private val errorColor by lazy { context.getCompatColor(R.color.error) }

    override fun getView(): View = viewHolder.getView()!!

    override fun setView(view: View) {
        viewHolder.setView(view)
    }

    override fun clear() {
        super.clear()
        cache.clear()
    }

    override fun refresh() {
        super.refresh()
        bindValidationViews()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        cache.attachView(view)
    }

    override fun onStart() {
        super.onStart()
    }

    private fun bindValidationViews() {
        // With PasswordValidationPresenter as the source, cancelEnabled carries hasMinimumLength
        // and colors charactersValidationTV, and backEnabled carries hasDigit and colors
        // numberValidationTV. The uppercase and lowercase rules follow the same way.
        accessor.cancelEnabled.observe(lifecycleOwner,
            createColorObserver(
                view.findViewById(ViewIds.charactersValidationTV),
                validColor, errorColor))

        accessor.backEnabled.observe(lifecycleOwner,
            createColorObserver(view.findViewById(ViewIds.numberValidationTV),
                validColor, errorColor))

        accessor.retryVisible.observe(lifecycleOwner,
            createColorObserver(view.findViewById(ViewIds.upperCaseValidationTV),
                validColor, errorColor))

        accessor.submitEnabled.observe(lifecycleOwner,
            createColorObserver(view.findViewById(ViewIds.lowerCaseValidationTV),
                validColor, errorColor))
    }

}
