/*
 * Declares the launcher screen as a session activity that adds nothing of its own.
 */
package com.galmerex.feature.launcher.activity

import com.galmerex.ui.SessionActivity

class LauncherActivity : SessionActivity()
