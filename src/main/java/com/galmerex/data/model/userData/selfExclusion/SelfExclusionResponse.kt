/*
 * Holds self-exclusion status with two optional dates and implements Parcelable by hand, writing
 * each date as a serializable and the flag as an int.
 */
package com.galmerex.data.model.userData.selfExclusion

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class SelfExclusionResponse(
	val revokeAvailableDate: DateTime?,
	val selfExclusionEndDate: DateTime?,
	val isSelfExcluded: Boolean
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SelfExclusionResponse> = object : Parcelable.Creator<SelfExclusionResponse> {
			override fun createFromParcel(source: Parcel): SelfExclusionResponse = SelfExclusionResponse(source)
			override fun newArray(size: Int): Array<SelfExclusionResponse?> = arrayOfNulls(size)
		}
	}

	/**
	 * Reads in the same order writeToParcel writes, and any nonzero int restores true.
	 */
	constructor(source: Parcel) : this(
		source.readSerializable() as DateTime?,
		source.readSerializable() as DateTime?,
		0 != source.readInt()
	)

	override fun describeContents() = 0
	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeSerializable(revokeAvailableDate)
			writeSerializable(selfExclusionEndDate)
			writeInt((if (isSelfExcluded) 1 else 0))
		}
	}
}
