/*
 * Keeps a RecyclerView adapter in step with a BindableList. bindList stores the list and its
 * owner, subscribes this adapter as the list's change receiver, then redraws everything.
 * Subclasses must call bindList before holders are created, since lifecycleOwner has no value
 * until then.
 */
package app.ui.adapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.firebaseLiveData.data.list.BindableListFactory
import com.brimedor.firebaseLiveData.data.list.ListChangeNotifier

/**
 * Shows a BindableList; the list reports its changes to this adapter while the owner lives.
 */
abstract class BindableAdapter<T, VH : BindableAdapter.BindableItem> : RecyclerView.Adapter<VH>(), ListChangeNotifier {

    /**
     * Starts as an empty list, so the item count is zero before bindList.
     */
    private var list: List<T> = BindableListFactory.empty()

    /**
     * The owner of the bound list; set by bindList, so holders are created after it.
     */
    protected lateinit var lifecycleOwner: LifecycleOwner
        /**
         * The JVM getter is renamed so it does not clash with the explicit getLifecycleOwner
         * below; items does the same for getItems.
         */
        @JvmName("lifecycleOwner") get
        private set

    val items: List<T>
        @JvmName("items") get() = list

    fun getLifecycleOwner() = lifecycleOwner

    fun getItems() = items

    open fun bindList(lifecycleOwner: LifecycleOwner, list: BindableList<out T>) {
        this.lifecycleOwner = lifecycleOwner
        this.list = list
        list.subscribe(lifecycleOwner, this)
        notifyDataSetChanged()
    }

    fun bind(lifecycleOwner: LifecycleOwner, list: BindableList<out T>) = bindList(lifecycleOwner, list)

    override fun getItemCount() = list.size

    override fun onViewRecycled(holder: VH) {
        holder.clear()
    }

    open class BindableItem(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Releases what the last bind set up, before the holder shows another item.
         */
        open fun clear() {}
    }
}
