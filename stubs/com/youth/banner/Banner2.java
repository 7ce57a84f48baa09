// Stand-in for the Banner2 view that the app names beside Banner 1.x (com.youth.banner.Banner2):
// it is used exactly like Banner, so it is a Banner.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;

public class Banner2 extends Banner {
    public Banner2(Context context) {
        super(context);
    }

    public Banner2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
