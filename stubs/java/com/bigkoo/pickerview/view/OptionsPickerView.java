// Stand-in for the Android-PickerView library's OptionsPickerView: a wheel of the given items; Confirm
// reports the position of the one chosen.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    public void setPicker(List<T> items) {
        this.items = items;
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            // Labels come from String.valueOf in this stub, while the library's picker takes
            // getPickerViewText() from items that implement IPickerViewData.
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(labels.length - 1, 0));
        wheel.setDisplayedValues(labels.length > 0 ? labels : null);
        wheel.setValue(0);
    }

    @Override
    protected View createPicker() {
        return wheel;
    }

    @Override
    protected void onConfirm(View confirm) {
        if (!items.isEmpty()) {
            listener.onOptionsSelect(wheel.getValue(), 0, 0, confirm);
        }
    }
}
