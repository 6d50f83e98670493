/*
 * Names the match phases, with ordinals following declaration order.
 */
package com.galmerex.data.model.football

enum class Period {
    FIRST_HALF,
    SECOND_HALF,
    FIRST_OVERTIME_HALF,
    SECOND_OVERTIME_HALF,
    SHOOTOUT
}
