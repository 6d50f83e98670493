/*
 * Declares the application-wide singleton injection graph. It lists every module whose bindings
 * make up the graph and exposes the graph as an AndroidInjector for the application class, so
 * calling inject on that class fills its injected members. The only runtime input is the
 * Application, bound through the builder; every other object must come from one of the listed
 * modules. A type that two modules bind, or that is needed but bound by none, is rejected when
 * Dagger validates this component, so adding or removing a module here changes what can be
 * injected anywhere in the app.
 */
package com.galmerex.injection;

import android.app.Application;

import com.galmerex.GalmeRexApplication;
import com.galmerex.data.network.NetworkModule;
import com.galmerex.startup.StartupModule;
import com.galmerex.startup.di.ApplicationStartupModule;
import com.galmerex.startup.di.InitializersModule;
import com.galmerex.architecture.di.module.core.AppModule;
import com.galmerex.di.core.AnalyticsModule;
import com.galmerex.di.core.AppsFlyerModule;
import com.galmerex.di.core.CrashlyticsModule;
import com.galmerex.di.core.MixpanelModule;
import com.galmerex.di.datetime.DateTimeModule;
import com.galmerex.di.factories.ApiRepositoryModule;
import com.galmerex.di.factories.LauncherRepositoryModule;
import com.galmerex.viewmodel.factory.HomeViewModelModule;
import com.galmerex.di.factories.AuthRepositoryModule;
import com.galmerex.di.factories.DataRepositoryModule;
import com.galmerex.di.factories.OrderRepositoryModule;
import com.galmerex.di.factories.MatchRepositoryModule;
import com.galmerex.viewmodel.factory.ViewModelModule;
import com.galmerex.viewmodel.factory.ViewModelsModule;
import com.galmerex.viewmodel.factory.PostingViewModelModule;
import com.galmerex.h.s.d.di.FirebaseMessagingModule;
import com.galmerex.h.s.d.di.PushSettingsModule;
import com.galmerex.notification.observer.NotificationObserversModule;

import dagger.BindsInstance;
import dagger.Component;
import com.galmerex.data.encryption.EncryptionModule;
import com.galmerex.di.auth.ProvidersModule;
import com.galmerex.di.storage2.PreferencesModule;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

import kotlin.contracts.ExperimentalContracts;

@Singleton
@Component(modules = {AndroidInjectionModule.class, ScreenBindingModule.class, AppModule.class, DateTimeModule.class,
        PreferencesModule.class, EncryptionModule.class, ProvidersModule.class,
        NetworkModule.class, StartupModule.class, ApplicationStartupModule.class, InitializersModule.class,
        FirebaseMessagingModule.class, PushSettingsModule.class, NotificationObserversModule.class,
        ViewModelModule.class, MatchRepositoryModule.class, ViewModelsModule.class, AuthRepositoryModule.class,
        ApiRepositoryModule.class, OrderRepositoryModule.class, DataRepositoryModule.class,
        AnalyticsModule.class, AppsFlyerModule.class, MixpanelModule.class, CrashlyticsModule.class,
        PostingViewModelModule.class, HomeViewModelModule.class, com.galmerex.viewmodel.factory.HomeViewModelsModule.class, LauncherRepositoryModule.class,
        com.galmerex.viewmodel.factory.SecondaryViewModelsModule.class, com.galmerex.viewmodel.factory.CompetitionViewModelModule.class,
        com.galmerex.di.core.AnalyticsPluginsModule.class, com.galmerex.di.factories.SecurityRepositoryModule.class,
        com.galmerex.di.factories.AuthorizedRepositoryModule.class,
        com.galmerex.viewmodel.factory.OrderViewModelModule.class,
        com.galmerex.viewmodel.factory.ViewModelModule2.class, com.galmerex.viewmodel.factory.MatchViewModelModule.class})
@ExperimentalContracts
public interface AppComponent extends AndroidInjector<GalmeRexApplication> {
    // build fails with IllegalStateException if application was never called, because the
    // Application is a required input.
    @Component.Builder
    interface Builder {
        /**
         * Binds the given object as Application for the whole graph; a null argument is rejected
         * because the parameter is not marked nullable.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

}
