/*
 * Declares the settings activity, which adds nothing to SessionActivity.
 */
package com.galmerex.feature.profile.settings.activity

import com.galmerex.ui.SessionActivity

class SettingsActivity : SessionActivity()
