/*
 * Stand-in for com.bigkoo.pickerview.listener.CustomListener of Android-PickerView 3.x, which no
 * registry serves.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Sets up a picker's own layout (its buttons) once it is inflated. */
public interface CustomListener {
    void customLayout(View v);
}
