/*
 * Styles TextView content: a right-hand icon at its intrinsic size, two-line spans that size and
 * colour the first line apart from the rest, sp-to-pixel conversion, and HTML rendering. The span
 * builders return a CharSequence for the caller to set. CommonHeaderStyle converts its sizes from
 * sp, while highlight passes its sizes straight to AbsoluteSizeSpan as pixels.
 */
package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * TextView 的文字与图标样式
 */
public class TextViewUtil {

    /** 在文字右侧放一个图标 (资源 id) */
    public static void setRightDrawable(TextView textView, int resId) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), resId);
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's existing bounds, so they must be set
            // first. A null drawable leaves the right slot empty.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public static void setRightDrawable(Context context, TextView textView, int resId) {
        // The context argument is ignored; the TextView's own context is used.
        setRightDrawable(textView, resId);
    }

    /**
     * 统计表头: 第一行是大号数值, 第二行是小号灰色的标题
     */
    public static CharSequence CommonHeaderStyle(Context context, String value, String title) {
        // An empty or null value is shown as "0".
        String v = TextUtils.isEmpty(value) ? "0" : value;
        SpannableString ss = new SpannableString(v + "\n" + title);
        // Example: value "12" and title "Orders" give "12\nOrders". Characters 0 to 2 are 20 sp,
        // and from 2 to the end, newline included, the text is 12 sp and gray.
        ss.setSpan(new AbsoluteSizeSpan((int) sp2px(context, 20)), 0, v.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan((int) sp2px(context, 12)), v.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(0xFF999999), v.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /** 把 html 文本显示到 TextView */
    public static void fromHtml(String html, TextView textView) {
        // This is the single-argument Html.fromHtml. A null html is shown as empty text.
        Spanned spanned = Html.fromHtml(html == null ? "" : html);
        textView.setText(spanned);
    }

    public static float sp2px(Context context, float sp) {
        // Scales by the display's scaledDensity, which includes the user's font scale. Example: at
        // 3.0, 20 sp becomes 60 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * 第一行 (换行符之前) 用 color1/size1, 其余用 color2/size2; 没有换行时整段用 color1/size1
     */
    public static CharSequence highlight(String text, int color1, int color2, int size1, int size2) {
        SpannableString ss = new SpannableString(text);
        // The newline itself falls into the second span.
        int split = text.indexOf('\n');
        if (split < 0) split = text.length();
        ss.setSpan(new ForegroundColorSpan(color1), 0, split, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(size1), 0, split, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Skipped when there is no newline, so no empty span is added. Example: "5\nItems" gives
        // "5" in color1/size1 and "\nItems" in color2/size2.
        if (split < text.length()) {
            ss.setSpan(new ForegroundColorSpan(color2), split, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(size2), split, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }
}
