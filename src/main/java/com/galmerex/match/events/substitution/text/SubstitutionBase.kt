/*
 * Marker abstract subtype of MatchLineupBase for substitution items that adds no members.
 */
package com.galmerex.match.events.substitution.text

import com.galmerex.di.playerevents.datasource.MatchLineupBase

abstract class SubstitutionBase : MatchLineupBase()
