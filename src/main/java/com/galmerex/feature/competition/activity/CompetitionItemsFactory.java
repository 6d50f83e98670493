/*
 * Produces the list of competition tabs by passing the CompetitionActivity and a string
 * identifier, both taken from providers, to CompetitionActivityHelper.createTabs. The helper
 * module is held directly, while the other two inputs are resolved only when get() runs.
 */
package com.galmerex.feature.competition.activity;

import com.galmerex.feature.competition.activity.tabs.pager.TabsBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Factory for the {@link List} of {@link TabsBinder.Tab}s of a competition.
 */
public final class CompetitionItemsFactory implements Factory<List<TabsBinder.Tab>> {

    private final CompetitionActivityHelper module;
    private final Provider<CompetitionActivity> activityProvider;
    private final Provider<String> nameProvider;

    public CompetitionItemsFactory(CompetitionActivityHelper module, Provider<CompetitionActivity> activityProvider, Provider<String> nameProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.nameProvider = nameProvider;
    }

    public static CompetitionItemsFactory create(CompetitionActivityHelper module, Provider<CompetitionActivity> activityProvider, Provider<String> nameProvider) {
        return new CompetitionItemsFactory(module, activityProvider, nameProvider);
    }

    /**
     * A null list from createTabs throws a NullPointerException with the message below. An empty
     * list passes the check unchanged and is injected as is.
     */
    public static List<TabsBinder.Tab> provideItems(CompetitionActivityHelper instance, CompetitionActivity activity, String id) {
        return Preconditions.checkNotNull(instance.createTabs(activity, id), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<TabsBinder.Tab> get() {
        // The String from nameProvider becomes the id argument of provideItems. The activity is
        // resolved first, then the id.
        return provideItems(module, activityProvider.get(), nameProvider.get());
    }
}
