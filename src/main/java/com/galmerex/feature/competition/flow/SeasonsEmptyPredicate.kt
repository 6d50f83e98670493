package com.galmerex.feature.competition.flow

import com.galmerex.data.model.football.Season

/**
 * Predicate, which used to filter whether seasons loaded or not.
 */

internal object SeasonsEmptyPredicate : (List<Season>?) -> Boolean {
    /**
     * Only a null list counts as not loaded; an empty list maps to false, so loading is reported
     * finished.
     */
    override fun invoke(seasons: List<Season>?): Boolean = isSeasonsNull(seasons)

    fun isSeasonsNull(seasons : List<Season>?) : Boolean = seasons == null
}
