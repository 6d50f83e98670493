/*
 * Mutable handler maps, keyed by ErrorKey and by HTTP status, that buildConfiguration fills and
 * each ApiCallback receives by reference.
 */
package com.galmerex.di.response

import androidx.collection.SparseArrayCompat
import com.galmerex.data.model.error.ErrorResponse
import com.galmerex.error.message.ErrorKey

data class PostingCallbackConfiguration(
    val sbErrorHandlers: HashMap<ErrorKey, (ErrorResponse) -> Boolean> = HashMap(),
    val httpCodeErrorHandlers: SparseArrayCompat<(ErrorResponse) -> Boolean> = SparseArrayCompat()
)
