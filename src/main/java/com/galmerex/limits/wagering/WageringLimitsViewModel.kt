/*
 * Abstract wagering-specific subtype of the shared content view model that adds no members.
 */
package com.galmerex.limits.wagering

import com.galmerex.di.limits.fragment.api.ContentViewModel

abstract class WageringLimitsViewModel : ContentViewModel()
