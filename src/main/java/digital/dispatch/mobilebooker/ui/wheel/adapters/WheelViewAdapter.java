package digital.dispatch.mobilebooker.ui.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel view adapter interface
 *
 */

public interface WheelViewAdapter {
    // Gets items count
    int getItemsCount();

    // Gets a view for item by its index
    View getItem(int index, View convertView, ViewGroup parent);

    // Gets a view for an item when no data exists
    View getEmptyItem(View convertView, ViewGroup parent);

    // Register an observer that is called when changes happen to the data used by this adapter
    void registerDataSetObserver(DataSetObserver observer);

    // Unregister an observer that has previously been registered with this adapter
    void unregisterDataSetObserver(DataSetObserver observer);
}
