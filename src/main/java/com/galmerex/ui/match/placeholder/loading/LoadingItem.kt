/*
 * Marks lineup list entries shown while the lineup loads.
 */
package com.galmerex.ui.match.placeholder.loading

import com.galmerex.di.playerevents.datasource.MatchLineupBase

abstract class LoadingItem: MatchLineupBase()
