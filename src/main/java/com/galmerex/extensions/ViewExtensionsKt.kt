/*
 * Extension functions for Android views, each standing on its own. They set visibility from
 * nullable flags, style the activity's toolbar, toggle enabled state and alpha, and measure or
 * resize views. They also add input filters and text listeners, select spinner items by text,
 * adjust a date picker dialog, and show or clear a hint error. The collection setVisibility and
 * the two-argument View.setVisibility both forward to the three-argument View.setVisibility.
 * showError picks one of two private helpers, and addBorderlessForeground takes its drawable from
 * getBorderlessBackground.
 */
package com.galmerex.extensions

import android.annotation.TargetApi
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.google.android.material.textfield.TextInputLayout
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.ui.view.HintErrorTextView
import com.tsongkha.spinnerdatepicker.DatePickerDialog

fun <E : View> Collection<E>.setVisibility(visibility: Int) {
  for (view in this) {
    view.visibility = visibility
  }
}

/**
 * Null elements are skipped and each other view goes through the three-argument
 * View.setVisibility. Because orElse defaults to elseVisibility, a null flag then acts like false.
 */
fun <E: View?> Collection<E>.setVisibility(flag: Boolean?, elseVisibility: Int = View.INVISIBLE, orElse: Int = elseVisibility) {
  for (view in this) {
    view?.setVisibility(flag, elseVisibility, orElse)
  }
}

/**
 * elseVisibility is passed as both fallbacks, so null and false give the same result here.
 */
fun View.setVisibility(flag: Boolean?, elseVisibility: Int = View.INVISIBLE) {
  setVisibility(flag, elseVisibility, elseVisibility)
}

/**
 * For example, setVisibility(null, View.GONE, View.INVISIBLE) gives INVISIBLE, false gives GONE
 * and true gives VISIBLE.
 */
fun View.setVisibility(flag: Boolean?, elseVisibility: Int, orElse: Int) {
  visibility = when (flag) {
    null -> orElse
    true -> View.VISIBLE
    else -> elseVisibility
  }
}

/**
 * Colors are read with the deprecated Resources.getColor, which takes no theme, hence the
 * suppression. The toolbar with ViewIds.toolbar gets the icon only when navigationIconRes is
 * non-null. It is then set as the support action bar, and showing home is turned on only if that
 * action bar exists.
 */
@Suppress("DEPRECATION")
fun AppCompatActivity.stylizeToolbar(
    @ColorRes backgroundColorRes: Int,
    @ColorRes titleColorRes: Int,
    @DrawableRes navigationIconRes: Int? = null) {
  findViewById<Toolbar>(ViewIds.toolbar).setBackgroundColor(resources.getColor(backgroundColorRes))
  findViewById<Toolbar>(ViewIds.toolbar).setTitleTextColor(resources.getColor(titleColorRes))
  navigationIconRes?.let { findViewById<Toolbar?>(ViewIds.toolbar)?.setNavigationIcon(it) }
  setSupportActionBar(findViewById(ViewIds.toolbar))
  supportActionBar?.setDisplayShowHomeEnabled(true)
}

fun View.visible() { visibility = View.VISIBLE }

fun View.invisible() { visibility = View.INVISIBLE }

fun View.gone() { visibility = View.GONE }

fun List<View?>.clearFocus() {
  forEach { it?.clearFocus() }
}

/**
 * A null flag disables every non-null view, the same as false.
 */
fun List<View?>.setEnabled(enabled: Boolean?) {
  forEach { it?.isEnabled = enabled ?: false }
}

/**
 * The width is fixed to DisplaySize.width and the height is UNSPECIFIED, so the result is the
 * height the view wants at that width. Calling measure overwrites the view's earlier measured
 * size.
 */
inline val View.measureHeight: Int get() {
  val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(DisplaySize.width, View.MeasureSpec.EXACTLY)
  val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(DisplaySize.height, View.MeasureSpec.UNSPECIFIED)
  this.measure(wMeasureSpec, hMeasureSpec)
  return this.measuredHeight
}

fun View.setHeight(height: Int) {
  // Views with no layout params yet, such as ones not attached to a parent, are left unchanged, and so
  // is a view already of this height: a new layout would report the same app bar offset, and so on.
  if (layoutParams !is ViewGroup.LayoutParams || layoutParams.height == height) return
  // Reassigning layoutParams, even the same object, makes the view request a new layout; changing
  // the height field alone would not.
  val params = layoutParams
  params.height = height
  layoutParams = params
}

/**
 * Recurses through every descendant, so the whole subtree ends up with the same enabled state.
 */
fun View.setAllEnabled(enabled: Boolean) {
  isEnabled = enabled
  if (this !is ViewGroup) return
  for (child in children) {
    child.setAllEnabled(enabled)
  }
}

// Alpha is 1 when the flag is true, falseAlpha when false and nullAlpha when there is no flag
fun View?.setAlphaFromFlag(flag: Boolean?, falseAlpha: Float, nullAlpha: Float = falseAlpha) {
  // A null receiver makes every branch a no-op through the safe calls.
  if (flag == null) {
    this?.alpha = nullAlpha
    return
  }
  this?.alpha = if (flag) 1f else falseAlpha
}

/**
 * Existing filters are kept and the length filter is appended. Calling this twice leaves both
 * filters in place, so the smaller limit is the one that takes effect.
 */
fun EditText.setMaxLength(maxLength: Int) {
  val filtersList =
      this.filters?.toMutableList() ?: mutableListOf()
  filtersList.add(InputFilter.LengthFilter(maxLength))
  this.filters = filtersList.toTypedArray()
}

/**
 * Only onTextChanged reaches the callback. The watcher is anonymous and not returned, so it cannot
 * be removed later.
 */
fun AppCompatEditText.addOnTextChangedListener(
    callback: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
  addTextChangedListener(object : TextWatcher {
    override fun afterTextChanged(s: Editable?) { /*Do nothing*/ }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /*Do nothing*/ }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      callback(s, start, before, count)
    }
  })
}

/**
 * On devices below M the call does nothing.
 */
@TargetApi(Build.VERSION_CODES.M)
fun View.addBorderlessForeground() {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    foreground = getBorderlessBackground()
  }
}

/**
 * Only the adapter items are lower-cased, so the argument must already be lower case: item "Blue"
 * matches "blue" but not "Blue". The first match wins, and with no match the current selection
 * stays. toLowerCase uses the default locale.
 */
fun AppCompatSpinner.setSelection(valueLowerCase: String) {
  fun indexOfValue(spinner: AppCompatSpinner, value: String): Int {
    for (i in 0.until(spinner.adapter.count)) {
      val itemLowerCase = spinner.adapter.getItem(i).toString().toLowerCase()
      if (itemLowerCase == value) return i
    }
    return -1
  }

  val index = indexOfValue(this, valueLowerCase)
  if (index != -1) setSelection(index)
}

fun DatePickerDialog.setCustomTitle(@StringRes titleRes: Int) {
  // If the dialog has no view with R.id.title, nothing changes.
  findViewById<TextView?>(R.id.title)?.setText(titleRes)
}

/**
 * Resolves the theme's borderless selectable background from the view's context. The TypedArray is
 * recycled before returning, and the result is null when the theme gives no drawable.
 */
fun View.getBorderlessBackground(): Drawable? {
  val attrs = intArrayOf(
    android.R.attr.selectableItemBackgroundBorderless)
  val typedArray = context.obtainStyledAttributes(attrs)
  val backgroundResource = typedArray.getDrawable(0)
  typedArray.recycle()
  return backgroundResource
}

/**
 * A new Rect is made on each access. The Boolean from getGlobalVisibleRect is ignored, so the rect
 * alone does not tell whether any part of the view is visible.
 */
inline val View.globalVisibleRect: Rect get() {
  val rect = Rect()
  this.getGlobalVisibleRect(rect)
  return rect
}


/**
 * Any of the three pickers that is missing is skipped, and the others still get the color.
 */
fun DatePickerDialog.setDatePickersDividerColor(@ColorRes colorRes: Int) {
  val color = context.getCompatColor(colorRes)
  findViewById<NumberPicker?>(R.id.day)?.setDividerColor(color)
  findViewById<NumberPicker?>(R.id.month)?.setDividerColor(color)
  findViewById<NumberPicker?>(R.id.year)?.setDividerColor(color)
}

/**
 * Looks up the private NumberPicker field named mSelectionDivider by reflection and replaces it
 * with a solid ColorDrawable. If no such field is declared nothing happens, and an exception from
 * set is only printed, never thrown.
 */
fun NumberPicker.setDividerColor(color: Int) {
  val pickerFields = NumberPicker::class.java.declaredFields
  val maybeSelectedDivider = pickerFields.firstOrNull { it.name == "mSelectionDivider" }
  if (maybeSelectedDivider != null) {
    maybeSelectedDivider.isAccessible = true
    try {
      maybeSelectedDivider.set(this, ColorDrawable(color))
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}

fun Editable?.toStringOrEmpty(): String = this?.toString() ?: ""

/**
 * A null layout, a missing edit text or null text all give "".
 */
val TextInputLayout?.editTextValue: String get() {
  return this?.editText?.text.toStringOrEmpty()
}

/**
 * attachToRoot defaults to false, so the returned view is the inflated root and this group only
 * supplies its layout params; with true, inflate returns the group itself.
 */
inline fun <T : ViewGroup> T.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false):
    View {
  return context.inflater.inflate(layoutRes, this, attachToRoot)
}

/**
 * A null resource hides the view and empties it; a non-null one shows that text in the error
 * style.
 */
fun HintErrorTextView.showError(@StringRes stringRes: Int?) {
  if (stringRes != null) this.showHintError(stringRes) else this.clearHintError()
}

private fun HintErrorTextView.showHintError(@StringRes stringRes: Int) {
  setText(stringRes)
  applyErrorStyle()
  visibility = View.VISIBLE
}

private fun HintErrorTextView.clearHintError() {
  visibility = View.GONE
  setText("")
}
