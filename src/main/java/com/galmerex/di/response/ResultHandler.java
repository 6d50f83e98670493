package com.galmerex.di.response;

import com.galmerex.data.model.error.ErrorResponse;
import com.galmerex.data.model.result.Result;

/**
 * Recognises one kind of error response and maps it to a result; the response may be null.
 */
public interface ResultHandler<T extends Result> {

    boolean isError(ErrorResponse errorResponse);

    T mapError(ErrorResponse errorResponse);
}
