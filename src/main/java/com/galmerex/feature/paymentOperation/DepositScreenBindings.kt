/*
 * Dagger modules for the deposit screen and its content fragment. The screen module binds the
 * activity, its root controllers and the content fragment. It also gives view model parts to three
 * sets: menu observers, title binders and message emitters. The content module binds the
 * fragment's lifecycle and provides two values that DepositNewActivityConfig reads from the host
 * activity.
 */
package com.galmerex.feature.paymentOperation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.deposit.content.DepositContentFragment
import com.galmerex.deposit.content.DepositViewController
import com.galmerex.deposit.usecase.DepositViewModel
import com.galmerex.f.a.menu.IndexObserver
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.feature.paymentOperation.depositNew.activity.DepositNewActivity
import com.galmerex.feature.paymentOperation.depositNew.activity.DepositNewActivityConfig
import com.galmerex.feature.paymentOperation.depositNew.activity.DepositNewViewControllers
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.ui.ActivityLifecycle
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

/**
 * The deposit screen: its menu's clicks reach the view model's host, its title and messages come from the view
 * model's view side.
 */
@Module
internal abstract class DepositScreenBindings {
    @Binds abstract fun activity(a: DepositNewActivity): AppCompatActivity
    @Binds abstract fun owner(a: DepositNewActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: DepositNewViewControllers): ActivityLifecycle
    @Binds abstract fun fragment(f: DepositContentFragment): Fragment
    /**
     * DepositHost joins Set<IndexObserver>, so it is one of the observers of menu indexes.
     */
    @Binds @IntoSet abstract fun menuHost(h: DepositViewModel.DepositHost): IndexObserver
    @Binds @IntoSet abstract fun title(v: DepositViewModel.DepositView): MessageBinder
    /**
     * DepositView goes into two different sets, as a MessageBinder and as ActionDetails; whether
     * both sets hold one instance depends on how DepositView is scoped.
     */
    @Binds @IntoSet abstract fun messages(v: DepositViewModel.DepositView): ActionDetails
}

/** The deposit form shares its host's view model, made with the origin and notification of the host's intent. */
@Module
internal abstract class DepositContentBindings {
    @Binds abstract fun fragment(f: DepositContentFragment): Fragment
    @Binds abstract fun lifecycle(c: DepositViewController): ScreenLifecycle

    @Module
    companion object {
        /**
         * An unqualified String binding, so a component holding this module can bind no other
         * plain String.
         */
        @Provides fun origin(activity: AppCompatActivity): String = DepositNewActivityConfig().getOrigin(activity)

        @Provides @Named("notificationResId")
        fun notificationResId(activity: AppCompatActivity): Int = DepositNewActivityConfig().getNotificationResId(activity)
    }
}
