/*
 * Wraps an image address; toImageUrl maps a null string to null instead of to an empty wrapper.
 */
package com.galmerex.data.model

import java.io.Serializable

data class ImageUrl(
    val default: String?
) : Serializable

fun String?.toImageUrl(): ImageUrl? {
    return when {
        this != null -> ImageUrl(this)
        else -> null
    }
}
