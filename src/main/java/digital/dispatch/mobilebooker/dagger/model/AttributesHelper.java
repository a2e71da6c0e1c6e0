/*
 * Keeps attribute items from the service in a map that flags each one as unselected. It tracks
 * when attributes were last refreshed, with a three-minute staleness check, and reads the stored
 * attributes for a booking job through the app's database component.
 */
package digital.dispatch.mobilebooker.dagger.model;

import digital.dispatch.mbsqldatabasev2.MBAttribute;
import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.soaplibraryv2.responses.bean.AttributeItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttributesHelper {
    /**
     * 1000 * 60 * 3 = 180000 ms, which is three minutes.
     */
    private static final long UPDATE_INTERVAL = 1000 * 60 * 3;
    private long lastUpdateTime = 0;
    private List<AttributeItem> attributes = new ArrayList<>();
    private List<Boolean> selected = new ArrayList<>();
    private Map<AttributeItem, Boolean> attributesMap = new HashMap<>();

    public AttributesHelper() {
    }

    /**
     * An item already in the map has its flag reset to false. Entries absent from the new list are
     * not removed.
     */
    public void updateAttributes(List<AttributeItem> list){
        for (AttributeItem attributeItem : list) {
            attributesMap.put(attributeItem, false);
        }
    }

    /**
     * While lastUpdateTime is still 0 this returns true at once. After setLastUpdateTime(now) it
     * stays false for the next 180000 ms.
     */
    public boolean shouldUpdate() {
        Calendar c = Calendar.getInstance();
        long l = c.getTimeInMillis();

        return (l - lastUpdateTime) > UPDATE_INTERVAL;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long updateTime) {
        lastUpdateTime = updateTime;
    }

    public List<MBAttribute> getAttributesByJob(int ID) {
        return MobileBookerApp.dbComponent().provideMBAttributeDB().getAttributesByBookingJobID(ID);
    }
}
