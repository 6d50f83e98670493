/*
 * Shows or hides the soft keyboard through the InputMethodManager system service. Hiding needs a
 * window token, which comes from the activity's decor view or from the view itself. Showing asks
 * for input on a given view.
 */
package com.galmerex.extensions

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Context.getInputMethodManager(): InputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun Activity.hideKeyboard() {
    val view = window.decorView
    val token = view.windowToken
    hideSoftInputFromToken(this, token)
}

private fun hideSoftInputFromToken(context: Context, binder: IBinder?) {
    // Flags 0 requests a plain hide with no conditions.
    context.getInputMethodManager().hideSoftInputFromWindow(binder, 0)
}

fun View.hideKeyboard(){
    val token = windowToken
    val context = context
    hideSoftInputFromToken(context, token)
}

private fun showSoftInputForView(context: Context, view: View) {
    // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
    context.getInputMethodManager().showSoftInput(view, InputMethodManager.SHOW_FORCED)
}

fun View.showKeyboard() {
    showSoftInputForView(context, this)
}
