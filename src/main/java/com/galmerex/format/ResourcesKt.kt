/*
 * Reads a string-array resource and parses each item with toFloat; a non-numeric item throws
 * NumberFormatException.
 */
package com.galmerex.format

import android.content.res.Resources
import androidx.annotation.ArrayRes

fun Resources.getFloatList(@ArrayRes floatArrayRes: Int): List<Float> = getStringArray(floatArrayRes).map {
    it.toFloat()
}
