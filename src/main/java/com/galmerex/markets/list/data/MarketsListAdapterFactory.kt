/*
 * Dagger module that supplies the markets list adapter. Each holder it creates inflates the market
 * item layout and gets its own name view, click view and router. The name view and router are tied
 * to the injected lifecycle owner, and the router also uses the inflated view's context.
 */
package com.galmerex.markets.list.data

import dagger.Module
import dagger.Provides
import androidx.lifecycle.LifecycleOwner
import com.galmerex.extensions.inflate
import com.galmerex.R
import com.galmerex.ui.adapter.createTypedAdapter
import com.galmerex.markets.order.OrderModel
import com.galmerex.markets.order.view.MarketClickView
import com.galmerex.markets.order.view.MarketListHolder
import com.galmerex.markets.order.view.MarketNameView
import com.galmerex.markets.order.view.MarketRouter
import app.ui.adapter.BindableAdapter

@Module
class MarketsListAdapterFactory {

    @Provides fun createAdapter(
            lifecycleOwner: LifecycleOwner
    ): BindableAdapter<OrderModel, MarketListHolder> {
        // The second lambda parameter is ignored, so the holder built does not depend on it.
        return createTypedAdapter { parent, _ ->
            val view = parent.inflate(R.layout.market_item, false)
            return@createTypedAdapter MarketListHolder(
                    view,
                    MarketNameView(lifecycleOwner),
                    MarketClickView(),
                    MarketRouter(view.context, lifecycleOwner)
            )
        }
    }

}
