/*
 * Wraps a single non-null string under the field item.
 */
package com.galmerex.data.model.userData.message

data class MessageDisplayedBody(val item: String)
