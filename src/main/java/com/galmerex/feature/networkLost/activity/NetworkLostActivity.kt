/*
 * An activity with no members of its own; all of its behaviour comes from SessionActivity.
 */
package com.galmerex.feature.networkLost.activity

import com.galmerex.ui.SessionActivity

class NetworkLostActivity : SessionActivity()
