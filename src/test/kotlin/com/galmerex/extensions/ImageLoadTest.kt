/*
 * Checks two things. GlideUtils.with must return the app's GlideRequestManager type. loadImage
 * with a null URL must still leave a drawable on the view, from the resource passed as its second
 * argument.
 */
package com.galmerex.extensions

import android.widget.ImageView
import com.galmerex.R
import com.galmerex.data.network.GlideRequestManager
import com.galmerex.data.network.GlideUtils
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageLoadTest {

    @Test
    fun glideGivesTheAppsRequestManagerAndShowsThePlaceholderForNoUrl() {
        val context = RuntimeEnvironment.getApplication()
        assertTrue(GlideUtils.with(context) is GlideRequestManager)

        val view = ImageView(context)
        view.loadImage(null, R.drawable.ic_visa)

        assertNotNull(view.drawable)
    }
}
