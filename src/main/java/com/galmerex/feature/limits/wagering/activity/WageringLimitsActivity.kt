/*
 * Declares the wagering limits screen as an activity that adds nothing to its session-activity
 * base.
 */
package com.galmerex.feature.limits.wagering.activity

import com.galmerex.ui.SessionActivity

internal class WageringLimitsActivity : SessionActivity()
