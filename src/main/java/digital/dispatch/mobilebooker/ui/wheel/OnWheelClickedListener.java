package digital.dispatch.mobilebooker.ui.wheel;

/**
 * Listener notified when the user clicks an item on a wheel, given by its index.
 */
public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when current item clicked
     *
     * @param wheel     the wheel view
     * @param itemIndex the index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
