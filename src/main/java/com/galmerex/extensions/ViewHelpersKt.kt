/*
 * Helpers that draw a drawable resource into a bitmap, collect the EditTexts under a view, find
 * the screen rectangle of a span in a TextView and set a RecyclerView item's top margin.
 * setupHideKeyboard wires touch listeners through a view tree so that pressing outside a text
 * field clears the given fields' focus. editTexts produces the kind of list that setupHideKeyboard
 * takes.
 */
package com.galmerex.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.text.SpannableString
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

/**
 * A resource ID of 0 gives null at once. The bitmap takes the drawable's intrinsic size, and the
 * drawable's bounds are set to fill the whole canvas.
 */
fun Context.getBitmapFromVectorDrawable(@DrawableRes drawableRes: Int) : Bitmap? {
  if (drawableRes == 0) {
    return null
  }
  val vectorDrawable = ContextCompat.getDrawable(this, drawableRes)
  return if (vectorDrawable != null) {
    val bitmap = Bitmap.createBitmap(
        vectorDrawable.intrinsicWidth,
        vectorDrawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
    vectorDrawable.draw(canvas)
    return bitmap
  } else {
    null
  }
}

/**
 * Searches depth-first in child order. An EditText is added but its own children are not searched,
 * and a receiver that is not a ViewGroup gives an empty list.
 */
val View.editTexts: List<EditText> get() {
  val e = ArrayList<EditText>()
  if (this !is ViewGroup) {
    return e
  }
  val children = this.children
  for (v in children) {
    if (v is EditText) {
      e.add(v)
    } else {
      e.addAll(v.editTexts)
    }
  }
  return e
}

/**
 * Only the line of the span start is used, and the width is xEnd minus xStart. Example: view on
 * screen at (100,200), no scroll, paddings 10 top and 8 left, line bounds 0..40 with left 0,
 * xStart 30 and xEnd 80. That gives top 210, bottom 250, left 138 and right 188.
 */
fun TextView.getSpannableCoordinates(completeText: SpannableString, clickedText: Any): Rect {
  val bounds = Rect()
  val layout = this.layout
  val startOffset = completeText.getSpanStart(clickedText)
  val endOffset = completeText.getSpanEnd(clickedText)

  val xStart = layout.getPrimaryHorizontal(startOffset)
  val xEnd = layout.getPrimaryHorizontal(endOffset)
  val line = layout.getLineForOffset(startOffset)
  layout.getLineBounds(line, bounds)

  val xy = intArrayOf(0, 0)
  this.getLocationOnScreen(xy)
  val y = xy[1] - this.scrollY + this.compoundPaddingTop
  bounds.top += y
  bounds.bottom += y

  bounds.left += xy[0] + xStart.toInt() + this.compoundPaddingLeft - this.scrollX
  bounds.right = bounds.left + xEnd.toInt() - xStart.toInt()

  return bounds
}

fun View.setupHideKeyboard(editTexts: List<EditText>) {
  //Set up touch listener for non-text box views to hide keyboard.
  if (this !is EditText) {
    // ACTION_DOWN returns true, so this view keeps getting the gesture and ACTION_UP reaches the
    // listener. Focus moves to this view only after the listed fields have lost theirs, and every
    // other action returns false.
    setOnTouchListener { _, motionEvent ->
      when (motionEvent.action) {
        MotionEvent.ACTION_DOWN -> {
          isPressed = true
          hideKeyboard()
          editTexts.forEach { it.clearFocus() }
          requestFocus()
          return@setOnTouchListener true
        }
        MotionEvent.ACTION_UP -> {
          isPressed = false
          performClick()
        }
        else -> { /* Do nothing */ }
      }
      false
    }
  }

  //If a layout container, iterate over children and seed recursion.
  if (this is ViewGroup) {
    // EditText children get no listener from the check above, but every other descendant does.
    for (i in 0 until childCount) {
      val innerView = getChildAt(i)
      innerView.setupHideKeyboard(editTexts)
    }
  }
}

/**
 * Acts only when the layout params are RecyclerView.LayoutParams, that is, when this layout is a
 * direct child of a RecyclerView; otherwise nothing happens. Reassigning the params triggers a new
 * layout.
 */
fun ConstraintLayout.updateRecyclerViewItemTopMargin(topMargin: Int) {
  val params = layoutParams as? RecyclerView.LayoutParams
  params?.let { _params ->
    _params.topMargin = topMargin
    layoutParams = _params
  }
}
