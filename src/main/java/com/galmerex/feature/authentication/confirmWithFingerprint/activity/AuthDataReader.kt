/*
 * Dagger module for the fingerprint confirmation activity: it supplies the request data from the
 * launch intent, the layout id, and a ViewCacheFragment from newInstance on each read.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.activity

import androidx.appcompat.app.AppCompatActivity

import com.galmerex.R
import com.galmerex.data.model.authentication.AuthConfirmationData
import androidx.annotation.Nullable
import com.galmerex.h.c.d.confirmWithFingerprint.ViewCacheFragment
import dagger.Module
import dagger.Provides

@Module
class AuthDataReader {



    companion object {
        const val AUTH_DATA = "AUTH_DATA"
    }



    //Public:
    @Provides
    @Nullable
    fun readAuthData(activity: AppCompatActivity): AuthConfirmationData? {
        // Yields null when no extra sits under AUTH_DATA or the extra is another type, since the
        // safe cast never throws.
        return activity.intent?.getSerializableExtra(AUTH_DATA) as? AuthConfirmationData
    }

    @Provides
    fun getLayoutId(): Int = R.layout.confirm_with_fingerprint_activity

    @get:Provides
    val appComponent: ViewCacheFragment get() = ViewCacheFragment.newInstance()
}
