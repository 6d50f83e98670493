/*
 * Withdraw screen activity that adds nothing beyond SessionActivity.
 */
package com.galmerex.feature.paymentOperation.withdrawNew.base.activity

import com.galmerex.ui.SessionActivity

class WithdrawNewActivity : SessionActivity()
