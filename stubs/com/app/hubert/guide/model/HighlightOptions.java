// Stand-in for NewbieGuide (com.app.hubert.guide.model.HighlightOptions): per-highlight options.
package com.app.hubert.guide.model;

import com.app.hubert.guide.listener.OnHighlightDrewListener;

/**
 * Only a draw listener here; NewbieGuide's options also take click listeners.
 */
public class HighlightOptions {
    public OnHighlightDrewListener onHighlightDrewListener;

    public static class Builder {
        private final HighlightOptions options = new HighlightOptions();

        public Builder setOnHighlightDrewListener(OnHighlightDrewListener listener) {
            options.onHighlightDrewListener = listener;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
