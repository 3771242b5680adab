/*
 * Draws a vertical wheel of strings: the item at selectedIndex sits at the centre and the rest
 * stack above and below, shrinking and fading with distance. Dragging changes scrollOffset, and
 * whenever it passes half an item spacing the list itself rotates one step while selectedIndex
 * stays fixed. On release a Timer task posts a message every 10 ms to PickerHandler. The handler
 * eases the offset back to zero on its own thread and then reports the centred item through the
 * select listener.
 */
package com.prinelio.base_code.widget.pickerselect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 滚轮选择器控件
 *
 */
public class PickerView extends View {

    public interface onSelectListener {
        void onSelect(String text);
    }

    /**
     * 设置是否可以触摸滚动
     * @param ontouch
     */
    public static void setCanOntouch(boolean ontouch) {
        touchEnabled = ontouch;
    }

    /**
     * Static, so disabling touch through setCanOntouch affects every PickerView at once.
     */
    public static boolean touchEnabled = true;
    /**
     * Replaced by a copy-on-write list in init(), which runs after this initializer.
     */
    private List<String> items = new ArrayList<>();
    private int viewWidth, viewHeight;
    private float maxTextSize = 90, itemHeight = 45;
    private float maxAlpha = 255, minAlpha = 120;
    private int selectedIndex;
    private int textColor = 0x333333;

    private Paint paint;
    private float lastTouchY;
    /**
     * Vertical displacement of the wheel in pixels, positive downward, kept within half an item
     * spacing (itemHeight * 3 / 2) by handleTouchMove.
     */
    float scrollOffset; // 滚动的距离

    private onSelectListener selectListener;
    SmoothScrollTask scrollTask;
    private Timer timer;
    private boolean measured = false;

    Handler handler = new PickerHandler(this);

    public void setOnSelectListener(onSelectListener listener) {
        selectListener = listener;
    }

    final void notifySelect() {
        if (selectListener != null)
            selectListener.onSelect(items.get(selectedIndex));
    }

    /**
     * Copies into the internal list and centres on index size / 2, so 5 items select the third;
     * scrollOffset is left as it was.
     */
    public void setData(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        selectedIndex = items.size() / 2;
        invalidate();
    }

    public void setSelected(int selected) {
        selectedIndex = selected;
    }

    private void moveFirstToEnd() {
        String first = items.get(0);
        items.remove(0);
        items.add(first);
    }

    private void moveLastToFront() {
        String value = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // A 600-pixel-tall view gives maxTextSize 60 and itemHeight 30, so items are 90 pixels
        // apart and text ranges from 30 to 60 pixels.
        maxTextSize = viewHeight / 10f;
        itemHeight = maxTextSize / 2;
        // onDraw skips drawing until this is set, so the placeholder sizes are never drawn.
        measured = true;
        invalidate();
    }

    public PickerView(Context context) {
        super(context);
        init();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        timer = new Timer();
        // Copy-on-write lets setCurrentItem rotate the list while iterating over it without a
        // ConcurrentModificationException.
        items = new CopyOnWriteArrayList<>();
        items.add("1");
        items.add("2");
        items.add("3");
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);// 填充，空心会出现锯齿
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) timer = new Timer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The timer's thread ends with it; a dialog shown again gets a new one when reattached.
        timer.cancel();
        timer = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 根據index繪製view
        if (measured) drawItems(canvas);
    }

    private void drawItems(Canvas canvas) {
        // Scale is 1 at the centre and falls to 0 a quarter of the view height away; size and
        // alpha blend linearly from their minimum to their maximum by it.
        float scale = computeScale(viewHeight / 4f, scrollOffset);

        float size = (maxTextSize - itemHeight) * scale + itemHeight;
        paint.setTextSize(size);
        paint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // 文字垂直居中的基线
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex), x, baseline, paint);

        // 上方的项
        int i = 1;
        while ((selectedIndex - i) >= 0) {
            drawItem(canvas, i, -1);
            i++;
        }
        // 下方的项
        i = 1;
        while ((selectedIndex + i) < items.size()) {
            drawItem(canvas, i, 1);
            i++;
        }
    }

    /**
     * 绘制项目
     *
     * @param canvas
     * @param index  索引
     * @param type   类型 上-1/下1
     */
    private void drawItem(Canvas canvas, int index, int type) {
        // Distance from the centre is index spacings, plus the offset for items below and minus it
        // for items above. With height 600, one step up at offset 0 gives 90, scale 1 - (90/150)^2
        // = 0.64, size 49.2 and alpha 206.
        float offset = itemHeight * 3 * index + scrollOffset * type;
        float scale = computeScale(viewHeight / 4f, offset);
        float textSize = (maxTextSize - itemHeight) * scale + itemHeight;
        paint.setTextSize(textSize);
        paint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + type * offset);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex + index * type), x, baseline, paint);
    }

    /**
     * 计算缩放
     *
     * @param h 参考高度
     * @param y item与屏幕中间(0, 0)的高度差
     * @return
     */
    private float computeScale(float h, float y) {
        float scale = (float) (1 - Math.pow(y / h, 2));
        return scale < 0 ? 0 : scale; // y过大也会有值 -0.01等
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    handleTouchDown(event);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    handleTouchMove(event);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    break;
                case MotionEvent.ACTION_UP:
                    handleTouchUp(event);
                    break;
            }
        }
        return true;
    }

    private void handleTouchDown(MotionEvent event) {
        // Touching during a settle stops it where it is, without reporting a selection.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    private void handleTouchMove(MotionEvent event) {
        scrollOffset += event.getY() - lastTouchY;
        if (scrollOffset > itemHeight * 3 / 2) {
            // Dragging down past half a spacing brings the item above into the centre. With
            // itemHeight 10, an offset of 16 exceeds 15, so the last item moves to the front and
            // the offset becomes -14, the spot where that item was already drawn.
            moveLastToFront();
            scrollOffset -= itemHeight * 3;
        } else if (scrollOffset < -itemHeight * 3 / 2) {
            moveFirstToEnd();
            scrollOffset += itemHeight * 3;
        }
        lastTouchY = event.getY();
        invalidate();
    }

    private void handleTouchUp(MotionEvent event) {
        // A release with no offset starts no animation and reports nothing, so a plain tap never
        // calls the listener.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }

        scrollTask = new SmoothScrollTask(handler);
        // The task runs at once and then every 10 ms; at 6 pixels per message, a 45-pixel offset
        // settles after 8 messages.
        timer.schedule(scrollTask, 0, 10);
    }

    /**
     * Does no view work itself; it only posts an empty message so PickerHandler changes the view
     * on the handler's thread instead of the timer thread.
     */
    class SmoothScrollTask extends TimerTask {
        Handler handler;

        public SmoothScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            Message message = handler.obtainMessage();
            handler.sendMessage(message);
        }

    }

    /**
     * With 5 items and selectedIndex 2, item moves to index 0, then 3, then 2, which ends at
     * selectedIndex when it equals size / 2. If item is absent, the list ends rotated by
     * selectedIndex, plus one when the size is odd.
     */
    public void setCurrentItem(String item) {
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().equals(item)) break;
            moveFirstToEnd();
        }
        for (int i = 0; i < selectedIndex; i++) {
            moveFirstToEnd();
        }

        // With an even size the loop alone is enough: with 4 items the target moves from index 0
        // to 3 to 2.
        if (items.size() % 2 != 0) moveFirstToEnd();
    }


}
