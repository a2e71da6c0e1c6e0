/*
 * Caches the vehicle type list from the service along with a refresh timestamp, and makes sure a
 * default type exists after each update. It tracks the selected position, falling back to the
 * first default type when nothing has been chosen. updateList stamps the time that shouldUpdate
 * compares against, so a refresh is due only after three minutes.
 */
package digital.dispatch.mobilebooker.dagger.model;

import digital.dispatch.soaplibraryv2.responses.bean.VehicleType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VehicleTypesHelper {
    private static final long UPDATE_INTERVAL = 1000 * 60 * 3;
    private List<VehicleType> vehicleTypes = new ArrayList<>();
    /**
     * A value of -1 means no explicit choice; getSelected resolves it lazily to a default entry.
     */
    private int selected = -1;
    private long lastUpdateTime = 0;

    public VehicleTypesHelper() {
    }

    public boolean shouldUpdate() {
        Calendar c = Calendar.getInstance();
        long l = c.getTimeInMillis();

        return (l - getLastUpdateTime()) > UPDATE_INTERVAL;
    }

    /**
     * Stores the given list itself, not a copy. If no entry is marked default, the first one
     * becomes default, so getSelected finds one in any non-empty list. For example, types A and B
     * with no default make A default, and index 0 is then selected.
     */
    public void updateList(List<VehicleType> list) {
        vehicleTypes = list;
        // The choice is reset because positions from the previous list no longer apply.
        selected = -1;
        if (!isEmpty()) {
            boolean exists = false;
            for (VehicleType vehicleType : vehicleTypes) {
                if (vehicleType.defaultType) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                vehicleTypes.get(0).defaultType = true;
            }
        }
        // The timestamp is taken even for a null or empty list, so shouldUpdate stays false for
        // three minutes either way.
        Calendar c = Calendar.getInstance();
        long l = c.getTimeInMillis();
        setLastUpdateTime(l);
    }

    public List<VehicleType> getList() {
        return vehicleTypes;
    }

    public boolean isEmpty() {
        return vehicleTypes == null || vehicleTypes.isEmpty();
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long updateTime) {
        lastUpdateTime = updateTime;
    }

    public void setSelected(int pos) {
        selected = pos;
    }

    public int getSelected() {
        // Only the first default in list order is taken: defaults at positions 1 and 3 give 1. If
        // no entry is default, the result stays -1.
        if (selected == -1 && !isEmpty()) {
            for (int i = 0; i < vehicleTypes.size(); i++) {
                if (vehicleTypes.get(i).defaultType) {
                    setSelected(i);
                    break;
                }
            }
        }
        return selected;
    }

    public VehicleType getSelectedType() {
        return getSelected() == -1 ? null : vehicleTypes.get(getSelected());
    }

    public String[] getNames() {
        // A null or empty list gives a zero-length array instead of failing.
        String[] arr = new String[isEmpty() ? 0 : vehicleTypes.size()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = vehicleTypes.get(i).longCode;
        }
        return arr;
    }
}
