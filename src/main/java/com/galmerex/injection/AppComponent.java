package com.galmerex.injection;

import android.app.Application;

import com.galmerex.GalmeRexApplication;
import com.galmerex.architecture.di.module.core.AppModule;
import com.galmerex.di.datetime.DateTimeModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

import kotlin.contracts.ExperimentalContracts;

/**
 * The application-wide component, injecting the application class.
 */
@Singleton
@Component(modules = {AndroidInjectionModule.class, ScreenBindingModule.class, AppModule.class, DateTimeModule.class})
@ExperimentalContracts
public interface AppComponent extends AndroidInjector<GalmeRexApplication> {
    /**
     * The application must be set before build() is called.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

}
