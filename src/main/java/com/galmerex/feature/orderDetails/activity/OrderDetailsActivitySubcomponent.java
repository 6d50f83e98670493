package com.galmerex.feature.orderDetails.activity;

import com.galmerex.h.t.summary.SummaryFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for SummaryFragment; members are supplied through the Builder factory below.
 */
public interface OrderDetailsActivitySubcomponent extends AndroidInjector<SummaryFragment>
{
    public interface Builder extends AndroidInjector.Factory<SummaryFragment> { }
}
