/*
 * Dagger module that provides the typed adapter for the order history list. Regular rows inflate
 * orders_history_item into an OrderDetailsViewHolder. A footer row inflates footer_item into a
 * FooterComposite, whose reactor receives the license actions and whose router receives the
 * confirmation flow.
 */
package com.galmerex.h.orders.history.list.di

import dagger.Module
import dagger.Provides
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.extensions.inflate
import androidx.lifecycle.LifecycleOwner
import com.galmerex.R
import com.galmerex.license.routing.LicenseRouter
import com.galmerex.licensefooter.view.FooterComposite
import com.galmerex.licensefooter.view.FooterDecorator
import com.galmerex.licensefooter.view.FooterReactor
import com.galmerex.licensefooter.view.FooterRouter
import com.galmerex.feature.orderDetails.ui.OrderDetailsButtonPresenter
import com.galmerex.feature.orderDetails.ui.OrderDetailsPresenter
import com.galmerex.feature.orderDetails.ui.OrderDetailsRouter
import com.galmerex.feature.orderDetails.ui.OrderDetailsViewHolder
import com.galmerex.ui.adapter.createTypedAdapter
import com.galmerex.ui.adapter.withFooter
import com.galmerex.h.orders.history.repository.OrderDetailsViewModel
import app.ui.adapter.BindableAdapter

@Module
internal class OrdersHistoryListUiFactory {
    /**
     * Each call of a holder lambda builds new presenters and routers, bound to the injected
     * lifecycle owner and activity where they take them. The second parameter of the row lambda is
     * ignored, so every non-footer row is built the same way.
     */
    @Provides fun createAdapter(
            lifecycleOwner: LifecycleOwner,
            activity: AppCompatActivity,
            licenseFooterEvents: LicenseRouter.LicenseActions,
            licenseFooterFlow: LicenseRouter.ConfirmationFlow
    ): BindableAdapter<OrderDetailsViewModel, BindableAdapter.BindableItem> = createTypedAdapter { parent, _ ->
                OrderDetailsViewHolder(
                        parent.inflate(R.layout.orders_history_item, false),
                        OrderDetailsPresenter(lifecycleOwner, activity),
                        OrderDetailsButtonPresenter(),
                        OrderDetailsRouter(lifecycleOwner, activity)
                )
            }.withFooter(
            { parent ->
                FooterComposite(
                        parent.inflate(R.layout.footer_item, false),
                        FooterDecorator(),
                        FooterReactor(licenseFooterEvents),
                        FooterRouter(lifecycleOwner, licenseFooterFlow, activity)
                )
            }
    )
}
