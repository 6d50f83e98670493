/*
 * Dagger providers that build the table list adapter and wrap it with a license footer row. The
 * TableView made by createTableAdapter is fragment-scoped, so the instance handed to
 * TableContentView and the one wrapped by createBindableAdapter are the same. The footer's
 * decorator, reactor and router get the license actions, confirmation flow, lifecycle owner and
 * activity injected here.
 */
package com.galmerex.tablefilter.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.ui.adapter.BindableAdapter
import com.galmerex.R
import com.galmerex.extensions.inflate
import com.galmerex.football.table.team.TeamViewModel
import com.galmerex.license.routing.LicenseRouter.ConfirmationFlow
import com.galmerex.license.routing.LicenseRouter.LicenseActions
import com.galmerex.licensefooter.view.FooterComposite
import com.galmerex.licensefooter.view.FooterDecorator
import com.galmerex.licensefooter.view.FooterReactor
import com.galmerex.licensefooter.view.FooterRouter
import com.galmerex.ui.adapter.withFooter
import com.galmerex.tablefilter.model.TableView
import com.galmerex.screen.fragment.FragmentScope
import dagger.Module
import dagger.Provides

@Module
internal class TableAdapterFactory {

    /** One per screen: the content view sets the selected tab on the adapter the list shows. */
    @Provides @FragmentScope
    fun createTableAdapter(activity: AppCompatActivity): TableView {
        return TableView(activity)
    }

    /**
     * Unscoped, so each injection builds a new footer wrapper, but every wrapper decorates the
     * single scoped TableView.
     */
    @Provides
    fun createBindableAdapter(
        tableAdapter: TableView,
        lifecycleOwner: LifecycleOwner,
        activity: AppCompatActivity,
        licenseFooterEvents: LicenseActions,
        licenseFooterFlow: ConfirmationFlow
    ): BindableAdapter<TeamViewModel, BindableAdapter.BindableItem> {
        // The lambda receives the parent view and builds the footer view holder from the
        // footer_table_item layout, passing false to inflate.
        return tableAdapter.withFooter({ parent ->
            FooterComposite(
                parent.inflate(R.layout.footer_table_item, false),
                FooterDecorator(),
                FooterReactor(licenseFooterEvents),
                FooterRouter(lifecycleOwner, licenseFooterFlow, activity)
            )
        })
    }

}
