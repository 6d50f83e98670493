/*
 * phoneNumber defaults to formattedNumber stripped of non-digits, e.g. "+1 (555) 010" gives
 * "1555010".
 */
package com.galmerex.data.model.userData.profile

data class PhoneInfo(
    val dialingCode: String,
    @Transient var formattedNumber: String = "",
    val phoneNumber: String = formattedNumber.replace("[^0-9]".toRegex(), "")
)
