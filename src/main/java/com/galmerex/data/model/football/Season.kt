/*
 * Describes a football season with dates, display flag, state, optional logo, competition type,
 * country and ordering, passed around as a Parcelable.
 */
package com.galmerex.data.model.football

import android.os.Parcelable

import com.galmerex.data.model.ImageUrl

import kotlinx.android.parcel.Parcelize

import org.joda.time.DateTime

/**
 * The Parcelize plugin generates the Parcelable code, so every property type must be one it can
 * write to a Parcel.
 */
@Parcelize
data class Season(
    val id: String,
    val startDate: DateTime,
    val endDate: DateTime,
    val shouldDisplay: Boolean,
    val logo: ImageUrl?,
    val name: String,
    val nextSeasonId: String?,
    val state: SeasonState,
    val type: CompetitionType?,
    val countryCode: String?,
    val order: Int?
) : Parcelable
