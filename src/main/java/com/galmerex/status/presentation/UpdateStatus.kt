/*
 * Models update state as a sealed set of parcelable cases: two data classes holding optional data
 * models and two singleton objects. Each case writes its own parcel format and reads it back
 * through a nested creator, which is exposed as the CREATOR field the platform looks up.
 */
package com.galmerex.status.presentation

import android.os.Parcel
import android.os.Parcelable
import com.galmerex.data.model.MaintenanceStatusData
import com.galmerex.data.model.OptionalUpdateData

sealed class UpdateStatus : Parcelable {

    data class MaintenanceShutdown(
        val data: MaintenanceStatusData?
    ) : UpdateStatus() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the data field is written, as a Serializable, so a null value survives the
            // round trip. The creator must read exactly this single value back.
            dest.writeSerializable(this.data)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MaintenanceShutdown> = MaintenanceShutdownCreator()
        }

        class MaintenanceShutdownCreator : Parcelable.Creator<MaintenanceShutdown> {
            override fun createFromParcel(dest: Parcel): MaintenanceShutdown =
                MaintenanceShutdown(dest.readSerializable() as MaintenanceStatusData?)

            override fun newArray(size: Int): Array<MaintenanceShutdown?> = arrayOfNulls(size)
        }

    }

    data class OptionalUpdate(
        val data: OptionalUpdateData?
    ) : UpdateStatus() {

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(this.data)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OptionalUpdate> = OptionalUpdateCreator()
        }

        class OptionalUpdateCreator : Parcelable.Creator<OptionalUpdate> {
            override fun createFromParcel(dest: Parcel): OptionalUpdate =
                OptionalUpdate(dest.readSerializable() as OptionalUpdateData?)

            override fun newArray(size: Int): Array<OptionalUpdate?> = arrayOfNulls(size)
        }

    }

    object Idle : UpdateStatus() {

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A 1 is written as a marker. The creator returns the single Idle instance for any
            // nonzero int and null for zero, so identity checks still hold after unparceling.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Idle> = IdleCreator()


        class IdleCreator : Parcelable.Creator<Idle> {
            override fun createFromParcel(dest: Parcel): Idle? = if (dest.readInt() != 0) {
                Idle
            } else null

            override fun newArray(size: Int): Array<Idle?> = arrayOfNulls(size)
        }
    }

    object Closed : UpdateStatus() {

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Closed uses the same marker scheme as Idle, so reading a parcel gives back the one
            // Closed instance rather than a copy.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Closed> = ClosedCreator()


        class ClosedCreator : Parcelable.Creator<Closed> {
            override fun createFromParcel(dest: Parcel): Closed? = if (dest.readInt() != 0) {
                Closed
            } else null

            override fun newArray(size: Int): Array<Closed?> = arrayOfNulls(size)
        }
    }

}
