package com.galmerex.injection;

import android.app.Application;

import com.galmerex.GalmeRexApplication;

import dagger.android.AndroidInjector;

import javax.inject.Singleton;

import kotlin.contracts.ExperimentalContracts;

/**
 * The application-wide component, injecting the application class.
 */
@Singleton
@ExperimentalContracts
public interface AppComponent extends AndroidInjector<GalmeRexApplication> {
    /**
     * The application must be set before build() is called.
     */
    interface Builder {
        Builder application(Application application);

        AppComponent build();
    }

}
