/*
 * Dagger module whose single provider builds the BindableAdapter type that StartPlayingView takes
 * in. Each row holder is an OrderDetailsAdapter made from the inflated open_order_item layout plus
 * a view, presenter and router. The footer holder is a FooterComposite made from footer_item, with
 * a FooterReactor bound to the license actions and a FooterRouter bound to the confirmation flow.
 */
package com.galmerex.openOrders.wiring

import dagger.Module
import dagger.Provides
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.extensions.inflate
import androidx.lifecycle.LifecycleOwner
import com.galmerex.R
import com.galmerex.ui.adapter.createTypedAdapter
import com.galmerex.ui.adapter.withFooter
import com.galmerex.openorders.view.OpenOrdersView
import com.galmerex.openorders.view.OrderDetailsAdapter
import com.galmerex.openorders.view.OrderDetailsPresenter
import com.galmerex.openorders.view.OrderDetailsRouter
import com.galmerex.license.routing.LicenseRouter.ConfirmationFlow
import com.galmerex.openorders.data.OpenOrdersViewModel as OpenOrderItem
import app.ui.adapter.BindableAdapter
import com.galmerex.license.routing.LicenseRouter.LicenseActions
import com.galmerex.licensefooter.view.FooterComposite
import com.galmerex.licensefooter.view.FooterDecorator
import com.galmerex.licensefooter.view.FooterReactor
import com.galmerex.licensefooter.view.FooterRouter

/**
 * Creates the open orders list adapter together with its license footer item.
 */
@Module
class ListAdapterFactory {


    /**
     * The row lambda ignores its second argument and always builds an OrderDetailsAdapter; every
     * call of either lambda creates new view, presenter and router objects, so no holder shares
     * them with another holder, while all of them share the one lifecycleOwner and activity passed
     * in here.
     */
    @Provides fun createAdapter(lifecycleOwner: LifecycleOwner, activity: AppCompatActivity, licenseFooterEvents: LicenseActions, licenseFooterFlow: ConfirmationFlow): BindableAdapter<OpenOrderItem, BindableAdapter.BindableItem> =
            createTypedAdapter(
                            { parent, _ ->
                                OrderDetailsAdapter(
                                        parent.inflate(R.layout.open_order_item, false),
                                        OpenOrdersView(lifecycleOwner, activity),
                                        OrderDetailsPresenter(),
                                        OrderDetailsRouter(lifecycleOwner, activity)
                                )
                            }
                    ).withFooter(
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
