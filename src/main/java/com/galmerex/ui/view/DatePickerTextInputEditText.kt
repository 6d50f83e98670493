/*
 * Date-of-birth field that cannot be typed into: a tap opens a spinner date-picker dialog, and the
 * chosen date is kept in dateTime, whose setter also writes the localized text into the field. The
 * dialog opens on the current dateTime and caps selection at today's month and day 18 years back.
 * Picks are reported to onDateSetListener with a one-based month, while the dialog callback itself
 * is treated as zero-based.
 */
package com.galmerex.ui.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.galmerex.R
import com.galmerex.extensions.setCustomTitle
import com.galmerex.extensions.setDatePickersDividerColor
import com.galmerex.format.toLocalizedDateString
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import org.joda.time.DateTime

class DatePickerTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * The initial value is assigned without running the setter, so the field shows no text until a
     * date is set. The setter writes the text before it stores the value.
     */
    var dateTime: DateTime = DateTime.now().minusYears(18)
        set(value) {
            setText(value.toLocalizedDateString(context))
            field = value
        }

    var onDateSetListener: DatePickerDialog.OnDateSetListener? = null

    /**
     * Without focus the soft keyboard does not open, and the click listener becomes the only way
     * to change the value.
     */
    init {
        isClickable = true
        isFocusable = false
        isFocusableInTouchMode = false

        setOnClickListener {
            showDatePicker()
        }
    }

    private fun showDatePicker() {
        val nowDateTime = DateTime.now()

        val dialog = SpinnerDatePickerDialogBuilder().apply {
            context(context)
            callback(object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                    // Builds midnight in the default zone. Dialog month index 0 becomes Joda month
                    // 1, e.g. index 11 becomes 12.
                    dateTime = DateTime(year, toOneBasedMonth(monthOfYear), dayOfMonth, 0, 0)
                    // The listener gets the converted one-based month, not the raw index from the
                    // dialog.
                    onDateSetListener?.onDateSet(view, year, toOneBasedMonth(monthOfYear), dayOfMonth)
                }
            })
            dialogTheme(R.style.Custom_DatePickerDialog)
            spinnerTheme(R.style.Custom_DatePicker)
            showTitle(false)
            showDaySpinner(true)

            // Joda months run 1 to 12 and the dialog uses 0 to 11, e.g. month 3 is passed as 2.
            defaultDate(dateTime.year, toZeroBasedMonth(dateTime.monthOfYear), dateTime.dayOfMonth)
            // Only the year is offset: if today is day 10 of month 5 in year Y, the latest
            // selectable date is day 10, month index 4, year Y minus 18.
            maxDate(nowDateTime.yearOffset(18), toZeroBasedMonth(nowDateTime.monthOfYear), nowDateTime.dayOfMonth)

        }.build()

        dialog.show()

        // Applied after show(); showTitle(false) removes the builder's own title, and this call
        // supplies the one that is shown.
        dialog.setCustomTitle(R.string.title_dialog_date_of_birth)

        // The divider colour is changed only on API 23 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            dialog.setDatePickersDividerColor(R.color.control_activate)
        }
    }

    private fun DateTime.yearOffset(limit: Int) = year - limit

    private fun toOneBasedMonth(value: Int) = value + 1

    private fun toZeroBasedMonth(value: Int) = value - 1
}
