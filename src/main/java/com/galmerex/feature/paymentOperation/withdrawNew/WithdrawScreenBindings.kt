/*
 * Dagger modules for the new withdraw screen. The screen module binds the activity, its root
 * presenter and the content fragment, and adds two wallet view model parts to the menu-observer
 * set and the title set. The content module binds the same fragment with its controller and
 * provides nothing more.
 */
package com.galmerex.feature.paymentOperation.withdrawNew

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.f.a.menu.IndexObserver
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.feature.paymentOperation.withdrawNew.base.activity.WithdrawNewActivity
import com.galmerex.feature.paymentOperation.withdrawNew.base.activity.WithdrawNewRootPresenter
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.withdraw.content.fragment.ContentFragment
import com.galmerex.withdraw.content.fragment.ContentViewController
import com.galmerex.withdraw.content.wallet.WalletViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/** The withdraw screen's menu goes through the menu view model to the withdraw view model (contact support); its title comes from the view model. */
@Module
abstract class WithdrawNewScreenBindings {
    @Binds abstract fun activity(a: WithdrawNewActivity): AppCompatActivity
    @Binds abstract fun owner(a: WithdrawNewActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: WithdrawNewRootPresenter): ActivityLifecycle
    @Binds abstract fun fragment(f: ContentFragment): Fragment
    @Binds @IntoSet abstract fun menuActions(r: WalletViewModel.WalletRouter): IndexObserver
    /**
     * WalletDependencies is the title binder, a different type from the router that handles menu
     * indexes.
     */
    @Binds @IntoSet abstract fun title(d: WalletViewModel.WalletDependencies): MessageBinder
}

@Module
abstract class WithdrawNewContentBindings {
    /**
     * Bound in both modules, so each module must sit in its own component to avoid a duplicate
     * Fragment binding.
     */
    @Binds abstract fun fragment(f: ContentFragment): Fragment
    @Binds abstract fun lifecycle(c: ContentViewController): ScreenLifecycle
}
