/*
 * Abstract base for lineup view models that observe a FirebaseLiveDataSource and expose an
 * optional match place.
 */
package com.galmerex.di.playerevents.datasource

import com.brimedor.firebaseLiveData.data.item.Item as DataSourceObserver
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.football.matchDetails.MatchPlace

abstract class MatchLineupBase : ScreenViewModel(), DataSourceObserver<FirebaseLiveDataSource> {

    abstract val matchPlace: MatchPlace?
}
