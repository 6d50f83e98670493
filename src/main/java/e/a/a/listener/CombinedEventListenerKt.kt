/*
 * Query extensions that delegate to CombinedEventListener; removal ignores the receiver and
 * detaches from the listener's stored query.
 */
package e.a.a.listener

import com.google.firebase.database.Query

fun Query.addCombinedEventListener(combinedEventListener: CombinedEventListener) =
    combinedEventListener.attach(this)

fun Query.removeEventListener(combinedEventListener: CombinedEventListener) =
    combinedEventListener.detach()
