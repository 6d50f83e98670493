/*
 * Dagger module that supplies a TransactionListAdapter built from the activity, fragment and
 * context already in the graph.
 */
package com.galmerex.di.navigation

import android.content.Context
import dagger.Provides
import dagger.Module
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galmerex.h.f0.b.b.store.TransactionListAdapter

@Module
class TransactionListModule {

    /**
     * No scope annotation is present, so each injection gets a new adapter.
     */
    @Provides
    fun createController(
        activity: AppCompatActivity,
        fragment: Fragment,
        context: Context
    ): TransactionListAdapter {
        return TransactionListAdapter(activity, fragment, context)
    }

}
