/*
 * Specializes the shared limits view model for wagering limits, passing it the wagering repository
 * and the call factory unchanged.
 */
package com.galmerex.limits.wagering

import com.galmerex.di.response.ApiCallFactory
import com.galmerex.data.model.wallet.LimitsType
import com.galmerex.di.limits.fragment.api.LimitsViewModel

class WageringLimitsPresenter(repository: WageringLimitsRepository, postingCallbackFactory: ApiCallFactory) :
    LimitsViewModel(LimitsType.WAGERING, repository, postingCallbackFactory)
