/*
 * Checks that getMappedValueWithConstructor builds a Row from a snapshot. The snapshot's key fills
 * the @DataKey field, @ChildPath reads the nested teams/home child, a Long fills the Int score,
 * "sell" becomes Kind.SELL, and an absent count keeps its default of 3. A snapshot that lacks the
 * name maps to null, and the list form drops such a child.
 */
package e.a.a.mapping

import com.google.firebase.database.DataSnapshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SnapshotMappingTest {

    enum class Kind { BUY, SELL }

    data class Row(
        @DataKey val id: String,
        val name: String,
        @ChildPath(path = "teams/home") val home: String?,
        val score: Int,
        val kind: Kind?,
        val count: Int = 3
    )

    /**
     * Creates the snapshot through its non-public (key, value) constructor, made accessible by
     * reflection.
     */
    private fun snapshot(key: String, value: Map<String, Any>): DataSnapshot =
        DataSnapshot::class.java.getDeclaredConstructor(String::class.java, Any::class.java)
            .apply { isAccessible = true }
            .newInstance(key, value)

    @Test
    fun fieldsComeFromChildrenPathsAndTheKey() {
        val row = snapshot("k1", mapOf("name" to "A", "teams" to mapOf("home" to "H"), "score" to 5L, "kind" to "sell"))
            .getMappedValueWithConstructor(Row::class)
        assertEquals(Row("k1", "A", "H", 5, Kind.SELL, 3), row)
    }

    @Test
    fun aMissingRequiredFieldGivesNoObject() {
        assertNull(snapshot("k2", mapOf("score" to 1L)).getMappedValueWithConstructor(Row::class))
    }

    @Test
    fun aListKeepsTheChildrenThatMapWhenOneDoesNot() {
        val rows = snapshot("rows", mapOf(
            "k1" to mapOf("name" to "A", "score" to 5L),
            "k2" to mapOf("score" to 1L)
        )).getMappedValueWithConstructorForList(Row::class)
        assertEquals(listOf("k1"), rows.map { it.id })
    }
}
