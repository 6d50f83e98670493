/*
 * Gives each supported card brand two drawable resource ids: a full-size icon and a small icon.
 */
package com.galmerex.data.model.wallet

import androidx.annotation.DrawableRes
import com.galmerex.R

/**
 * The DrawableRes annotations require both constructor values to be drawable resource ids, so
 * every constant passes two such ids.
 */
enum class CardType(@DrawableRes val icon: Int, @DrawableRes val smallIcon: Int) {
    VISA(R.drawable.ic_visa, R.drawable.ic_visa_small),
    MASTERCARD(R.drawable.ic_mastercard, R.drawable.ic_mastercard_small),
    JCB(R.drawable.ic_jcb, R.drawable.ic_jcb_small),
    DINERSCLUB(R.drawable.ic_diners, R.drawable.ic_diners_small),
    MAESTRO(R.drawable.ic_maestro, R.drawable.ic_maestro_small),
    AMEX(R.drawable.ic_amex, R.drawable.ic_amex_small),
    DISCOVER(R.drawable.ic_discover, R.drawable.ic_discover_small)
}
