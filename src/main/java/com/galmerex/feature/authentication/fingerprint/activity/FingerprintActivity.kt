package com.galmerex.feature.authentication.fingerprint.activity

import com.galmerex.ui.SessionActivity

/**
 * Host activity for the fingerprint login screen.
 */
class FingerprintActivity : SessionActivity()
