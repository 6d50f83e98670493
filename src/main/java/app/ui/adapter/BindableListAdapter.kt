package app.ui.adapter

/**
 * Binds each item into its BaseViewHolder.
 */
abstract class BindableListAdapter<T, VH : BaseViewHolder<T>> : BindableAdapter<T, VH>() {
    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(items[position])
}

typealias LifecycleAdapter<T, VH> = BindableListAdapter<T, VH>

typealias AppListAdapter<T, VH> = BindableListAdapter<T, VH>

typealias BaseListAdapter<T, VH> = BindableListAdapter<T, VH>

typealias BaseRecyclerAdapter<T, VH> = BindableListAdapter<T, VH>
