/*
 * Each callback resumes the continuation, so register this for a single read: a second
 * onDataChange would resume an already resumed continuation, which throws, and read errors arrive
 * as null, not exceptions.
 */
package com.galmerex.helpers

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] once with the flag stored at the listened path, or null when there is
 * none or the read is cancelled.
 */
class SingleValueListener(
    private val continuation: CancellableContinuation<Boolean?>
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        continuation.resume(snapshot.getValue(Boolean::class.java))
    }

    override fun onCancelled(error: DatabaseError) {
        continuation.resume(null)
    }
}
