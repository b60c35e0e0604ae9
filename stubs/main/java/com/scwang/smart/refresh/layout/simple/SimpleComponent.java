/* Stand-in for SmartRefreshLayout's SimpleComponent (see SmartRefreshLayout): a header's base view. */
package com.scwang.smart.refresh.layout.simple;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout here, whereas SmartRefreshLayout's SimpleComponent is a RelativeLayout, so
 * children lay out differently.
 */
public abstract class SimpleComponent extends FrameLayout {
    protected SimpleComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
