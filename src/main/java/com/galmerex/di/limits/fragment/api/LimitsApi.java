/*
 * Asynchronous limits contract: submit three float values, fetch, confirm or cancel, with every
 * outcome delivered as a LimitsResponse to the passed ResultCallback instead of returned.
 */
package com.galmerex.di.limits.fragment.api;

import com.galmerex.data.model.wallet.LimitsResponse;
import com.galmerex.data.network.ResultCallback;

public interface LimitsApi {
    void submitLimits(float value, float value1, float value2, ResultCallback<LimitsResponse> callback);

    void fetchLimits(ResultCallback<LimitsResponse> callback);

    void confirmLimits(ResultCallback<LimitsResponse> callback);

    void cancelLimits(ResultCallback<LimitsResponse> callback);
}
