/*
 * Checks under Robolectric that the manifest's application is a GalmeRexApplication and that its
 * androidInjector() is non-null once it has started.
 */
package com.galmerex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalmeRexApplicationTest {
    @Test
    public void startsWithItsComponentInjected() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GalmeRexApplication);
        // The instanceof assertion runs first, so a wrong application type fails as an assertion
        // rather than as a ClassCastException.
        GalmeRexApplication app = (GalmeRexApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.androidInjector());
    }
}
