/*
 * Marker abstract subtype of MatchLineupBase for placeholder rows that declares nothing further.
 */
package com.galmerex.match.placeholder

import com.galmerex.di.playerevents.datasource.MatchLineupBase

abstract class PlaceholderBase : MatchLineupBase()
