/*
 * A Dagger module that builds the match-list adapters. It provides one MatchListAdapter per
 * fragment scope, built from the inverse of showHistory, and a bindable adapter that wraps that
 * same instance with a license footer row. Each footer row combines an inflated footer layout with
 * a decorator, a reactor that forwards to the license actions, and a router that uses the
 * lifecycle owner, the confirmation flow and the activity.
 */
package com.galmerex.matches.footer

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.ui.adapter.BindableAdapter
import com.galmerex.R
import com.galmerex.extensions.inflate
import com.galmerex.licensefooter.view.FooterDecorator
import com.galmerex.licensefooter.view.FooterComposite
import com.galmerex.licensefooter.view.FooterReactor
import com.galmerex.licensefooter.view.FooterRouter
import com.galmerex.license.routing.LicenseRouter.ConfirmationFlow as LicenseFlow
import com.galmerex.license.routing.LicenseRouter.LicenseActions as LicenseViewModel
import com.galmerex.match.detail.di.MatchHeaderViewModel
import com.galmerex.matches.MatchListAdapter
import com.galmerex.ui.adapter.withFooter
import com.galmerex.screen.fragment.FragmentScope
import dagger.Module
import dagger.Provides

@Module
internal class MatchesAdapterFactory {

    /** One per screen: the list view's today buttons scroll the adapter the list shows. */
    @Provides @FragmentScope
    fun createMatchesAdapter(showHistory: Boolean): MatchListAdapter =
        MatchListAdapter(!showHistory)

    /**
     * This provider is unscoped, so each injection wraps the same scoped MatchListAdapter in a
     * fresh withFooter call.
     */
    @Provides
    fun createBindableAdapter(
        matchesAdapter: MatchListAdapter,
        lifecycleOwner: LifecycleOwner,
        activity: AppCompatActivity,
        licenseFooterEvents: LicenseViewModel,
        licenseFooterFlow: LicenseFlow
    ): BindableAdapter<MatchHeaderViewModel, BindableAdapter.BindableItem> {
        // The lambda receives the parent ViewGroup and inflates with attachToRoot = false, leaving
        // the list to attach the footer view.
        return matchesAdapter.withFooter { parent: ViewGroup ->
            FooterComposite(
                parent.inflate(R.layout.footer_item, attachToRoot = false),
                FooterDecorator(),
                FooterReactor(
                    licenseFooterEvents
                ),
                FooterRouter(
                    lifecycleOwner, licenseFooterFlow, activity
                )
            )
        }
    }
}
