/*
 * Wraps a lambda as a click listener that runs it on every click.
 */
package com.galmerex.home.presenter

import android.view.View

internal class NextButtonListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = action.invoke()
}
