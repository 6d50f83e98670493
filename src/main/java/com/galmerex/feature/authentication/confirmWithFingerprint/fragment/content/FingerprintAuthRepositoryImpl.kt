/*
 * ResultCallback that forwards the lockout boolean from each result straight to
 * SessionFlagStore.setFlag.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content

import com.galmerex.auth.storage.SessionFlagStore

class FingerprintAuthRepositoryImpl(
        private val fingerprintAuthStorage: SessionFlagStore
) : ResultCallback {



    override fun onResult(isSensorLockout: Boolean) {
        fingerprintAuthStorage.setFlag(isSensorLockout)
    }
}
