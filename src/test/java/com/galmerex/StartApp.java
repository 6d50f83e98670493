/*
 * Drives the launch under Robolectric. Each screen is built with setup() and the main looper is
 * run; the intent that screen started then becomes the next screen, for at most six. Before the
 * test, BackendServer starts and both URL system properties point at it; afterwards it stops.
 * Nothing is asserted, and the result is the printed output.
 */
package com.galmerex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmerex.stub.keystore.AndroidKeyStoreStandIn;
import com.galmerex.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command (README): the manifest's Application, then the launcher, following each screen that
 * the launch flow starts, against the backend stand-in; prints the screen it lands on and its texts.
 * Give -Dlink=galmerex://HOST to start from a deep link.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        String url = BackendServer.start();
        // Both properties get the same address, so every backend the app reaches through them is
        // this one server.
        System.setProperty("galmerex.api.url", url);
        System.setProperty("galmerex.pay360.url", url);
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String link = System.getProperty("link");
        // Without -Dlink the launcher gets a plain ACTION_MAIN intent; with it, it gets
        // ACTION_VIEW carrying the parsed URI.
        if (link != null) intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>)
                Class.forName("com.galmerex.feature.launcher.activity.LauncherActivity");
        Activity shown = null;
        // The cap of six ends the run even if screens keep starting one another.
        for (int screens = 0; screens < 6 && type != null; screens++) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            settle();
            shown = controller.get();
            System.out.println("screen: " + shown.getClass().getName());
            // Reading the next started intent also takes it off the shadow's queue; an intent with
            // no explicit component stops the walk.
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            intent = next;
            // asSubclass throws if the named class is not an Activity.
            type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        }
        System.out.println("landed on: " + shown.getClass().getName());
        printTexts(shown.getWindow().getDecorView());
    }

    /**
     * Twenty rounds of idling plus a 100 ms sleep, about two seconds, so work finishing on other
     * threads can post back to the main looper.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    private static void printTexts(View view) {
        // A hidden view's whole subtree is skipped, and only non-empty TextView texts are printed,
        // depth first; buttons and fields count as TextViews.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
