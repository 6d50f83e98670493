package com.galmerex.di.response;

import com.galmerex.data.model.error.ErrorResponse;
import com.galmerex.data.model.result.Result;

/**
 * Super type for error mapping operation.
 */
public interface ErrorMapper<T extends Result> {
    /**
     * Turns an error response into a result of the handler's own Result subtype.
     */
    T mapError(ErrorResponse error);
}
