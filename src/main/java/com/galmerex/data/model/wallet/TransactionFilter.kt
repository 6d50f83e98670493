/*
 * Holds a transaction filter's type and time period and makes it Parcelable by writing each enum
 * as its name.
 */
package com.galmerex.data.model.wallet

import android.os.Parcel
import android.os.Parcelable
import com.galmerex.transactions.filter.di.binding.TransactionsFilterType

data class TransactionFilter(
    var type: TransactionsFilterType,
    var timePeriod: TimePeriodFilter
) : Parcelable {

    /**
     * Reading expects the type name first and the period second, so both sides must keep the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(timePeriod.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionFilter> {
        override fun createFromParcel(parcel: Parcel): TransactionFilter {
            // valueOf throws on an unknown name, and !! throws on a missing string.
            return TransactionFilter(
                TransactionsFilterType.valueOf(parcel.readString()!!),
                TimePeriodFilter.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TransactionFilter?> {
            return arrayOfNulls(size)
        }
    }
}
