/*
 * A bindable holder for items of type T; bind does nothing unless overridden.
 */
package app.ui.adapter

import android.view.View

open class BaseViewHolder<T>(view: View) : BindableAdapter.BindableItem(view) {
    open fun bind(item: T) {}
}
