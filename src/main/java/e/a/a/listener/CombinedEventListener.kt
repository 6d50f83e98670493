/*
 * Turns a Firebase query into one initial-snapshot callback followed by per-child change callbacks
 * for subclasses. attach registers a value listener on the query. Its first data change
 * unregisters itself, passes the snapshot to onInitialData and only then registers the child
 * listener, whose events go to the abstract hooks. Both listeners work on the shared query field,
 * and detach removes both from it. A cancellation from either listener reaches onCancelled.
 */
package e.a.a.listener

import app.firebase.listener.BackgroundChildEventListener
import app.firebase.listener.BackgroundValueEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query

abstract class CombinedEventListener {

    /**
     * Set by attach and read by both listeners and by detach; detach does not clear it.
     */
    private var query: Query? = null

    /**
     * This value listener is detached from the query as soon as the initial data has been received and
     * then replaced by a child listener.
     */
    private val valueListener = object : BackgroundValueEventListener() {
        override fun handleDataChange(dataSnapshot: DataSnapshot) {
            // Removed first so that later value changes never reach onInitialData again.
            query?.removeEventListener(this)

            onInitialData(dataSnapshot)

            // Child events start only after the initial data has been handled.
            query?.addChildEventListener(childListener)
        }

        override fun handleCancelled(databaseError: DatabaseError) {
            this@CombinedEventListener.onCancelled(databaseError)
        }
    }

    private val childListener = object : BackgroundChildEventListener() {
        override fun handleChildAdded(
            dataSnapshot: DataSnapshot,
            previousChildKey: String?
        ) {
            this@CombinedEventListener.onChildAdded(dataSnapshot, previousChildKey)
        }

        override fun handleChildChanged(
            dataSnapshot: DataSnapshot,
            previousChildKey: String?
        ) {
            this@CombinedEventListener.onChildChanged(dataSnapshot, previousChildKey)
        }

        override fun handleChildMoved(
            dataSnapshot: DataSnapshot,
            previousChildKey: String?
        ) {
            this@CombinedEventListener.onChildMoved(dataSnapshot, previousChildKey)
        }

        override fun handleChildRemoved(dataSnapshot: DataSnapshot) {
            this@CombinedEventListener.onChildRemoved(dataSnapshot)
        }

        override fun handleCancelled(databaseError: DatabaseError) {
            this@CombinedEventListener.onCancelled(databaseError)
        }
    }

    fun attach(query: Query) {
        // Detaching first keeps the listeners from staying on a previous query.
        detach()
        this.query = query
        query.addValueEventListener(valueListener)
    }

    fun detach() {
        // Removes both because either one may be registered, depending on whether the initial data
        // has arrived.
        query?.removeEventListener(valueListener)
        query?.removeEventListener(childListener)
    }

    /**
     * Called with the initial data of the query.
     */
    abstract fun onInitialData(dataSnapshot: DataSnapshot)

    abstract fun onChildAdded(dataSnapshot: DataSnapshot, previousChildKey: String?)

    abstract fun onChildChanged(dataSnapshot: DataSnapshot, previousChildKey: String?)

    abstract fun onChildMoved(dataSnapshot: DataSnapshot, previousChildKey: String?)

    abstract fun onChildRemoved(dataSnapshot: DataSnapshot)

    abstract fun onCancelled(databaseError: DatabaseError)
}
