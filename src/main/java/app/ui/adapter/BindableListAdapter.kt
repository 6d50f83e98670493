/*
 * Leaves subclasses only holder creation; binding reads items by adapter position.
 */
package app.ui.adapter

/**
 * Binds each item into its BaseViewHolder.
 */
abstract class BindableListAdapter<T, VH : BaseViewHolder<T>> : BindableAdapter<T, VH>() {
    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(items[position])
}
