/*
 * Stand-in for materialdatetimepicker's DatePickerDialog (com.wdullaer:materialdatetimepicker), which the
 * app shows with a support FragmentManager. Only the members the app calls. It is a support DialogFragment
 * holding a plain android.widget.DatePicker with OK and Cancel, kept between the min and max dates and drawn
 * in the given locale; OK hands (dialog, year, monthOfYear, dayOfMonth) to the listener, monthOfYear
 * zero-based as in java.util.Calendar.
 */
package com.wdullaer.materialdatetimepicker.date;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

public class DatePickerDialog extends DialogFragment {

    /** Told the picked date when the user presses OK. */
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener callback;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private Calendar minDate;
    private Calendar maxDate;
    private Locale locale;
    private Integer accentColor;
    private DatePicker datePicker;

    public DatePickerDialog() {
    }

    /** A dialog that opens on the given date (monthOfYear zero-based) and reports to callback. */
    public static DatePickerDialog newInstance(OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.callback = callback;
        dialog.year = year;
        dialog.monthOfYear = monthOfYear;
        dialog.dayOfMonth = dayOfMonth;
        return dialog;
    }

    /** The earliest day that can be picked (the app may call this after show()). */
    public void setMinDate(Calendar calendar) {
        minDate = (Calendar) calendar.clone();
        applyBounds();
    }

    /** The latest day that can be picked. */
    public void setMaxDate(Calendar calendar) {
        maxDate = (Calendar) calendar.clone();
        applyBounds();
    }

    /** The locale of the month and day names. */
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /** The colour of the OK and Cancel buttons. */
    public void setAccentColor(int color) {
        accentColor = color;
        tintButtons();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        if (locale != null) {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            ContextThemeWrapper localized = new ContextThemeWrapper(context, context.getTheme());
            localized.applyOverrideConfiguration(configuration);
            context = localized;
        }
        datePicker = new DatePicker(context);
        datePicker.init(year, monthOfYear, dayOfMonth, null);
        applyBounds();

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(datePicker)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        datePicker.clearFocus();
                        if (callback != null) {
                            callback.onDateSet(DatePickerDialog.this, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                tintButtons();
            }
        });
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        datePicker = null;
    }

    private void applyBounds() {
        if (datePicker == null) {
            return;
        }
        if (minDate != null) {
            datePicker.setMinDate(minDate.getTimeInMillis());
        }
        if (maxDate != null) {
            datePicker.setMaxDate(maxDate.getTimeInMillis());
        }
    }

    private void tintButtons() {
        if (accentColor == null || !(getDialog() instanceof AlertDialog)) {
            return;
        }
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(accentColor);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(accentColor);
        }
    }
}
