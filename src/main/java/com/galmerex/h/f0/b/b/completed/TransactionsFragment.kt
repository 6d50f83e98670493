/*
 * Fragment for completed transactions that adds nothing of its own to AnalyticsFragment.
 * newInstance creates it with no arguments.
 */
package com.galmerex.h.f0.b.b.completed

import com.galmerex.screen.fragment.AnalyticsFragment

class TransactionsFragment: AnalyticsFragment()
{
    companion object
    {
        fun newInstance(): TransactionsFragment
        {
            return TransactionsFragment()
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }
}
