package com.galmerex.format

/**
 * Swallows failures from every attempt but the last, whose exception reaches the caller; times of
 * 1 or less runs block once.
 */
suspend fun <T> retry(times: Int, block: suspend () -> T): T {
    repeat(times - 1) {
        try {
            return block()
        } catch (e: Exception) {
            // do nothing with exception and make another try
        }
    }
    return block()
}
