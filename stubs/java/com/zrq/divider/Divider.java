/*
 * Stand-in for the Divider library (com.zrq.divider, not served): draws a line of the given
 * colour and height below each item of a list, and between the columns of a grid.
 */
package com.zrq.divider;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class Divider extends RecyclerView.ItemDecoration {

    private final int width;
    private final int height;
    private final int headerCount;
    private final Paint paint = new Paint();

    private Divider(Builder builder) {
        width = builder.width;
        height = builder.height;
        headerCount = builder.headerCount;
        paint.setColor(builder.color);
    }

    public static Builder builder() {
        return new Builder();
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position < 0) {
            return;
        }
        int spans = spanCount(parent);
        outRect.set(0, 0, spans > 1 && position % spans != spans - 1 ? width : 0, height);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) < headerCount) {
                continue;
            }
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
            if (spanCount(parent) > 1) {
                canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom() + height, paint);
            }
        }
    }

    public static class Builder {
        private int width = 10;
        private int height = 20;
        private int color = Color.GRAY;
        private int headerCount;

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder headerCount(int headerCount) {
            this.headerCount = headerCount;
            return this;
        }

        public Divider build() {
            return new Divider(this);
        }
    }
}
