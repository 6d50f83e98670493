/*
 * Withdraw screen fragment with no body of its own; newInstance builds a fresh instance.
 */
package com.galmerex.withdraw.di

import com.galmerex.screen.fragment.AnalyticsFragment

class WithdrawFragment: AnalyticsFragment() {

    companion object {
        fun newInstance() = WithdrawFragment()
    }
}
