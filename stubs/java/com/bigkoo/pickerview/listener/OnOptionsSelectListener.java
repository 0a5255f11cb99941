// Stand-in for the Android-PickerView library's OnOptionsSelectListener: the chosen item's position
// (options2 and options3 are for linked second and third columns, always 0 here) and the confirm button.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
