/*
 * Assembles the license footer's presenter for Dagger from three parts: a decorator with no
 * inputs, a reactor fed the view model's license actions, and a router fed a lifecycle owner, the
 * confirmation flow and the activity. None of the providers is scoped, so each request builds new
 * instances.
 */
package com.galmerex.di.screen

import androidx.appcompat.app.AppCompatActivity
import dagger.Provides
import dagger.Module
import androidx.lifecycle.LifecycleOwner
import com.galmerex.license.routing.LicenseRouter as LicenseFooterVM
import com.galmerex.licensefooter.view.FooterDecorator
import com.galmerex.licensefooter.view.FooterPresenter
import com.galmerex.licensefooter.view.FooterReactor
import com.galmerex.licensefooter.view.FooterRouter

@Module
class FooterModule {
    // Provide a view decorator
    @Provides
    fun provideDecorator(): FooterDecorator = FooterDecorator()

    // Provide a presenter that manages events for user interactions
    @Provides
    fun provideReactor(events: LicenseFooterVM.LicenseActions): FooterReactor = FooterReactor(events)

    // Provide a router that listens for route commands
    @Provides
    fun provideRouter(lifecycleOwner: LifecycleOwner, flow: LicenseFooterVM.ConfirmationFlow, activity: AppCompatActivity): FooterRouter {
        return FooterRouter(lifecycleOwner, flow, activity)
    }

    /**
     * Dagger resolves the decorator, reactor and router through the providers above before calling
     * this.
     */
    @Provides
    fun providePresenter(decorator: FooterDecorator, reactor: FooterReactor, router: FooterRouter)
            : FooterPresenter {
        return FooterPresenter(decorator, reactor, router)
    }
}
