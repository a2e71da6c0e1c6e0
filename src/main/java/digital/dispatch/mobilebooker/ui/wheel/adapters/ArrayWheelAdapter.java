/*
 * Turns each array element into a centred TextView showing its string form, and reuses a TextView
 * when one is passed in.
 */
package digital.dispatch.mobilebooker.ui.wheel.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel items from an array: each shown as a line of text. The array never changes, so there is
 * nothing to tell a data set observer.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {
    private static final float TEXT_SIZE_SP = 22;

    private final Context context;
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    public CharSequence getItemText(int index) {
        // An index out of range gives null, which the TextView shows as no text. A null element
        // becomes the text "null" through String.valueOf.
        return index >= 0 && index < items.length ? String.valueOf(items[index]) : null;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // A convertView of any other kind, or none at all, gets a fresh TextView in its place.
        TextView view = convertView instanceof TextView ? (TextView) convertView : newTextView();
        view.setText(getItemText(index));
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : newTextView();
        view.setText("");
        return view;
    }

    private TextView newTextView() {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        // A bare number given to setTextSize is read as scaled pixels, so the size follows the
        // user's font-size setting.
        view.setTextSize(TEXT_SIZE_SP);
        view.setTextColor(0xFF111111);
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}
