/*
 * Dagger-Android injector for CommentaryFragment; the nested Builder is the
 * AndroidInjector.Factory producing it per fragment.
 */
package com.galmerex.feature.matchDetails.activity;

import com.galmerex.matchdetails.commentary.provider.CommentaryFragment;

import dagger.android.AndroidInjector;

public interface MatchDetailsStatsSubcomponent extends AndroidInjector<CommentaryFragment> {

    interface Builder extends AndroidInjector.Factory<CommentaryFragment> {
    }
}
