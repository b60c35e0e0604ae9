/*
 * Builds its only child in code, a centred TextView, and changes its text as SmartRefreshLayout
 * reports state changes. It shows the release text once the pull is far enough and the refreshing
 * text while loading. Every other state shows the pull text.
 */
package com.pelmenex.lib_common.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelmenex.lib_common.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/** The pull-to-refresh header of the home screen: one line that says what pulling does. */
public class CustomRefreshHeader2 extends SimpleComponent implements RefreshHeader {

    private final TextView text;

    public CustomRefreshHeader2(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        // The padding is in raw pixels, so the header's height differs with screen density.
        text.setPadding(0, 24, 0, 24);
        text.setText(R.string.lib_common_refresh_pull);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case ReleaseToRefresh:
                text.setText(R.string.lib_common_refresh_release);
                break;
            case Refreshing:
                text.setText(R.string.lib_common_refresh_refreshing);
                break;
            // Every other state, including None after a refresh ends, goes back to the pull text,
            // so the next pull starts from it.
            default:
                text.setText(R.string.lib_common_refresh_pull);
        }
    }
}
