/*
 * Declares the tutorial-selection screen as a session activity with no launch extras.
 */
package com.galmerex.feature.tutorialSelection.activity

import com.galmerex.ui.SessionActivity

class TutorialSelectionActivity : SessionActivity()
