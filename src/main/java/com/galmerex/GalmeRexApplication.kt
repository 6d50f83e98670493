/*
 * Starts dependency injection: onCreate builds the app component with this application and lets it
 * fill the injected fields, after which activities and fragments get their injectors from
 * androidInjector.
 */
package com.galmerex

import android.app.Application
import com.appsflyer.AppsFlyerConversionListener
import com.galmerex.architecture.di.module.core.AnalyticsNavigationGlobal
import com.galmerex.injection.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The application: builds the app-wide component and injects itself with it. The fields are the
 * ones that [ApplicationInjector] sets.
 */
class GalmeRexApplication : Application(), HasAndroidInjector {

    /**
     * Public nullable fields so the component can set them directly; they stay null until onCreate
     * injects.
     */
    @Inject
    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    @Inject
    @JvmField
    var analyticsNavigation: AnalyticsNavigationGlobal? = null

    @Inject
    @JvmField
    var appsflyerListener: AppsFlyerConversionListener? = null

    override fun onCreate() {
        super.onCreate()
        DaggerAppComponent.builder().application(this).build().inject(this)
    }

    /**
     * Throws if asked before onCreate has injected.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector!!
}
