/*
 * Shows a window of rows around the current index, rebuilt from the adapter whenever the adapter,
 * the window size or the index changes. Touch handling turns the vertical distance from the
 * finger's down point into a whole number of rows and passes the result to setCurrentItem, which
 * clamps it, rebuilds and tells the change listeners. Scroll listeners hear once when a drag first
 * moves a row and once when the finger lifts.
 */
package digital.dispatch.mobilebooker.ui.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import digital.dispatch.mobilebooker.ui.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: a column showing the current item in the middle with its neighbours above and
 * below. Dragging up or down moves the current item, one item per item height. Listeners are told
 * of changes and the start and end of a drag.
 */
public class WheelView extends LinearLayout {
    private WheelViewAdapter adapter;
    /**
     * rebuild draws half this count on each side of the current row, so an even count rounds up: 4
     * gives half 2 and five rows.
     */
    private int visibleItems = 5;
    private int currentItem = 0;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private float touchStartY;
    private int touchStartItem;
    private boolean scrolling;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        // The index returns to 0 without telling the change listeners, and a null adapter leaves
        // the wheel empty.
        currentItem = 0;
        rebuild();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to the item (held within the adapter's items) and tells the changing listeners.
     */
    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0)
            return;
        // Clamps the index into 0 to count-1: with 10 items, 12 becomes 9 and -3 becomes 0. An
        // unchanged index returns early, so nothing is rebuilt and no listener is called.
        index = Math.max(0, Math.min(adapter.getItemsCount() - 1, index));
        if (index == currentItem)
            return;
        int old = currentItem;
        currentItem = index;
        rebuild();
        for (OnWheelChangedListener listener : changingListeners)
            listener.onChanged(this, old, currentItem);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private void rebuild() {
        removeAllViews();
        if (adapter == null)
            return;
        int half = visibleItems / 2;
        // Slots before the first item or after the last get the adapter's empty view, which keeps
        // the current item in the middle row even at the ends. No view is passed for reuse, so
        // each rebuild makes new views.
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View item = i >= 0 && i < adapter.getItemsCount()
                    ? adapter.getItem(i, null, this) : adapter.getEmptyItem(null, this);
            item.setAlpha(i == currentItem ? 1f : 0.4f);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private float itemHeight() {
        // Uses the first row's measured height. Before layout that height is 0, so 40 dp scaled by
        // the display density is used instead, giving 80 px at density 2.
        return getChildCount() > 0 && getChildAt(0).getHeight() > 0 ? getChildAt(0).getHeight()
                : 40 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null)
            return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point and the index at that moment anchor the whole drag. Returning
                // true here is what makes the view receive the moves that follow.
                touchStartY = event.getY();
                touchStartItem = currentItem;
                return true;
            case MotionEvent.ACTION_MOVE: {
                // The step count is measured from the down point, not from the last move, so
                // rounding does not build up. With 40 px rows, a finger moved up 100 px gives 2.5,
                // which rounds to 3, and the wheel moves three items forward; moving down gives
                // negative steps.
                int delta = Math.round((touchStartY - event.getY()) / itemHeight());
                // A move shorter than half a row leaves delta at 0, so a tap never starts
                // scrolling or changes the item.
                if (delta != 0 && !scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners)
                        listener.onScrollingStarted(this);
                }
                if (scrolling)
                    setCurrentItem(touchStartItem + delta);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a drag that moved at least one row reports an end, which pairs each start
                // with one finish.
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener listener : scrollingListeners)
                        listener.onScrollingFinished(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
