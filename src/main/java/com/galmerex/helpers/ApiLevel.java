/*
 * Answers, through one shared instance, whether the device's Android SDK level is Marshmallow or
 * newer.
 */
package com.galmerex.helpers;

import android.os.Build;

public final class ApiLevel {
    public static final ApiLevel INSTANCE = new ApiLevel();

    private ApiLevel() {}

    public final boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
