// Stand-in for com.tsongkha.spinnerdatepicker.DatePickerDialog (spinner date picker library, not
// served): an alert dialog holding a spinner DatePicker, reporting the date chosen on OK.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmerex.R;

import java.text.DateFormat;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        /** The month is zero-based: January is 0. */
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, int dialogTheme, int spinnerTheme, OnDateSetListener callback,
                     Calendar defaultDate, Calendar minDate, Calendar maxDate,
                     boolean showTitle, boolean showDaySpinner) {
        super(context, dialogTheme);
        Context spinnerContext = spinnerTheme == 0 ? getContext() : new ContextThemeWrapper(getContext(), spinnerTheme);
        DatePicker picker = new DatePicker(spinnerContext, defaultDate, minDate, maxDate, showDaySpinner);
        TextView title = new TextView(getContext());
        title.setId(R.id.title);
        if (showTitle) {
            DateFormat format = DateFormat.getDateInstance(DateFormat.LONG);
            picker.onDateChanged = () -> title.setText(format.format(picker.getDate().getTime()));
            picker.onDateChanged.run();
        }
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(title);
        content.addView(picker);
        setView(content);
        setButton(BUTTON_POSITIVE, getContext().getText(android.R.string.ok), (dialog, which) -> {
            if (callback != null) {
                callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            }
        });
        setButton(BUTTON_NEGATIVE, getContext().getText(android.R.string.cancel), (dialog, which) -> cancel());
    }
}
