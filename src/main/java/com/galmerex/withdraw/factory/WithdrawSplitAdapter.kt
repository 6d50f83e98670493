/*
 * Binds withdraw split items into one row layout, giving each new row holder its own amount
 * decorator, reactor and a router built with the activity and fragment.
 */
package com.galmerex.withdraw.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galmerex.R
import com.galmerex.withdraw.item.WithdrawAmountDecorator
import com.galmerex.withdraw.item.WithdrawItem
import com.galmerex.withdraw.item.WithdrawItemHolder
import com.galmerex.withdraw.item.WithdrawReactor
import com.galmerex.withdraw.item.WithdrawRouter
import app.ui.adapter.BindableAdapter
import app.ui.adapter.BindableAdapter.BindableItem
import javax.inject.Inject

class WithdrawSplitAdapter @Inject constructor(
    private val activity: AppCompatActivity,
    private val fragment: Fragment
) : BindableAdapter<WithdrawItem, BindableItem>() {

    /**
     * The cast holds because onCreateViewHolder only ever creates WithdrawItemHolder.
     */
    override fun onBindViewHolder(holder: BindableItem, position: Int) {
        (holder as WithdrawItemHolder).bind(items[position])
    }

    /**
     * viewType is ignored, so every row uses the same layout; attachToRoot is false because the
     * RecyclerView adds the row itself. Each holder gets a fresh decorator, reactor and router.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableItem =
        WithdrawItemHolder(
            containerView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.withdraw_split_item, parent, false),
            decorator = WithdrawAmountDecorator(getLifecycleOwner()),
            reactor = WithdrawReactor(),
            router = WithdrawRouter(getLifecycleOwner(), activity, fragment)
        )
}
