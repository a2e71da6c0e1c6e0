package digital.dispatch.mobilebooker.ui.wheel;

/**
 * Wheel adapter.
 */
public interface WheelAdapter {

    /**
     * Gets the item text by index
     *
     * @return the item text
     */
    public String getItem(int index);

    /**
     * Number of items the wheel can show; valid indexes for getItem run from zero up to this count
     * minus one.
     */
    public int getItemsCount();

    int getMaximumLength();
}
