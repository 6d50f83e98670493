/*
 * Declares the gaming controls screen as a SessionActivity with no added members.
 */
package com.galmerex.feature.gamingControls.activity

import com.galmerex.ui.SessionActivity

class GamingControlsActivity : SessionActivity()
