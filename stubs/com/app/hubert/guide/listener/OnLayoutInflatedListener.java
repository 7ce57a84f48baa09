// Stand-in for NewbieGuide (com.app.hubert.guide.listener.OnLayoutInflatedListener): told when a
// guide page's layout is inflated, with the Controller that can remove the guide.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
