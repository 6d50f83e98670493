/*
 * Holds one error entry, where only domain is required and the rest default to null or empty.
 */
package com.galmerex.data.model.error

data class Error(
    val domain: Domain,
    val reason: Reason? = null,
    val location: Location? = null,
    val message: String? = null,
    val details: Map<String, Any> = emptyMap()
)
