/*
 * Supplies a BindableAdapter of TeamViewModel items to Dagger. It holds a TableAdapterFactory
 * module plus five providers. On each get(), it resolves the table view, lifecycle owner,
 * activity, LicenseActions and ConfirmationFlow, then hands them to the module's
 * createBindableAdapter. The static provideBindableAdapter makes that call and does the null
 * check, so get() and any direct caller follow one path; create is a static shorthand for the
 * constructor. The TableView it needs is the type TableViewFactory in this package builds from an
 * AppCompatActivity.
 */
package com.galmerex.feature.football.table.view.filter.di;

import app.ui.adapter.BindableAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.license.routing.LicenseRouter.ConfirmationFlow;
import com.galmerex.license.routing.LicenseRouter.LicenseActions;
import com.galmerex.tablefilter.model.TableView;
import com.galmerex.football.table.team.TeamViewModel;

import com.galmerex.tablefilter.di.TableAdapterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindableAdapterFactory implements Factory<BindableAdapter<TeamViewModel, BindableAdapter.BindableItem>> {
    private final TableAdapterFactory module;
    private final Provider<TableView> tableViewProvider;
    private final Provider<LifecycleOwner> lifecycleOwner;
    private final Provider<AppCompatActivity> activityProvider;
    /**
     * Holds the LicenseActions provider, whose value becomes the fourth argument of
     * createBindableAdapter.
     */
    private final Provider<LicenseActions> analyticsProvider;
    /**
     * Holds the ConfirmationFlow provider, whose value becomes the last argument of
     * createBindableAdapter.
     */
    private final Provider<ConfirmationFlow> formatterProvider;

    public BindableAdapterFactory(TableAdapterFactory module, Provider<TableView> tableViewProvider, Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<AppCompatActivity> activityProvider, Provider<LicenseActions> licenseActionsProvider, Provider<ConfirmationFlow> confirmationFlowProvider) {
        this.module = module;
        this.tableViewProvider = tableViewProvider;
        this.lifecycleOwner = lifecycleOwnerProvider;
        this.activityProvider = activityProvider;
        this.analyticsProvider = licenseActionsProvider;
        this.formatterProvider = confirmationFlowProvider;
    }

    public static BindableAdapterFactory create(TableAdapterFactory module, Provider<TableView> tableViewProvider, Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<AppCompatActivity> activityProvider, Provider<LicenseActions> licenseActionsProvider, Provider<ConfirmationFlow> confirmationFlowProvider) {
        return new BindableAdapterFactory(module, tableViewProvider, lifecycleOwnerProvider, activityProvider, licenseActionsProvider, confirmationFlowProvider);
    }

    public static BindableAdapter<TeamViewModel, BindableAdapter.BindableItem> provideBindableAdapter(TableAdapterFactory module, TableView tableView, LifecycleOwner lifecycleOwner, AppCompatActivity activity, LicenseActions licenseActions, ConfirmationFlow confirmationFlow) {
        BindableAdapter<TeamViewModel, BindableAdapter.BindableItem> bindableAdapter = module.createBindableAdapter(tableView, lifecycleOwner, activity, licenseActions, confirmationFlow);
        // A null adapter from the module stops here with a NullPointerException carrying this
        // message instead of reaching the injected consumer.
        Preconditions.checkNotNull(bindableAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return bindableAdapter;
    }

    @Override
    public BindableAdapter<TeamViewModel, BindableAdapter.BindableItem> get() {
        // Java evaluates these arguments left to right, so providers are asked in parameter order
        // and the table view provider is resolved first.
        return provideBindableAdapter(this.module, this.tableViewProvider.get(), this.lifecycleOwner.get(), this.activityProvider.get(), this.analyticsProvider.get(), this.formatterProvider.get());
    }
}
