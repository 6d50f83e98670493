/*
 * Dagger module that supplies the share-details list adapter. It builds a ShareDetailsAdapter from
 * the injected activity, fragment and context and exposes it as a BindableAdapter.
 */
package com.galmerex.sharedetails.data

import dagger.Module
import dagger.Provides
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.adapter.BindableAdapter
import com.galmerex.shares.details.BaseShareDetails

@Module
class ShareDetailsAdapterFactory {

    @Provides fun createAdapter(activity: AppCompatActivity, fragment: Fragment, context: Context): BindableAdapter<BaseShareDetails, BindableAdapter.BindableItem> {
        return ShareDetailsAdapter(activity, fragment, context)
    }

}
