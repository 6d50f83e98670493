/*
 * Lists two limit categories, deposit and wagering.
 */
package com.galmerex.data.model.wallet

enum class LimitsType {
    DEPOSIT,
    WAGERING
}
