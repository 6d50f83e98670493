/*
 * Accepts a deposit limit given as three strings, a DepositLimitType and a minimum sum, and
 * receives AvailableCountry entries to show.
 */
package com.galmerex.feature.authorization.register.activity.flow;

import com.galmerex.data.model.authorization.registration.AvailableCountry;
import com.galmerex.data.model.wallet.DepositLimitType;

import java.util.List;

public interface LimitsStepView {
    void applyDepositLimit(String first, String second, String third, DepositLimitType limitType, float minSum);

    void showAvailableCountries(List<AvailableCountry> countries);
}
