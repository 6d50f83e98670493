/*
 * Holds six optional Int values and two optional String arrays for a short and an expanded text
 * variant, and gives them value semantics. Arrays are compared, hashed and printed by their
 * elements rather than by reference. Two instances built from separate arrayOf("a") arrays are
 * therefore equal and share a hash code.
 */
package com.galmerex.ui.view

class ExpandableText(
    private val shortText: Int? = null,
    private val shortTextTooltip: Int? = null,
    private val shortTextArgs: Array<String>? = null,
    private val expandedText: Int? = null,
    private val expandedTextArgs: Array<String>? = null,
    private val expandedTextTooltip: Int? = null
) {

    fun getShortText(): Int? {
        return shortText
    }

    fun getExpandedText(): Int? {
        return expandedText
    }

    fun getShortTextArgs(): Array<String>? {
        return shortTextArgs
    }

    fun getExpandedTextArgs(): Array<String>? {
        return expandedTextArgs
    }

    fun getShortTextTooltip(): Int? {
        return shortTextTooltip
    }

    fun getExpandedTextTooltip(): Int? {
        return expandedTextTooltip
    }

    /**
     * Structural equality that compares every constructor field. Because of the javaClass check, a
     * subclass instance never equals a base instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ExpandableText

        if (shortText != other.shortText) return false
        if (shortTextTooltip != other.shortTextTooltip) return false
        // A plain != on arrays would compare references, so each array is checked for null on both
        // sides and then compared with contentEquals. Two null arrays count as equal.
        if (shortTextArgs != null) {
            if (other.shortTextArgs == null) return false
            if (!shortTextArgs.contentEquals(other.shortTextArgs)) return false
        } else if (other.shortTextArgs != null) return false
        if (expandedText != other.expandedText) return false
        if (expandedTextArgs != null) {
            if (other.expandedTextArgs == null) return false
            if (!expandedTextArgs.contentEquals(other.expandedTextArgs)) return false
        } else if (other.expandedTextArgs != null) return false
        if (expandedTextTooltip != other.expandedTextTooltip) return false

        return true
    }

    /**
     * Combines fields in constructor order with the usual 31 multiplier. Null fields contribute 0,
     * and arrays use contentHashCode so the result stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = shortText ?: 0
        result = 31 * result + (shortTextTooltip ?: 0)
        result = 31 * result + (shortTextArgs?.contentHashCode() ?: 0)
        result = 31 * result + (expandedText ?: 0)
        result = 31 * result + (expandedTextArgs?.contentHashCode() ?: 0)
        result = 31 * result + (expandedTextTooltip ?: 0)
        return result
    }

    /**
     * Uses contentToString so array elements appear in the output, for example [a, b]. A null
     * array prints as null.
     */
    override fun toString(): String {
        return "ExpandableText(shortText=$shortText, shortTextTooltip=$shortTextTooltip," +
                " shortTextArgs=${shortTextArgs?.contentToString()}, expandedText=$expandedText, " +
                "expandedTextArgs=${expandedTextArgs?.contentToString()}, expandedTextTooltip=$expandedTextTooltip)"
    }
}
