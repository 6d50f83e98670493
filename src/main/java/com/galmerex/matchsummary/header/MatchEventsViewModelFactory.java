/*
 * Builds a MatchHeaderView from a LifecycleOwner, a Context, a MatchDetailsViewModel.Accessor and
 * a MatchEventsAdapter, all read from providers when get runs. The constructor only stores the
 * providers, so none of the dependencies needs to exist before the first get call. Every call
 * constructs a new view.
 */
package com.galmerex.matchsummary.header;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.match.events.list.MatchEventsAdapter;
import com.galmerex.match.details.viewmodel.MatchDetailsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchEventsViewModelFactory implements Factory<MatchHeaderView> {

    private final Provider<LifecycleOwner> lifecycleOwner;
    private final Provider<Context> context;
    /**
     * This is the same Accessor type that MatchDetailsModuleFactory supplies.
     */
    private final Provider<MatchDetailsViewModel.Accessor> accessor;
    private final Provider<MatchEventsAdapter> matchEventsAdapter;

    public MatchEventsViewModelFactory(Provider<LifecycleOwner> lifecycleOwner, Provider<Context> context, Provider<MatchDetailsViewModel.Accessor> accessor, Provider<MatchEventsAdapter> matchEventsAdapter) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.accessor = accessor;
        this.matchEventsAdapter = matchEventsAdapter;
    }

    public static MatchEventsViewModelFactory create(Provider<LifecycleOwner> lifecycleOwner, Provider<Context> context, Provider<MatchDetailsViewModel.Accessor> accessor, Provider<MatchEventsAdapter> matchEventsAdapter) {
        return new MatchEventsViewModelFactory(lifecycleOwner, context, accessor, matchEventsAdapter);
    }

    @Override
    public MatchHeaderView get() {
        // The argument order follows the MatchHeaderView constructor: lifecycle owner, context,
        // accessor, then adapter.
        return new MatchHeaderView(lifecycleOwner.get(), context.get(), accessor.get(), matchEventsAdapter.get());
    }
}
