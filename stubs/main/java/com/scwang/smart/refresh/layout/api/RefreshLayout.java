/*
 * Stand-in for SmartRefreshLayout's RefreshLayout (io.github.scwang90:refresh-layout-kernel, whose
 * served builds are made against the old support library and would need jetifying): see
 * SmartRefreshLayout.
 */
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Ends the refresh the user started: the header goes away. */
    RefreshLayout finishRefresh();

    /** Starts a refresh as a pull by the user would. */
    boolean autoRefresh();
}
