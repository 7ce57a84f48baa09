// Stand-in for NewbieGuide (com.app.hubert.guide.model.HighLight): the shapes a guide page cuts
// out of its dimmed overlay.
package com.app.hubert.guide.model;

public interface HighLight {
    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
