/*
 * Tests bindable lists and a Firebase list controller against the live database path of soccer
 * team overviews. The assertions expect four children, t1 to t4, and three names left after the
 * filter drops the one that starts with N. Lists are bound to a RESUMED owner and a notifier that
 * records inserted counts. waitFor polls until the asynchronous database or list work settles. One
 * test writes a temporary child t9 and deletes it in finally, so the other tests still see three
 * teams.
 */
package com.brimedor.firebaseLiveData.data

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import app.livedata.LiveValue
import com.brimedor.firebaseLiveData.data.item.Item
import com.brimedor.firebaseLiveData.data.item.ItemData
import com.brimedor.firebaseLiveData.data.list.ListChangeNotifier
import com.brimedor.firebaseLiveData.data.newVersion.DataControllingBindableList
import com.brimedor.firebaseLiveData.data.newVersion.MutableBindableList
import com.brimedor.firebaseLiveData.data.newVersion.snapshot.firebase.FirebaseListDataController
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import e.a.a.listener.CombinedEventListener
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseListTest {

    data class TeamData(val name: String) : ItemData

    /**
     * The item holds a fixed TeamData, so the controller's filter and comparator read the name
     * from liveData().
     */
    class TeamItem(val name: String) : Item<TeamData> {
        private val data = LiveValue(TeamData(name))
        override fun liveData(): LiveData<TeamData> = data
    }

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle() = registry
    }

    /**
     * Each range insertion adds its itemCount here, so the sum is the number of rows reported to
     * the adapter.
     */
    private val inserted = mutableListOf<Int>()

    private val notifier = object : ListChangeNotifier {
        override fun notifyItemRemoved(position: Int) {}
        override fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int) {}
        override fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += itemCount }
        override fun notifyItemChanged(position: Int, payload: Any?) {}
    }

    /**
     * Polls for up to 10 seconds, draining the main looper and sleeping 20 ms between checks. On
     * timeout it returns silently, and the assertion that follows reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private val teams = FirebaseDatabase.getInstance().reference.child("details/teams/overviews/soccer")

    /** The teams' names, filtered and sorted by name, as the controller lists them for its adapter. */
    private fun teamList(): DataControllingBindableList<TeamItem> {
        // Names starting with "N" are filtered out and the rest are sorted by name. Each snapshot
        // becomes a TeamItem built from its "name" child, cast to String.
        val controller = FirebaseListDataController<TeamItem, TeamData>()
        controller.configure {
            it.filters = setOf({ data: TeamData -> !data.name.startsWith("N") })
            it.comparator = compareBy { data: TeamData -> data.name }
        }
        controller.addQuery(teams) { snapshot -> TeamItem(snapshot.child("name").value as String) }
        return DataControllingBindableList(controller).also { it.subscribe(owner, notifier) }
    }

    @Test
    fun aQueryListIsFilteredSortedAndReportedToItsAdapter() {
        val list = teamList()
        // The wait covers both the list size and the inserted counts, so the adapter must have
        // been told about all three rows, not just the list.
        waitFor { list.size == 3 && inserted.sum() == 3 }
        assertEquals(listOf("Eastport Albion", "Southvale Athletic", "Westfield United"), list.map { it.name })
    }

    @Test
    fun aQueryListFollowsTheChildrenWrittenWhileItIsShown() {
        val list = teamList()
        waitFor { list.size == 3 }
        // finally removes t9 even if an assertion fails, so the shared data goes back to three
        // visible teams.
        try {
            teams.child("t9/name").setValue("Ashford Town")
            waitFor { list.size == 4 }
            assertEquals(listOf("Ashford Town", "Eastport Albion", "Southvale Athletic", "Westfield United"), list.map { it.name })
            // The rename moves the item from first to last by sort order. The size stays 4, so the
            // wait checks which name is first instead.
            teams.child("t9/name").setValue("Yarmouth Town")
            waitFor { list.firstOrNull()?.name == "Eastport Albion" }
            assertEquals(listOf("Eastport Albion", "Southvale Athletic", "Westfield United", "Yarmouth Town"), list.map { it.name })
        } finally {
            teams.child("t9").setValue(null)
        }
        waitFor { list.size == 3 }
        assertEquals(listOf("Eastport Albion", "Southvale Athletic", "Westfield United"), list.map { it.name })
    }

    @Test
    fun removingScatteredItemsReportsEachRemovedRow() {
        val removed = mutableListOf<Int>()
        val list = MutableBindableList(mutableListOf("a", "b", "c", "d"))
        list.subscribe(owner, object : ListChangeNotifier by notifier {
            override fun notifyItemRemoved(position: Int) { removed += position }
            override fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int) { removed += (positionStart until positionStart + itemCount).reversed() }
        })
        // "b" and "d" sit at indices 1 and 3. The expected [3, 1] means removals are reported from
        // the highest position down, so earlier positions stay valid. The override expands a range
        // removal into descending positions, so both reporting styles give the same list.
        list.removeAll(listOf("b", "d"))
        waitFor { list.size == 2 }
        assertEquals(listOf("a", "c"), list.toList())
        assertEquals(listOf(3, 1), removed)
    }

    /** The executor threads started since [before] that are still alive. */
    private fun newPoolThreads(before: Set<Thread>) = Thread.getAllStackTraces().keys.filter { it !in before && it.name.startsWith("pool-") }.map { it.name }

    @Test
    fun listsAddedToAndUnsubscribedLeaveNoThreadBehind() {
        val before = Thread.getAllStackTraces().keys
        // Three rounds of subscribe, add and unsubscribe for each of the two list classes. Each
        // round waits for unsubscribe to empty the list, and afterwards no new pool thread may
        // still be alive.
        repeat(3) {
            // this package's list, and the one that adapters bind
            for (list in listOf(MutableBindableList<String>(), com.brimedor.firebaseLiveData.data.list.MutableBindableList<String>())) {
                list.subscribe(owner, notifier)
                list.add("a")
                waitFor { list.size == 1 }
                list.unsubscribe()
                waitFor { list.isEmpty() }
            }
        }
        waitFor { newPoolThreads(before).isEmpty() }
        assertEquals(emptyList<String>(), newPoolThreads(before))
    }

    @Test
    fun theChildrenThatFollowTheFirstDataReachTheCombinedListener() {
        val added = Collections.synchronizedList(mutableListOf<String>())
        // Only the keys of onChildAdded are recorded, into a synchronized list because callbacks
        // may come from another thread. The initial snapshot and the other events are ignored.
        val listener = object : CombinedEventListener() {
            override fun onInitialData(dataSnapshot: DataSnapshot) {}
            override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildKey: String?) { added += dataSnapshot.key!! }
            override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildKey: String?) {}
            override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildKey: String?) {}
            override fun onChildRemoved(dataSnapshot: DataSnapshot) {}
            override fun onCancelled(databaseError: DatabaseError) {}
        }
        listener.attach(FirebaseDatabase.getInstance().reference.child("details/teams/overviews/soccer"))
        waitFor { added.size == 4 }
        listener.detach()
        // The children are expected in key order, t1 to t4, as separate child-added events after
        // the initial data.
        assertEquals(listOf("t1", "t2", "t3", "t4"), added)
    }
}
