/*
 * Dagger modules for the info and network-lost screens, split as in the authorization screens. A
 * screen module binds the activity as LifecycleOwner and the content fragment as Fragment. A
 * content module binds the same fragment again with its ScreenLifecycle, so a pair cannot share
 * one component. The content modules also derive extras from the injected fragment: the info
 * screen's start config, and for network-lost, the connectivity listener plus a back-press source.
 */
package com.galmerex.feature.common.info

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.callback.Listener
import com.galmerex.callback.network.ConfigCallback
import com.galmerex.callback.network.NetworkStateEmitter
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.flow.content.ContentBinder
import com.galmerex.feature.common.info.activity.InfoActivity
import com.galmerex.feature.common.info.activity.InfoActivityModule
import com.galmerex.info.content.RootContentController
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.feature.networkLost.activity.NetworkLostActivity
import com.galmerex.ui.dispatch.NavigateUpListener
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.Multibinds

/**
 * What the info and network-lost screens' injectors take from their activity and content fragment.
 */
@Module
abstract class InfoScreenBindings {
    @Binds abstract fun owner(a: InfoActivity): LifecycleOwner
    @Binds abstract fun fragment(f: com.galmerex.info.content.ContentFragment): Fragment
    @Multibinds abstract fun details(): Set<ActionDetails>
}

@Module
abstract class NetworkLostScreenBindings {
    @Binds abstract fun owner(a: NetworkLostActivity): LifecycleOwner
    @Binds abstract fun fragment(f: com.galmerex.flow.content.ContentFragment): Fragment
    @Multibinds abstract fun details(): Set<ActionDetails>
}

/** The info screen's content: its root controller, and the config its activity was started with. */
@Module
abstract class InfoContentBindings {
    @Binds abstract fun fragment(f: com.galmerex.info.content.ContentFragment): Fragment
    @Binds abstract fun lifecycle(c: RootContentController): ScreenLifecycle

    @Module
    companion object {
        /**
         * requireActivity throws if the fragment is not attached, and the cast throws
         * ClassCastException unless the host is an InfoActivity.
         */
        @Provides fun config(fragment: Fragment) = InfoActivityModule().getConfig(fragment.requireActivity() as InfoActivity)
    }
}

/**
 * The network-lost screen's content: its binder, the app's connectivity changes, and the back presses that no
 * listener of its activity takes (the activity's own dispatcher is out of the fragment's injector).
 */
@Module
abstract class NetworkLostContentBindings {
    @Binds abstract fun fragment(f: com.galmerex.flow.content.ContentFragment): Fragment
    @Binds abstract fun lifecycle(c: ContentBinder): ScreenLifecycle
    /**
     * Subscribers to connectivity changes are handed the NetworkStateEmitter.
     */
    @Binds abstract fun networkState(e: NetworkStateEmitter): Listener<ConfigCallback>

    @Module
    companion object {
        // Each subscription registers a new enabled callback owned by the fragment, so the
        // callback is active only while the fragment is started and is removed when it is
        // destroyed. The dispatcher calls the most recently added enabled callback first.
        @Provides fun backPresses(fragment: Fragment) = Listener<NavigateUpListener> { listener ->
            fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() { listener.onSupportNavigateUp() }
            })
        }
    }
}
