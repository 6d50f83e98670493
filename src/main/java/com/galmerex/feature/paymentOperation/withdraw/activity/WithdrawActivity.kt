/*
 * Withdraw screen activity with no body of its own, inheriting everything from SessionActivity.
 */
package com.galmerex.feature.paymentOperation.withdraw.activity

import com.galmerex.ui.SessionActivity

class WithdrawActivity : SessionActivity()
