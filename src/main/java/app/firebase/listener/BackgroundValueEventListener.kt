/*
 * Runs value-event callbacks as tasks on a ThreadPoolExecutor, by default the one from
 * BackgroundExecutors.defaultExecutor(), so subclasses' handleDataChange and handleCancelled run
 * off the callback thread.
 */
package app.firebase.listener

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import java.util.concurrent.ThreadPoolExecutor

/**
 * Value listener that hands every event to the given executor.
 */
abstract class BackgroundValueEventListener(
    private val executor: ThreadPoolExecutor = BackgroundExecutors.defaultExecutor()
): ValueEventListener {

    override fun onCancelled(databaseError: DatabaseError) {
        executor.execute { handleCancelled(databaseError) }
    }

    /**
     * If the executor has more than one thread, two quick data changes may be handled at the same
     * time or out of order.
     */
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        executor.execute { handleDataChange(dataSnapshot) }
    }

    abstract fun handleCancelled(databaseError: DatabaseError)

    abstract fun handleDataChange(dataSnapshot: DataSnapshot)
}
