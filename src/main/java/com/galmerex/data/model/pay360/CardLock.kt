/*
 * Pairs a card token with a status string and a message string.
 */
package com.galmerex.data.model.pay360

data class CardLock(val token: String, val status: String, val message: String)
