package com.galmerex.feature.tutorial

/**
 * State that can be switched on and off and read back through isActive.
 */
interface Toggleable {
    var isActive: Boolean
}
