/*
 * Holds the non-null status, type and update time that the row state combines. Data class equality
 * compares all three.
 */
package com.galmerex.transactionFilter.state

import com.brimedor.firebaseLiveData.data.item.ItemData as OrganisableData
import com.galmerex.data.model.wallet.Transaction
import org.joda.time.DateTime

data class TransactionOrganisableData(
    val status: Transaction.Status,
    val type: Transaction.Type,
    val dateUpdated: DateTime
) : OrganisableData
