/*
 * Restyles the CountryCodePicker country dialog each time it opens, through a DialogEventsListener
 * registered on the picker. The listener reads the margin, title size and search icon once, from
 * the picker's context, when it is created. On each open it stretches the window to full screen,
 * then changes the search field and title found by id. Any view missing from the dialog layout is
 * skipped through the nullable findViewById calls.
 */
package com.galmerex.extensions

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Dimension
import com.hbb20.CountryCodePicker
import com.galmerex.R

fun CountryCodePicker.styleDialog() {
  setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {

    @Dimension
    private val marginPx = context.resources.getDimensionPixelSize(R.dimen.margin_8dp)

    @Dimension
    private val titleSizePx = context.resources.getDimensionPixelSize(R.dimen.text_title)

    // If this is null, the search field gets no left icon.
    private val searchIcon: Drawable? = context.getDrawable(R.drawable.ic_search)

    override fun onCcpDialogOpen(dialog: Dialog) {
      expandWindow(dialog)
      applySearchMargins(dialog)
      applyTitleStyle(dialog)
      applySearchIcon(dialog)
    }

    override fun onCcpDialogDismiss(dialogInterface: DialogInterface) {
      // No action
    }

    override fun onCcpDialogCancel(dialogInterface: DialogInterface) {
      // No action
    }

    private fun expandWindow(dialog: Dialog) {
      dialog.window?.also {
        val lp = it.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        it.attributes = lp
      }
    }

    private fun applySearchMargins(dialog: Dialog) {
      dialog.findViewById<EditText>(R.id.editText_search)?.also {
        (it.layoutParams as? RelativeLayout.LayoutParams)?.also { margins ->
          margins.marginStart = marginPx
          margins.marginEnd = marginPx
          it.layoutParams = margins
        }
      }
    }

    private fun applyTitleStyle(dialog: Dialog) {
      dialog.findViewById<TextView>(R.id.textView_title)?.also {
        it.setText(R.string.title_dialog_choose_country)
        // COMPLEX_UNIT_PX is used because getDimensionPixelSize already returned pixels, and the
        // default sp unit would scale the size a second time.
        it.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSizePx.toFloat())
      }
    }

    private fun applySearchIcon(dialog: Dialog) {
      dialog.findViewById<EditText>(R.id.editText_search)?.also {
        it.setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null)
        it.compoundDrawablePadding = marginPx
      }
    }
  })
}
