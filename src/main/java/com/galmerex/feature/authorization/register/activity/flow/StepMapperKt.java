/*
 * Maps each RegisterStep to the navigation Screen for its sign-up step, for example PERSONAL to
 * SignUpStep2. getScreen is the public entry point and delegates to the private mapper.
 */
package com.galmerex.feature.authorization.register.activity.flow;

import com.galmerex.navigation.Screen;

import kotlin.NoWhenBranchMatchedException;

public final class StepMapperKt {
    public static final Screen getScreen(RegisterStep step) {
        return mapToScreen(step);
    }

    private static final Screen mapToScreen(RegisterStep step) {
        Screen screen;
        switch (step) {
            case CREDENTIALS:
                screen = Screen.SignUpStep1;
                break;
            case PERSONAL:
                screen = Screen.SignUpStep2;
                break;
            case ADDRESS:
                screen = Screen.SignUpStep3;
                break;
            case SMS_VERIFICATION:
                screen = Screen.SignUpStep4;
                break;
            default:
                // Reached only if RegisterStep has a constant with no case above; it throws
                // instead of returning null.
                throw new NoWhenBranchMatchedException();
        }
        return screen;
    }
}
