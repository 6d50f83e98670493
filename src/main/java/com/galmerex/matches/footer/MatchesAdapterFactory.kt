package com.galmerex.matches.footer

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.ui.adapter.BindableAdapter
import com.galmerex.R
import com.galmerex.extensions.inflateLayout
import com.galmerex.licensefooter.view.FooterDecorator
import com.galmerex.licensefooter.view.FooterDelegate
import com.galmerex.licensefooter.view.FooterReactor
import com.galmerex.licensefooter.view.FooterRouter
import com.galmerex.licensefooter.viewmodel.LicenseFlow
import com.galmerex.licensefooter.viewmodel.LicenseViewModel
import com.galmerex.match.detail.di.MatchHeaderViewModel
import com.galmerex.matches.MatchListAdapter
import com.galmerex.utils.adapter.bindViewHolders

internal class MatchesAdapterFactory {

    fun createMatchesAdapter(showHistory: Boolean): MatchListAdapter =
        MatchListAdapter(!showHistory)

    fun createBindableAdapter(
        matchesAdapter: MatchListAdapter,
        lifecycleOwner: LifecycleOwner,
        activity: AppCompatActivity,
        licenseFooterEvents: LicenseViewModel,
        licenseFooterFlow: LicenseFlow
    ): BindableAdapter<MatchHeaderViewModel, BindableAdapter.BindableItem> {
        // Each footer holder gets a freshly inflated footer_item view, not attached to the parent,
        // wired to the license view model for events and the license flow for navigation.
        return matchesAdapter.bindViewHolders { parent: ViewGroup ->
            FooterDelegate(
                parent.inflateLayout(R.layout.footer_item, attachToRoot = false),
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
