/*
 * Runs each Firebase child-event callback as a task on this listener's own single-thread executor,
 * so subclasses write their logic in the abstract handle methods and it runs off the callback
 * thread. Each on method only queues the matching handle call. Calls to the handlers never overlap
 * and keep the order in which the events arrived.
 */
package app.firebase.listener

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Child listener that hands every event to a single background thread.
 */
abstract class BackgroundChildEventListener: ChildEventListener {

    /**
     * Every instance creates its own worker thread, so two listeners never share a queue. One
     * thread means a handleChildAdded task finishes before a later handleChildChanged task starts.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Cancellation goes through the same queue, so handleCancelled runs only after the child
     * events already queued.
     */
    override fun onCancelled(databaseError: DatabaseError) {
        executor.execute { handleCancelled(databaseError) }
    }

    override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
        executor.execute { handleChildAdded(dataSnapshot, previousChildName) }
    }

    override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
        executor.execute { handleChildChanged(dataSnapshot, previousChildName) }
    }

    override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
        executor.execute { handleChildMoved(dataSnapshot, previousChildName) }
    }

    override fun onChildRemoved(dataSnapshot: DataSnapshot) {
        executor.execute { handleChildRemoved(dataSnapshot) }
    }

    /**
     * All handle methods run on the worker thread, so any view updates inside them must be posted
     * back to the main thread.
     */
    abstract fun handleCancelled(databaseError: DatabaseError)

    abstract fun handleChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?)

    abstract fun handleChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?)

    abstract fun handleChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?)

    abstract fun handleChildRemoved(dataSnapshot: DataSnapshot)
}
