/*
 * Supplies a LeagueTableViewController by requesting a ScreenViewCreator, TableComponents,
 * FooterPresenter and ExclusionDecoratorGroup from their providers. These go straight to the
 * controller constructor. There is no module method and no null check, so a null from any provider
 * reaches the constructor unchanged. Each get() creates a new controller.
 */
package com.galmerex.football.table.view;

import com.galmerex.licensefooter.view.FooterPresenter;
import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.tablefilter.ui.TableComponents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TableControllerFactory implements Factory<LeagueTableViewController> {
    /**
     * Providers are stored, not resolved, so building this factory creates none of the
     * controller's dependencies.
     */
    private final Provider<ScreenViewCreator> viewCreatorProvider;
    private final Provider<TableComponents> componentsProvider;
    private final Provider<FooterPresenter> footerPresenterProvider;
    private final Provider<ExclusionDecoratorGroup> decoratorGroupProvider;

    public TableControllerFactory(Provider<ScreenViewCreator> viewCreatorProvider, Provider<TableComponents> componentsProvider, Provider<FooterPresenter> footerPresenterProvider, Provider<ExclusionDecoratorGroup> decoratorGroupProvider) {
        this.viewCreatorProvider = viewCreatorProvider;
        this.componentsProvider = componentsProvider;
        this.footerPresenterProvider = footerPresenterProvider;
        this.decoratorGroupProvider = decoratorGroupProvider;
    }

    public static TableControllerFactory create(Provider<ScreenViewCreator> viewCreatorProvider, Provider<TableComponents> componentsProvider, Provider<FooterPresenter> footerPresenterProvider, Provider<ExclusionDecoratorGroup> decoratorGroupProvider) {
        return new TableControllerFactory(viewCreatorProvider, componentsProvider, footerPresenterProvider, decoratorGroupProvider);
    }

    /**
     * Dependencies are requested in declaration order: view creator, components, footer presenter,
     * then decorator group.
     */
    @Override
    public LeagueTableViewController get() {
        // Argument order must match the controller constructor; swapping two providers of distinct
        // types would fail to compile.
        return new LeagueTableViewController(this.viewCreatorProvider.get(), this.componentsProvider.get(), this.footerPresenterProvider.get(), this.decoratorGroupProvider.get());
    }
}
