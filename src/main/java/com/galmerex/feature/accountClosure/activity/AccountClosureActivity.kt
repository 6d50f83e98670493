/*
 * Declares the account-closure screen as a SessionActivity subclass with no members of its own.
 */
package com.galmerex.feature.accountClosure.activity

import com.galmerex.ui.SessionActivity

internal class AccountClosureActivity : SessionActivity()
