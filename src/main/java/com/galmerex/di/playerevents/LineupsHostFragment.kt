/*
 * Declares a screen fragment with a factory for new instances.
 */
package com.galmerex.di.playerevents

import com.galmerex.screen.fragment.ScreenFragment

class LineupsHostFragment : ScreenFragment() {
    
    
    companion object {
        fun newInstance() = LineupsHostFragment()
    }
}
