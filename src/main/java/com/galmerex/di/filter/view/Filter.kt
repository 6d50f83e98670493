/*
 * Parcelable filter value made of an id, an optional literal name and an optional string resource
 * for its label. Equality and the hash both use all three fields, so two filters with the same id
 * but different labels are not equal. writeToParcel writes the fields in a fixed order, and
 * FilterCreator reads them back in that same order.
 */
package com.galmerex.di.filter.view

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

class Filter(
    val id: String,
    val name: String?,
    @StringRes val nameRes: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = FilterCreator()
    }

    override fun describeContents() = 0
    override fun equals(other: Any?) = this === other || (other is Filter && id == other.id && name == other.name && nameRes == other.nameRes)
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nameRes?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "Filter(id=$id, name=$name, nameRes=$nameRes)"

    /**
     * A nullable Int is written as a presence flag followed by the value. A null nameRes writes
     * only 0, and a resource id such as 5 writes 1 and then 5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        val resId = nameRes
        if (resId != null) {
            dest.writeInt(1)
            dest.writeInt(resId)
        } else {
            dest.writeInt(0)
        }
    }

    class FilterCreator : Parcelable.Creator<Filter> {
        override fun newArray(size: Int): Array<out Filter?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): Filter {
            // Reads in write order, and the flag int decides whether a second int is read. A null
            // id in the parcel makes the !! assertion throw.
            return Filter(source.readString()!!, source.readString(), if (source.readInt() != 0) source.readInt() else null)
        }
    }
}
