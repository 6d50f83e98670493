package com.galmerex.di.response;

import com.galmerex.data.model.result.Result;

/**
 * Group of operations associated with handling the response.
 */
public interface ResultHandler<T extends Result> extends ErrorChecker, ErrorMapper<T> {
}
