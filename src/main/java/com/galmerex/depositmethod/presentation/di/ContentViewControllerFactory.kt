/*
 * A Dagger module that builds the deposit payment adapter from the activity and fragment available
 * in the graph.
 */
package com.galmerex.depositmethod.presentation.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.galmerex.deposit.payment.ui.DepositPaymentAdapter
import dagger.Module
import dagger.Provides

@Module
internal class ContentViewControllerFactory {

    /**
     * Has no scope annotation, so each injection request gets a new adapter.
     */
    @Provides
    fun create(
        activity: AppCompatActivity,
        fragment: Fragment
    ): DepositPaymentAdapter = DepositPaymentAdapter(activity, fragment)
}
