/*
 * Carries a team share's price together with optional pre-match, post-match and adjusted prices
 * and their change, and writes them to an Android Parcel by hand.
 */
package com.galmerex.data.model.football.matchDetails

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class MatchTeamSharePriceImpact(
    val price: BigDecimal,
    val preMatchPrice: BigDecimal?,
    val afterMatchPrice: BigDecimal?,
    val adjustedPrice: BigDecimal?,
    val priceChange: BigDecimal?,
    val priceChangePercentage: BigDecimal?
) : Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<MatchTeamSharePriceImpact> {
            // Reads the six values back in write order; only price is cast to a non-null
            // BigDecimal, so a null there throws.
            override fun createFromParcel(parcel: Parcel) = MatchTeamSharePriceImpact(
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?
            )

            override fun newArray(size: Int): Array<MatchTeamSharePriceImpact?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes each field with writeSerializable in the order createFromParcel reads them; changing
     * the order on one side only would shift every later value. Nulls round-trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(price)
        parcel.writeSerializable(preMatchPrice)
        parcel.writeSerializable(afterMatchPrice)
        parcel.writeSerializable(adjustedPrice)
        parcel.writeSerializable(priceChange)
        parcel.writeSerializable(priceChangePercentage)
    }
}
