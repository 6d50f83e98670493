/*
 * An empty SessionActivity subclass; all its behaviour comes from the base class.
 */
package com.galmerex.feature.netBalance.activity

import com.galmerex.ui.SessionActivity

class NetBalanceActivity : SessionActivity()
