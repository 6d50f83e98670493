/*
 * Pairs a reason with a password, and neither field accepts null.
 */
package com.galmerex.data.model.userData.accountClosure

data class AccountClosureBody(val reason: String, val password: String)
