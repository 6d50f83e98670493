package com.galmerex.football.table.view;

import com.galmerex.licensefooter.view.FooterPresenter;
import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.tablefilter.ui.TableComponents;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LeagueTableViewController from four providers, creating a new controller on each get().
 */
public final class TableControllerFactory implements Factory<LeagueTableViewController> {
    /**
     * Field names do not describe their contents: these hold, in order, the view creator, table
     * components, footer presenter and exclusion decorator group.
     */
    private final Provider<ScreenViewCreator> configProvider;
    private final Provider<TableComponents> tabFactoryProvider;
    private final Provider<FooterPresenter> clientProvider;
    private final Provider<ExclusionDecoratorGroup> repositoryProvider;

    public TableControllerFactory(Provider<ScreenViewCreator> viewCreatorProvider, Provider<TableComponents> componentsProvider, Provider<FooterPresenter> footerPresenterProvider, Provider<ExclusionDecoratorGroup> decoratorGroupProvider) {
        this.configProvider = viewCreatorProvider;
        this.tabFactoryProvider = componentsProvider;
        this.clientProvider = footerPresenterProvider;
        this.repositoryProvider = decoratorGroupProvider;
    }

    public static TableControllerFactory create(Provider<ScreenViewCreator> viewCreatorProvider, Provider<TableComponents> componentsProvider, Provider<FooterPresenter> footerPresenterProvider, Provider<ExclusionDecoratorGroup> decoratorGroupProvider) {
        return new TableControllerFactory(viewCreatorProvider, componentsProvider, footerPresenterProvider, decoratorGroupProvider);
    }

    @Override
    public LeagueTableViewController get() {
        // Argument order must match the controller constructor; swapping two providers of distinct
        // types would fail to compile, but the misleading field names make this easy to misread.
        return new LeagueTableViewController(this.configProvider.get(), this.tabFactoryProvider.get(), this.clientProvider.get(), this.repositoryProvider.get());
    }
}
