/*
 * Treats a transaction as completed only when its status is COMPLETED.
 */
package com.galmerex.transaction.detail

import com.galmerex.data.model.wallet.Transaction

fun Transaction.isCompleted(): Boolean = status == Transaction.Status.COMPLETED
