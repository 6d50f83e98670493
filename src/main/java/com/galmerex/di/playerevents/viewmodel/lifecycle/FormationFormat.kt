package com.galmerex.di.playerevents.viewmodel.lifecycle

/** Separates every character of a formation with dashes, e.g. "442" becomes "4-4-2". */
fun String.formatFormation() =
        this.joinWithDashes()


/**
 * Works per character, so "4231" gives "4-2-3-1", and an empty string stays empty.
 */
private fun String.joinWithDashes() =
        toCharArray().joinToString("-")
