package com.galmerex.h.orders.history.list.di

import androidx.appcompat.app.AppCompatActivity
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
import com.galmerex.util.extensions.inflateLayout
import com.galmerex.util.recycler.adapter.AdapterFactory
import com.galmerex.util.recycler.adapter.ViewHolderBinder

internal class OrdersHistoryListUiFactory {
    /**
     * Returns a binder with two view types: order rows and a license footer. Every row and the
     * footer share the given lifecycle owner and activity for their presenters and routers.
     */
    fun createAdapter(
            lifecycleOwner: LifecycleOwner,
            activity: AppCompatActivity,
            licenseFooterEvents: LicenseRouter.LicenseActions,
            licenseFooterFlow: LicenseRouter.ConfirmationFlow
    ) = ViewHolderBinder.bind(
            AdapterFactory.create { parent, _ ->
                OrderDetailsViewHolder(
                        parent.inflateLayout(R.layout.orders_history_item, false),
                        OrderDetailsPresenter(lifecycleOwner, activity),
                        OrderDetailsButtonPresenter(),
                        OrderDetailsRouter(lifecycleOwner, activity)
                )
            },
            { parent ->
                FooterComposite(
                        parent.inflateLayout(R.layout.footer_item, false),
                        FooterDecorator(),
                        FooterReactor(licenseFooterEvents),
                        FooterRouter(lifecycleOwner, licenseFooterFlow, activity)
                )
            }
    )
}
