/*
 * Holds one informational message, built once when the class loads. It points at the string
 * resource toast_press_back_again_to_navigate_home and has the BETWEEN_SCREENS lifetime.
 */
package com.galmerex.flow.content.viewmodel;

import com.galmerex.R;
import com.galmerex.error.message.ErrorMessage.MessageLifetime;
import com.galmerex.error.message.ErrorMessage.MessageType;
import com.galmerex.error.message.ErrorMessage.MessageWithResId;

public final class BackToHomeToasts {

    private static final MessageWithResId backToHomeToast;

    /**
     * Every call returns the same instance, so callers share one message object rather than each
     * getting a copy.
     */
    public static final MessageWithResId getBackToHomeToast() {
        return backToHomeToast;
    }

    static {
        backToHomeToast = new MessageWithResId(R.string.toast_press_back_again_to_navigate_home, MessageType.INFO, MessageLifetime.BETWEEN_SCREENS);
    }
}
