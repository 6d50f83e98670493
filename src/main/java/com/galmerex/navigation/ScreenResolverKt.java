/*
 * Resolves navigation targets in two ways: an exact embedded-page URL to its Screen, and an
 * intent's explicit component to the activity class it names. Both return null rather than
 * throwing when nothing matches.
 */
package com.galmerex.navigation;

import android.content.ComponentName;
import android.content.Intent;

public final class ScreenResolverKt {

    public static final Screen screenFromUrl(String url) {
        return matchUrl(url);
    }

    /**
     * Matching is exact string equality, so a trailing slash, query string or different host gives
     * null; a null url also gives null.
     */
    private static final Screen matchUrl(String url) {
        if (url != null) {

            switch (url) {

                case "https://web.example/embedded/terms-and-conditions":
                    return Screen.TermsAndConditions;

                case "https://web.example/embedded/privacy-policy":
                    return Screen.PrivacyPolicy;

                case "https://web.example/embedded/faq":
                    return Screen.Faq;

                case "https://web.example/embedded/responsible-gaming":
                    return Screen.ResponsibleGaming;

                case "https://web.example/embedded/game-rules":
                    return Screen.GamingRules;

                case "https://web.example/embedded/how-to-play":
                    return Screen.HowToPlay;
            }
        }

        return null;
    }

    /**
     * Only an intent with an explicit component yields a class; a null intent, an intent without a
     * component, or a class name that cannot be loaded gives null, with ClassNotFoundException
     * swallowed. Class.forName also initializes the loaded class.
     */
    public static final Class<?> getActivityClass(Intent intent) {
        Class<?> aClass = null;

        try {

            String className = null;
            if (intent != null) {
                ComponentName component = intent.getComponent();
                if (component != null) {
                    className = component.getClassName();
                }
            }

            if (className != null) {

                aClass = Class.forName(className);
            }

        } catch (ClassNotFoundException ignored) {
        }

        return aClass;
    }
}
