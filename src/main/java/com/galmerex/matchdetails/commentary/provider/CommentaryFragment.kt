/*
 * Declares a ScreenFragment whose only addition is a no-argument factory.
 */
package com.galmerex.matchdetails.commentary.provider

import com.galmerex.screen.fragment.ScreenFragment

class CommentaryFragment: ScreenFragment() {

    companion object {
        fun newInstance() = CommentaryFragment()
    }
}
