package com.galmerex.version.check

/**
 *  Parses version strings (i.e. "2.1.30") and compares them
 */
object VersionComparator {

    /**
     *  Returns true if appDeviceVersion has a lower value than otherVersion, false otherwise
     *  If parsing error occurs may return false
     */
    fun isLowerVersion(otherVersion: String?, appDeviceVersion: String): Boolean {
        // A null version never counts as lower.
        otherVersion ?: return false
        val appDeviceVersionParts = appDeviceVersion.split(".")
        val currentVersionParts = otherVersion.split(".")
        return try {
            for (i in appDeviceVersionParts.indices) {
                // Missing parts count as 0, so "2" is compared as "2.0.0".
                val vVal = if (i < currentVersionParts.size) {
                    currentVersionParts[i].toInt()
                } else {
                    0
                }
                val minV = appDeviceVersionParts[i].toInt()
                // Example: "2.2" against "2.1.1" is decided at index 1, where 1 < 2 returns true.
                if (minV < vVal) {
                    return true
                } else if (minV > vVal) {
                    return false
                }
            }
            false
        } catch (ex: NumberFormatException) {
            false
        }
    }
}
