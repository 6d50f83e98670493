/*
 * A Parcelable bundle of everything the info screen shows and starts. Every field is optional or
 * defaulted, so callers set only what a screen needs. Parcelling writes all 23 fields as tagged
 * values in constructor order and reads them back positionally, so the field list, writeToParcel
 * and createFromParcel must change together.
 */
package com.galmerex.feature.common.info.activity

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.galmerex.status.presentation.UpdateStatus

/**
 * What the info screen shows: colours, texts, images and its two buttons with the intents they
 * start (the request is the message shown when no app takes the intent), and the app status it
 * stands for.
 */
class ActivityConfig(
    val backgroundColor: Int? = null,
    val logoRes: Int? = null,
    val imageRes: Int? = null,
    val titleRes: Int? = null,
    val titleString: String? = null,
    val titleColor: Int? = null,
    val descriptionRes: Int? = null,
    val description: String? = null,
    val descriptionColor: Int? = null,
    val buttonTextRes: Int? = null,
    val buttonTextColor: Int? = null,
    val buttonBackgroundRes: Int? = null,
    val secondButtonTextRes: Int? = null,
    val secondButtonTextColor: Int? = null,
    val secondButtonBackgroundRes: Int? = null,
    val layoutMode: LayoutMode = LayoutMode.VERTICAL,
    val closeDisabled: Boolean = false,
    val isFullScreen: Boolean = false,
    val primaryIntent: Intent? = null,
    val primaryRequest: String? = null,
    val secondaryIntent: Intent? = null,
    val secondaryRequest: String? = null,
    val status: UpdateStatus = UpdateStatus.Idle
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeValue tags each value with its type, null included, so optional fields need
        // no presence flags. Every field must be of a type writeValue can write, or marshalling
        // throws.
        listOf(backgroundColor, logoRes, imageRes, titleRes, titleString, titleColor, descriptionRes, description,
            descriptionColor, buttonTextRes, buttonTextColor, buttonBackgroundRes, secondButtonTextRes,
            secondButtonTextColor, secondButtonBackgroundRes, layoutMode, closeDisabled, isFullScreen,
            primaryIntent, primaryRequest, secondaryIntent, secondaryRequest, status).forEach { dest.writeValue(it) }
    }

    companion object CREATOR : Parcelable.Creator<ActivityConfig> {
        override fun createFromParcel(source: Parcel): ActivityConfig {
            // This class's loader lets readValue recreate the Intents and app-defined values
            // written above.
            val loader = ActivityConfig::class.java.classLoader
            fun <T> read(): T = @Suppress("UNCHECKED_CAST") (source.readValue(loader) as T)
            // The 23 reads fill the constructor parameters in declaration order. A value of the
            // wrong type in a slot fails when it is passed to the constructor.
            return ActivityConfig(read(), read(), read(), read(), read(), read(), read(), read(), read(), read(),
                read(), read(), read(), read(), read(), read(), read(), read(), read(), read(), read(), read(), read())
        }

        /**
         * The array starts with every element null, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<ActivityConfig?> = arrayOfNulls(size)
    }
}
