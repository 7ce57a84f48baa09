// Stand-in for NewbieGuide (com.app.hubert.guide.NewbieGuide), written from the app's calls: builds
// a guide (label, pages) for an activity; show() puts it over the activity's window unless a guide
// with that label was shown before and alwaysShow is off.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        final Activity activity;
        String label;
        boolean alwaysShow;
        final List<GuidePage> pages = new ArrayList<>();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        public Controller show() {
            Controller controller = new Controller(activity, label, alwaysShow, pages);
            controller.show();
            return controller;
        }
    }
}
