// Stand-in for com.tsongkha.spinnerdatepicker.DatePicker (spinner date picker library, not served):
// day, month and year spinners that keep the date between a lowest and a highest date.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.galmerex.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class DatePicker extends LinearLayout {

    private final NumberPicker dayPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private final Calendar minDate;
    private final Calendar maxDate;
    private final Calendar date;
    /**
     * Changes reach the dialog through a bare Runnable that passes no date. The library's picker
     * reports to an OnDateChangedListener, which is given the picker and the new year, month and
     * day.
     */
    Runnable onDateChanged;

    DatePicker(Context context, Calendar date, Calendar minDate, Calendar maxDate, boolean showDaySpinner) {
        super(context);
        this.date = (Calendar) date.clone();
        this.minDate = minDate;
        this.maxDate = maxDate;
        String[] months = new DateFormatSymbols().getShortMonths();
        dayPicker = addPicker(R.id.day);
        monthPicker = addPicker(R.id.month);
        monthPicker.setFormatter(month -> months[month]);
        yearPicker = addPicker(R.id.year);
        dayPicker.setVisibility(showDaySpinner ? VISIBLE : GONE);
        update();
    }

    private NumberPicker addPicker(int id) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setId(id);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((view, oldValue, newValue) -> onSpinnerChanged());
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void onSpinnerChanged() {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        Calendar firstOfMonth = Calendar.getInstance();
        firstOfMonth.clear();
        firstOfMonth.set(year, month, 1);
        int day = Math.min(dayPicker.getValue(), firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
        date.clear();
        date.set(year, month, day);
        update();
        if (onDateChanged != null) onDateChanged.run();
    }

    /** Clamps the date into its bounds and fits each spinner's range to the date. */
    private void update() {
        if (date.before(minDate)) date.setTimeInMillis(minDate.getTimeInMillis());
        if (date.after(maxDate)) date.setTimeInMillis(maxDate.getTimeInMillis());
        int year = getYear(), month = getMonth();
        boolean lowestYear = year == minDate.get(Calendar.YEAR), highestYear = year == maxDate.get(Calendar.YEAR);
        boolean lowestMonth = lowestYear && month == minDate.get(Calendar.MONTH);
        boolean highestMonth = highestYear && month == maxDate.get(Calendar.MONTH);
        setRange(yearPicker, minDate.get(Calendar.YEAR), maxDate.get(Calendar.YEAR), year);
        setRange(monthPicker, lowestYear ? minDate.get(Calendar.MONTH) : 0,
                highestYear ? maxDate.get(Calendar.MONTH) : 11, month);
        setRange(dayPicker, lowestMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1,
                highestMonth ? maxDate.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH),
                getDayOfMonth());
    }

    private static void setRange(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // No wheel ever wraps in this stub. In the library, as in the platform picker, the day and
        // month spinners wrap unless the date's month or year sits at a bound.
        picker.setWrapSelectorWheel(false);
        picker.setValue(value);
    }

    public int getYear() {
        return date.get(Calendar.YEAR);
    }

    /** Zero-based: January is 0. */
    public int getMonth() {
        return date.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return date.get(Calendar.DAY_OF_MONTH);
    }

    Calendar getDate() {
        return date;
    }
}
