/*
 * Fragment subclass of AnalyticsFragment whose companion factory returns a new instance that takes
 * no arguments.
 */
package com.galmerex.transactions.filter.di

import com.galmerex.screen.fragment.AnalyticsFragment

class TransactionsFilterFragment : AnalyticsFragment() {

  companion object {
    fun create(): TransactionsFilterFragment {
      return TransactionsFilterFragment()
    }
  }
}
