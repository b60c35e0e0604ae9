/* Stands in for CameraX's preview view (androidx.camera:camera-view, which no registry here
 * serves): the area that shows the camera's picture. */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows no camera picture, unlike CameraX's PreviewView.
 */
public class PreviewView extends FrameLayout {

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
