/*
 * Collects FragmentHost observers passed to accept in a list, keeping their registration order and
 * any duplicates.
 */
package com.galmerex.ui.bottomsheet.observer

import com.galmerex.callback.Listener
import javax.inject.Inject

class BottomSheetBackPressedRegistry
@Inject
constructor() : FragmentModule, Listener<FragmentHost> {

    private val observers = mutableListOf<FragmentHost>()

    override fun accept(observer: FragmentHost) {
        observers.add(observer)
    }

}
