/*
 * Stand-in for Html of the chinalwb rich-text editor (com.chinalwb.are.android.inner), which the registry
 * does not serve. The callers only turn short markup (font colour, big) into styled text, which
 * android.text.Html does.
 */
package com.chinalwb.are.android.inner;

import android.text.Spanned;

public class Html {

    public static Spanned fromHtml(String source) {
        return android.text.Html.fromHtml(source, android.text.Html.FROM_HTML_MODE_LEGACY);
    }
}
