/*
 * Holds card entry fields and a Pay360 token; every field has a default, so it can be built with
 * no arguments.
 */
package com.galmerex.data.model.pay360

data class CreditCardData(
        val ccNumber: String = "",
        val ccHolderName: String = "",
        val expiryDate: String = "",
        val cvv: String = "",
        val pay360Token: String = ""
)
