// Stand-in for the LyricView library (not served by any registry): lists the lines, scrolls by drag, a tap picks a line.
package com.lauzy.freedom.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class LrcView extends View {

    public interface OnPlayIndicatorLineListener {
        void onPlay(long time, String content);
    }

    private List<Lrc> lrcs = new ArrayList<>();
    private OnPlayIndicatorLineListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** line i takes the rows from i * lineHeight to (i + 1) * lineHeight */
    private final float lineHeight;
    private float downX, downY, lastY;
    private boolean dragged;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        lineHeight = paint.getTextSize() * 2;
    }

    public void setLrcData(List<Lrc> lrcs) {
        this.lrcs = lrcs;
        scrollTo(0, 0);
        invalidate();
    }

    public void setOnPlayIndicatorLineListener(OnPlayIndicatorLineListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Every line is drawn in the same white paint and none is marked as playing, where the
        // LyricView library highlights the current line.
        for (int i = 0; i < lrcs.size(); i++) {
            canvas.drawText(lrcs.get(i).getText(), getWidth() / 2f, (i + 0.65f) * lineHeight, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        dragged |= Math.abs(x - downX) > slop || Math.abs(y - downY) > slop;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = lastY = y;
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged) {
                    float max = Math.max(0, lrcs.size() * lineHeight - getHeight());
                    scrollTo(0, (int) Math.min(max, Math.max(0, getScrollY() + lastY - y)));
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                int line = (int) ((y + getScrollY()) / lineHeight);
                if (!dragged && listener != null && line >= 0 && line < lrcs.size()) {
                    listener.onPlay(lrcs.get(line).getTime(), lrcs.get(line).getText());
                }
                break;
        }
        return true;
    }
}
