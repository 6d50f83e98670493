/*
 * Builds the license footer's presenter for Dagger from three parts: a decorator, a reactor bound
 * to the license router's actions, and a router bound to a lifecycle owner, the confirmation flow
 * and the host activity. No provider is scoped, so each injection request creates new instances.
 */
package com.galmerex.licensefooter.di.provider

import dagger.Module
import dagger.Provides
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.galmerex.license.routing.LicenseRouter
import com.galmerex.licensefooter.view.FooterDecorator
import com.galmerex.licensefooter.view.FooterPresenter
import com.galmerex.licensefooter.view.FooterReactor
import com.galmerex.licensefooter.view.FooterRouter

@Module
class FooterProviderModule {
    // Provide a view decorator
    @Provides fun provideDecorator(): FooterDecorator = FooterDecorator()

    // Provide a presenter that manages events for user interactions
    @Provides fun provideReactor(events: LicenseRouter.LicenseActions): FooterReactor = FooterReactor(events)

    // Provide a router that listens for route commands
    @Provides fun provideRouter(lifecycleOwner: LifecycleOwner, flow: LicenseRouter.ConfirmationFlow, activity: AppCompatActivity): FooterRouter {
        return FooterRouter(lifecycleOwner, flow, activity)
    }

    /**
     * The three parts come from the providers above and are passed in the order the presenter
     * lists its children.
     */
    @Provides fun providePresenter(decorator: FooterDecorator, reactor: FooterReactor, router: FooterRouter)
            : FooterPresenter {
        return FooterPresenter(decorator, reactor, router)
    }
}
