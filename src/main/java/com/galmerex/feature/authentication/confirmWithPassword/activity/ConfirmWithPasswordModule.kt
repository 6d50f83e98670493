/*
 * Supplies the password confirmation activity's dependencies. It reads the auth data from the
 * launch intent's "AUTH_DATA" extra, giving null if that extra is missing or is not an
 * AuthConfirmationData. It also gives a ViewCacheFragment from newInstance on each request, and
 * the fragment_activity layout id.
 */
package com.galmerex.feature.authentication.confirmWithPassword.activity

import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.h.c.e.confirmWithPassword.ViewCacheFragment
import dagger.Module
import dagger.Provides

@Module
class ConfirmWithPasswordModule {

    @Provides
    fun getAuthConfirmationData(activity: AppCompatActivity): AuthConfirmationData? = (activity.intent?.getSerializableExtra("AUTH_DATA") as? AuthConfirmationData)

    @Provides
    fun provideViewConfig(): ViewCacheFragment = ViewCacheFragment.newInstance()

    @Provides
    fun provideLayoutId(): Int = R.layout.fragment_activity

}
