/*
 * Plain JUnit with no Robolectric. BackPressedCompositor asks listeners in registration order and
 * stops at the first one that returns true. VoidEventCompositor's onStart calls every listener it
 * holds.
 */
package com.galmerex.ui

import com.galmerex.ui.dispatch.BackPressedCompositor
import com.galmerex.ui.dispatch.NavigateUpListener
import com.galmerex.ui.dispatch.VoidEventCompositor
import com.galmerex.ui.dispatch.StopListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * What BaseActivity's back press and start hooks reach: the listeners registered on the
 * activity's compositors.
 */
class ActivityEventDispatchTest {

    @Test
    fun backPressGoesToListenersUntilOneConsumesIt() {
        val compositor = BackPressedCompositor()
        val asked = mutableListOf<String>()
        compositor.accept(NavigateUpListener { asked += "first"; false })
        compositor.accept(NavigateUpListener { asked += "second"; true })
        compositor.accept(NavigateUpListener { asked += "third"; true })

        assertTrue(compositor.onBackPressed())
        // The third listener is never asked, since the second one consumed the press.
        assertEquals(listOf("first", "second"), asked)
        // With no listeners, the press is not consumed.
        assertFalse(BackPressedCompositor().onBackPressed())
    }

    @Test
    fun startReachesEveryRegisteredListener() {
        val compositor = VoidEventCompositor()
        var calls = 0
        compositor.accept(StopListener { calls++ })
        compositor.accept(StopListener { calls++ })

        compositor.onStart()

        // Here the listeners onStart reaches are StopListener instances, and each runs once.
        assertEquals(2, calls)
    }
}
