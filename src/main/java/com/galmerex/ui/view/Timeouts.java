/*
 * Holds a default timeout of ten seconds, stored and returned as 10000 milliseconds.
 */
package com.galmerex.ui.view;

import java.util.concurrent.TimeUnit;

public final class Timeouts {
    private Timeouts() {}

    private static final long DEFAULT_TIMEOUT = TimeUnit.SECONDS.toMillis(10);

    public static final long getDefaultTimeout() {
        return DEFAULT_TIMEOUT;
    }
}
