/*
 * Dagger module that supplies the share list's BindableAdapter, with row holders for
 * MySharesViewModel items and one license footer holder, all wired to the same lifecycle owner and
 * activity. The adapter is built from two view-holder factory lambdas, so each call inflates a
 * fresh layout and builds new helper objects.
 */
package com.galmerex.di.shares.presentation.module

import dagger.Module
import dagger.Provides
import android.view.ViewGroup
import com.galmerex.extensions.inflate
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.galmerex.R
import com.galmerex.license.routing.LicenseRouter
import com.galmerex.licensefooter.view.FooterComposite
import com.galmerex.licensefooter.view.FooterDecorator
import com.galmerex.licensefooter.view.FooterReactor
import com.galmerex.licensefooter.view.FooterRouter
import com.galmerex.di.shares.data.MySharesViewModel
import com.galmerex.shareitem.view.ShareItemReactor
import com.galmerex.shareitem.view.ShareItemRouter
import com.galmerex.shareitem.view.ShareItemViewHolder
import com.galmerex.shareitem.view.TeamSharePresenter
import com.galmerex.ui.adapter.createTypedAdapter
import com.galmerex.ui.adapter.withFooter
import app.ui.adapter.BindableAdapter

/**
 * Builds the share list adapter together with its license footer.
 */
@Module
class ShareListModule {

    @Provides fun createAdapter(lifecycleOwner: LifecycleOwner, activity: AppCompatActivity, licenseFooterEvents: LicenseRouter.LicenseActions, licenseFooterFlow: LicenseRouter.ConfirmationFlow): BindableAdapter<MySharesViewModel, BindableAdapter.BindableItem> {
        // The view-type argument is ignored, so every row gets a my_shares_item holder with its
        // own presenter, reactor and router, whatever its type.
        val teamFactory: (ViewGroup, Int) -> ShareItemViewHolder = { parent, _ ->
            ShareItemViewHolder(parent.inflate(R.layout.my_shares_item, false), TeamSharePresenter(lifecycleOwner), ShareItemReactor(), ShareItemRouter(lifecycleOwner, activity))
        }
        // Footer views come from footer_item and pass license actions through the two injected
        // LicenseRouter objects.
        val footerFactory: (ViewGroup) -> FooterComposite = { parent ->
            FooterComposite(parent.inflate(R.layout.footer_item, false), FooterDecorator(), FooterReactor(licenseFooterEvents), FooterRouter(lifecycleOwner, licenseFooterFlow, activity))
        }
        return createTypedAdapter<MySharesViewModel, ShareItemViewHolder>(teamFactory).withFooter(footerFactory)
    }
}
