/*
 * Declares the public fingerprint-setup screen as a SessionActivity subclass with no members.
 */
package com.galmerex.feature.authentication.configureFingerprint.activity

import com.galmerex.ui.SessionActivity

class ConfigureFingerprintActivity : SessionActivity()
