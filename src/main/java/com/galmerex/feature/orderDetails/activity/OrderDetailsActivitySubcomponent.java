package com.galmerex.feature.orderDetails.activity;

import com.galmerex.screens.orderdetails.content.OrderDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for OrderDetailsFragment; members are supplied through the Builder factory below.
 */
public interface OrderDetailsActivitySubcomponent extends AndroidInjector<OrderDetailsFragment>
{
    public interface Builder extends AndroidInjector.Factory<OrderDetailsFragment> { }
}
