/*
 * Holds an optional start and end DateTime and makes them Parcelable by writing each one as a
 * Serializable, so either end may be null.
 */
package com.galmerex.data.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class DateTimeRange(
    val startDate: DateTime?,
    val endDate: DateTime?
) : Parcelable {
    /**
     * Reads start, then end, in the same order writeToParcel writes them; changing only one order
     * swaps the dates.
     */
    constructor(parcel: Parcel) : this(parcel.readSerializable() as DateTime?,
        parcel.readSerializable() as DateTime?) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android requires the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DateTimeRange> {
        override fun createFromParcel(parcel: Parcel): DateTimeRange {
            return DateTimeRange(parcel)
        }

        override fun newArray(size: Int): Array<DateTimeRange?> {
            return arrayOfNulls(size)
        }
    }
}
