/*
 * Builds a coloured player label: the shirt number, a space, then the name, with a single
 * foreground colour span covering the whole text.
 */
package com.galmerex.matchdetails.formatting

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import javax.inject.Inject

class PlayerNameStylizer @Inject constructor(
        private val context: Context
) {
    fun formatPlayerName(uniform: String?, name: String?, @ColorRes colorRes: Int): CharSequence {
        // A null or empty uniform adds nothing, so there is no leading space. For example, "10"
        // and "Rossi" give "10 Rossi", while null and "Rossi" give "Rossi".
        val uniformString = if (uniform.isNullOrEmpty()) "" else "$uniform "
        val nameString = name.orEmpty()
        val result = SpannableString(uniformString + nameString)
        val playerColor = ContextCompat.getColor(context, colorRes)
        result.setSpan(ForegroundColorSpan(playerColor), 0, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return result
    }
}
