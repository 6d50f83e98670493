/*
 * Checks screenFromUrl, which maps an embedded page URL to its Screen, and getActivityClass, which
 * loads the class that an Intent's component names.
 */
package com.galmerex.navigation

import android.content.ComponentName
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenResolverTest {

    @Test
    fun embeddedPagesResolveToTheirScreensAndOtherUrlsToNone() {
        assertEquals(Screen.Faq, ScreenResolverKt.screenFromUrl("https://web.example/embedded/faq"))
        assertEquals("Privacy Policy", ScreenResolverKt.screenFromUrl("https://web.example/embedded/privacy-policy")?.title)
        // Matching is exact: a trailing slash already yields null, and so does a null URL.
        assertNull(ScreenResolverKt.screenFromUrl("https://web.example/embedded/faq/"))
        assertNull(ScreenResolverKt.screenFromUrl(null))
    }

    @Test
    fun activityClassIsReadFromTheIntentComponent() {
        // String serves only as a class that surely loads. An unloadable name or a null intent
        // gives null instead of throwing.
        val intent = Intent().setComponent(ComponentName("com.galmerex", String::class.java.name))
        assertEquals(String::class.java, ScreenResolverKt.getActivityClass(intent))
        assertNull(ScreenResolverKt.getActivityClass(Intent().setComponent(ComponentName("com.galmerex", "no.such.Screen"))))
        assertNull(ScreenResolverKt.getActivityClass(null))
    }
}
