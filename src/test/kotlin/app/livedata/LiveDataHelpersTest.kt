/*
 * Tests LiveData helpers under Robolectric: combining two sources, picking the first source with a
 * value, switching only on non-null input, single-shot events, a merged source added twice, and
 * observeOnce. Each test observes through a lifecycle owner that is already RESUMED, so observers
 * are active as soon as they attach. It then drains the main looper with idle(), so values sent
 * with postValue arrive before the assertions run.
 */
package app.livedata

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.livedata.ext.combine2
import app.livedata.ext.firstNotNull
import app.livedata.ext.nonNullSwitch
import app.livedata.ext.switchMapNotNull
import app.livedata.single.EventLiveData
import app.ui.binding.observeOnce
import com.galmerex.lifecycle.merged.MergedLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveDataHelpersTest {

    /**
     * The owner is RESUMED from construction, so every observe call attaches an active observer at
     * once and values are delivered without any lifecycle step.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle() = registry
    }

    /**
     * Collects every emission into a list after draining the main looper. The observer stays
     * attached afterwards, so later changes still reach the LiveData's value.
     */
    private fun <T> LiveData<T>.values(): List<T?> {
        val values = mutableListOf<T?>()
        observe(owner, Observer { values += it })
        idle()
        return values
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun combiningPassesTheLatestValueOfEachSource() {
        val first = MutableLiveData(1)
        val second = MutableLiveData<Int>()
        // second starts empty, so the first combined value pairs 1 with null ("1/null"). Setting
        // second to 2 then gives "1/2".
        val combined = first.combine2(second) { a, b -> "$a/$b" }
        val values = combined.values()
        assertEquals("1/null", values.last())
        second.value = 2
        idle()
        assertEquals("1/2", combined.value)
    }

    @Test
    fun firstNotNullTakesTheEarliestSourceThatHasAValue() {
        val first = MutableLiveData<Int>()
        // first is empty, so the value comes from the next source (5, not 7). Once first gets 1 it
        // takes over, because it comes earlier.
        val combined = firstNotNull(first, MutableLiveData(5), MutableLiveData(7))
        combined.values()
        assertEquals(5, combined.value)
        first.value = 1
        idle()
        assertEquals(1, combined.value)
    }

    @Test
    fun switchingFollowsTheSourceForNonNullInputsOnly() {
        val inner = MutableLiveData("inner")
        // A null receiver yields no emissions at all, even though inner already holds a value.
        assertEquals(listOf<String?>(), (null as String?).nonNullSwitch { inner }.values())
        val input = MutableLiveData<String?>()
        val switched = input.switchMapNotNull { key -> MutableLiveData("$key!") }
        switched.values()
        assertNull(switched.value)
        input.value = "a"
        idle()
        assertEquals("a!", switched.value)
    }

    @Test
    fun anEventReachesOneObserverOnce() {
        val event = EventLiveData<String>()
        val first = mutableListOf<String?>()
        event.observe(owner, Observer { first += it })
        event.postValue("go")
        idle()
        assertEquals(listOf("go"), first)
        val late = mutableListOf<String?>()
        // A subscriber that arrives after the event was consumed gets nothing, so the event is not
        // replayed.
        event.observe(owner, Observer { late += it })
        idle()
        assertEquals(listOf<String?>(), late)
    }

    @Test
    fun aRemovedEventObserverGetsNoMoreEvents() {
        val received = mutableListOf<String?>()
        val observer = Observer<String> { received += it }
        // One observer is registered on two events and then detached from each in a different way,
        // so neither post may reach it.
        val event = EventLiveData<String>().apply { observe(owner, observer) }
        val other = EventLiveData<String>().apply { observe(owner, observer) }
        event.removePendingObserver()
        other.removeObserver(observer)
        event.postValue("one")
        other.postValue("two")
        idle()
        assertEquals(listOf<String?>(), received)
    }

    @Test
    fun aSourceAddedTwiceToMergedDataDeliversEachValueOnce() {
        val source = MutableLiveData<Int>()
        val received = mutableListOf<Int?>()
        val onChanged = Observer<Int> { received += it }
        val merged = MergedLiveData<Unit>()
        val active = Observer<Unit> { }
        // An active observer makes merged active before sources are added. The remove and re-add
        // then take it through inactive and back to active.
        merged.observeForever(active)
        merged.addSource(source, onChanged)
        merged.addSource(source, onChanged)
        merged.removeObserver(active)
        merged.observeForever(active)
        source.value = 1
        // One entry is required, so neither the second addSource with the same observer nor the
        // reactivation delivers the value twice. No idle is needed, because setValue delivers
        // synchronously.
        assertEquals(listOf<Int?>(1), received)
    }

    @Test
    fun observeOnceDeliversTheFirstNonNullValueOnly() {
        val data = MutableLiveData<Int>()
        val received = mutableListOf<Int>()
        data.observeOnce(owner, Observer { received += it })
        data.value = 3
        data.value = 4
        // 4 is not received, so the observer is gone after the first non-null value.
        assertEquals(listOf(3), received)
        assertEquals(8, LiveValue(8).value)
    }
}
