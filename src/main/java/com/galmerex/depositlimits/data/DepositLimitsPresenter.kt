/*
 * Specializes the shared limits view model for deposit limits, passing it the deposit repository
 * and the call factory unchanged.
 */
package com.galmerex.depositlimits.data

import com.galmerex.di.response.ApiCallFactory
import com.galmerex.data.model.wallet.LimitsType
import com.galmerex.di.limits.fragment.api.LimitsViewModel

class DepositLimitsPresenter(repository: DepositLimitsRepository, postingCallbackFactory: ApiCallFactory) :
    LimitsViewModel(LimitsType.DEPOSIT, repository, postingCallbackFactory)
