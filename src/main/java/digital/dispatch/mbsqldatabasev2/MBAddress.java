/*
 * Holds one address row as MBAddressDBHandling reads and writes it, and is Serializable so it can
 * be passed as a whole. The fields house number, street, district, unit, postal and country start
 * as empty strings, while landmark, latitude and longitude start null. Any field read back from
 * the table can be null. compareAddr gives the same-place test that the rest of the code can use
 * instead of comparing ids.
 */
package digital.dispatch.mbsqldatabasev2;

import java.io.Serializable;

/**
 * An address. Latitude and longitude are kept as text and are null until the address is located.
 */
public class MBAddress implements Serializable {
    /**
     * 0 until addAddress stores the address; ids from the table start at 1.
     */
    private int id;
    private String houseNumber = "";
    private String streetName = "";
    private String district = "";
    private String unit = "";
    /**
     * Null by default, unlike the empty-string fields around it.
     */
    private String landmark;
    private String latitude;
    private String longitude;
    private String postal = "";
    private String country = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPostal() {
        return postal;
    }

    public void setPostal(String postal) {
        this.postal = postal;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Whether the other address is the same place: the same house, street, district, unit and
     * position.
     */
    public boolean compareAddr(MBAddress other) {
        // Landmark, postal and country are not compared, so addresses that differ only there count
        // as the same. Objects.equals treats two nulls as equal, so e.g. two unlocated addresses
        // on the same street and house match.
        return other != null && java.util.Objects.equals(houseNumber, other.houseNumber)
                && java.util.Objects.equals(streetName, other.streetName) && java.util.Objects.equals(district, other.district)
                && java.util.Objects.equals(unit, other.unit) && java.util.Objects.equals(latitude, other.latitude)
                && java.util.Objects.equals(longitude, other.longitude);
    }

    @Override
    public String toString() {
        // Lists every field, id first; null fields print as "null".
        return "MBAddress{id=" + id
                + ", houseNumber=" + houseNumber
                + ", streetName=" + streetName
                + ", district=" + district
                + ", unit=" + unit
                + ", landmark=" + landmark
                + ", latitude=" + latitude
                + ", longitude=" + longitude
                + ", postal=" + postal
                + ", country=" + country
                + "}";
    }
}
