/*
 * Stand-in for androidx.viewbinding:viewbinding (the view-binding runtime that the Android Gradle
 * plugin ships and no Maven registry serves): the one interface the generated bindings implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one inflated layout. */
public interface ViewBinding {
    /** The outermost view of the layout. */
    @NonNull
    View getRoot();
}
