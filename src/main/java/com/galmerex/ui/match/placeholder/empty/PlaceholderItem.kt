/*
 * Marks lineup list entries that show the empty placeholder.
 */
package com.galmerex.ui.match.placeholder.empty

import com.galmerex.di.playerevents.datasource.MatchLineupBase

abstract class PlaceholderItem: MatchLineupBase()
