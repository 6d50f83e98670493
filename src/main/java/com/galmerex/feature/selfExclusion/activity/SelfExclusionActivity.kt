package com.galmerex.feature.selfExclusion.activity

import com.galmerex.ui.SessionActivity

/**
 *  Activity hosting the self-exclusion screen.
 */
class SelfExclusionActivity : SessionActivity()
