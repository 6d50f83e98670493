/*
 * Dagger module that gives the deposit screen its layout, menu, content fragment and launch
 * arguments. The two argument providers read the extras written by DepositNewActivity.createIntent
 * from the activity's current intent.
 */
package com.galmerex.feature.paymentOperation.depositNew.activity

import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.deposit.content.DepositContentFragment
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class DepositNewActivityConfig {

    @LayoutRes
    @Provides
    fun getLayoutId(): Int {
        return R.layout.fragment_activity
    }

    @MenuRes
    @Provides @Named("menuResId")
    fun getMenuId(): Int {
        return R.menu.deposit_menu
    }

    @Provides
    fun getComponent(): DepositContentFragment {
        return DepositContentFragment.newInstance()
    }

    @Provides
    fun getOrigin(activity: AppCompatActivity): String {
        // Falls back to an empty string when the intent or the extra is missing, so consumers
        // receive a non-null String.
        return activity.intent?.getStringExtra(DepositNewActivity.ORIGIN_EXTRA) ?: ""
    }

    @Provides @Named("notificationResId")
    fun getNotificationResId(activity: AppCompatActivity): Int {
        // Yields 0 both when the extra is absent and when the intent itself is null.
        return activity.intent?.getIntExtra(DepositNewActivity.NOTIFICATION_RES_ID_EXTRA, 0) ?: 0
    }
}
