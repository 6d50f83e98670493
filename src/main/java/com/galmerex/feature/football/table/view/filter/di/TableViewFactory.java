/*
 * Supplies the TableView that BindableAdapterFactory consumes, built by the TableAdapterFactory
 * module's createTableAdapter from the provided AppCompatActivity, with a null result rejected.
 */
package com.galmerex.feature.football.table.view.filter.di;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.tablefilter.model.TableView;

import com.galmerex.tablefilter.di.TableAdapterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableViewFactory implements Factory<TableView> {
    private final TableAdapterFactory module;
    private final Provider<AppCompatActivity> activityProvider;

    public TableViewFactory(TableAdapterFactory module, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static TableViewFactory create(TableAdapterFactory module, Provider<AppCompatActivity> activityProvider) {
        return new TableViewFactory(module, activityProvider);
    }

    public static TableView provideTableView(TableAdapterFactory module, AppCompatActivity activity) {
        // The activity is the only input, so the module alone decides how the TableView is built
        // from it.
        TableView tableView = module.createTableAdapter(activity);
        // A null from the module throws NullPointerException with this message.
        Preconditions.checkNotNull(tableView, "Cannot return null from a non-@Nullable @Provides method");
        return tableView;
    }

    @Override
    public TableView get() {
        // The activity is requested from its provider each time a TableView is asked for.
        return provideTableView(this.module, this.activityProvider.get());
    }
}
