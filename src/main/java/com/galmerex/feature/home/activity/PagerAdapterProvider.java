/*
 * Supplies a PagerAdapter by handing the current AppCompatActivity and a MarketsTab to
 * HomeExtrasReader.createPagerAdapter, and rejects a null adapter. Both inputs come from providers
 * read only when get() runs.
 */
package com.galmerex.feature.home.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.galmerex.markets.MarketsTab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PagerAdapterProvider implements Factory<PagerAdapter> {
    private final HomeExtrasReader module;

    private final Provider<AppCompatActivity> activityProvider;

    /**
     * Asked once per get(); whether repeated calls see the same MarketsTab depends on how it is
     * bound.
     */
    private final Provider<MarketsTab> dependencyProvider;

    public PagerAdapterProvider(HomeExtrasReader module, Provider<AppCompatActivity> activityProvider,
                                Provider<MarketsTab> dependencyProvider) {

        this.module = module;
        this.activityProvider = activityProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public PagerAdapter get() {
        // The activity provider is called before the MarketsTab provider, following Java's
        // left-to-right argument evaluation.
        return providePagerAdapter(module, activityProvider.get(), dependencyProvider.get());
    }

    public static PagerAdapterProvider create(HomeExtrasReader module, Provider<AppCompatActivity> activityProvider,
                                              Provider<MarketsTab> dependencyProvider) {

        return new PagerAdapterProvider(module, activityProvider, dependencyProvider);
    }

    /**
     * A null from createPagerAdapter throws NullPointerException carrying the message below
     * instead of being returned.
     */
    public static PagerAdapter providePagerAdapter(HomeExtrasReader module, AppCompatActivity activity, MarketsTab dependency) {

        return Preconditions.checkNotNull(
                module.createPagerAdapter(activity, dependency),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
