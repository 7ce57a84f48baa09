/*
 * Stand-in for PDFView of AndroidPdfViewer (com.github.barteksc.pdfviewer), which the registry does not
 * serve and which renders through the native pdfium library. This plain view renders no pages: once a
 * file is loaded it shows the file's name, its size and the page asked for.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.io.File;

public class PDFView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private File file;
    private int page;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                getResources().getDisplayMetrics()));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (file == null) {
            return;
        }
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        canvas.drawText(file.getName() + " (" + file.length() / 1024 + " KB)", x, y, paint);
        canvas.drawText("page " + (page + 1), x, y + paint.getTextSize() * 1.5f, paint);
    }

    /** The settings of one load. */
    public class Configurator {
        private final File source;
        private int defaultPage;
        private boolean swipe = true;

        private Configurator(File source) {
            this.source = source;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean swipe) {
            this.swipe = swipe;
            return this;
        }

        public void load() {
            file = source;
            page = defaultPage;
            invalidate();
        }
    }
}
