// Stand-in for the Android-PickerView library's TimePickerView: a year-month-day picker starting at the
// given date; Confirm reports the chosen day at the given time of day.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final DatePicker picker;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date) {
        super(context);
        this.listener = listener;
        this.date = (Calendar) date.clone();
        picker = new DatePicker(context);
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected View createPicker() {
        return picker;
    }

    @Override
    protected void onConfirm(View confirm) {
        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        listener.onTimeSelect(date.getTime(), confirm);
    }
}
