/*
 * Carries the chosen ScreenType back as a Result from launch resolution.
 */
package com.galmerex.feature.launcher.activity.factory

import com.galmerex.data.model.result.Result

class ScreenResult(
    val screenType: ScreenType
) : Result
