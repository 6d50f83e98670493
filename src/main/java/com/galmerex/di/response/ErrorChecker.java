package com.galmerex.di.response;

import com.galmerex.data.model.error.ErrorResponse;

/**
 * Super type for error check operation.
 */
public interface ErrorChecker {
    /**
     * Reports whether the given response should count as an error.
     */
    boolean isError(ErrorResponse error);
}
