package com.galmerex.sharedetails.data

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.adapter.BindableAdapter
import com.galmerex.shares.details.BaseShareDetails

class ShareDetailsAdapterFactory {

    /**
     * Always returns a new adapter; nothing is cached between calls.
     */
    fun createAdapter(activity: AppCompatActivity, fragment: Fragment, context: Context): BindableAdapter<BaseShareDetails, BindableAdapter.BindableItem> {
        return ShareDetailsAdapter(activity, fragment, context)
    }

}
