/* Stand-in for SmartRefreshLayout's RefreshState (see SmartRefreshLayout). */
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish
}
