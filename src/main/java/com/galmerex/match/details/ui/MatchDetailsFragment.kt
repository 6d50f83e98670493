/*
 * Screen fragment for match details, created through its create factory.
 */
package com.galmerex.match.details.ui

import com.galmerex.screen.fragment.ScreenFragment

class MatchDetailsFragment : ScreenFragment() {

    companion object {
        fun create() = MatchDetailsFragment()
    }
}
