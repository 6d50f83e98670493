/*
 * Parcelable value holding an icon resource id, a description resource id and an email for the
 * verify-email screen. writeToParcel writes the fields in a fixed order, and CREATOR rebuilds an
 * instance through the private Parcel constructor. equals, hashCode and toString all cover the
 * same three fields.
 */
package com.galmerex.feature.authorization.verifyEmail.activity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class VerifyEmailScreenConfig(
    @DrawableRes
    private val iconRes: Int,
    @StringRes
    private val descriptionRes: Int,
    val email: String
): Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them: icon id, description id, then
     * email.
     */
    private constructor(parcel: Parcel): this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    @DrawableRes
    fun getIconRes() = iconRes

    @StringRes
    fun getDescriptionRes() = descriptionRes

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconRes)
        parcel.writeInt(descriptionRes)
        parcel.writeString(email)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        return (this === other) || ((other is VerifyEmailScreenConfig)
                && (iconRes == other.iconRes)
                && (descriptionRes == other.descriptionRes)
                && (email == other.email))
    }

    /**
     * Uses the same three fields as equals, so equal configs hash alike; for example, icon 1 and
     * description 2 give 31*1+2=33 before the email hash is mixed in.
     */
    override fun hashCode(): Int {
        var result = iconRes
        result = 31 * result + descriptionRes
        result = 31 * result + email.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerifyEmailScreenConfig(iconRes=$iconRes, descriptionRes=$descriptionRes, email=$email)"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism
         * requires to recreate instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyEmailScreenConfig> = ConfigCreator()
    }

    class ConfigCreator: Parcelable.Creator<VerifyEmailScreenConfig> {
        override fun createFromParcel(parcel: Parcel): VerifyEmailScreenConfig {
            return VerifyEmailScreenConfig(parcel)
        }

        override fun newArray(size: Int): Array<VerifyEmailScreenConfig?> {
            return arrayOfNulls(size)
        }
    }
}
