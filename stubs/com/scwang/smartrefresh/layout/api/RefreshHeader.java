// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshHeader):
// the header view that a SmartRefreshLayout shows while it is pulled down and while it refreshes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
