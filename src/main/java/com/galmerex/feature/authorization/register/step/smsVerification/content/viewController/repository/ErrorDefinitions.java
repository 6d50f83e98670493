/*
 * Holds two fixed ErrorKey constants for the SMS verification step. They are built once in the
 * static initializer and handed out through static getters, so every caller receives the same
 * instance.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository;

import com.galmerex.data.model.error.Domain;
import com.galmerex.data.model.error.Reason;
import com.galmerex.error.message.ErrorKey;

public final class ErrorDefinitions {
    private static final ErrorKey incorrectVerificationError;
    private static final ErrorKey requestValidationError;

    static {
        incorrectVerificationError = new ErrorKey(Domain.internal, Reason.incorrectVerificationCode, null, null);
        // This key has the same reason as the internal one but uses the requestValidation domain,
        // so the two keys differ only in their domain.
        requestValidationError = new ErrorKey(Domain.requestValidation, Reason.incorrectVerificationCode, null, null);
    }

    public static final ErrorKey getIncorrectVerificationError() {
        return incorrectVerificationError;
    }

    public static final ErrorKey getRequestValidationError() {
        return requestValidationError;
    }
}
