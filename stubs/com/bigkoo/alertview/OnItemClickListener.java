// Stand-in for AlertView (bigkoo, com.bigkoo.alertview.OnItemClickListener): told which button of an
// AlertView was tapped (o is the AlertView; the cancel button is -1).
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
