/*
 * Handles a single ErrorMessage.
 */
package com.galmerex.f.a.message;

import com.galmerex.error.message.ErrorMessage;

public interface MessageHandler {
    void handle(final ErrorMessage message);
}
