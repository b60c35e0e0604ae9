/*
 * Stand-in for Android-PickerView's OnItemSelectedListener (see WheelView).
 */
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
