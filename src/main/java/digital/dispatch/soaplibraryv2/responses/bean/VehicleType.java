package digital.dispatch.soaplibraryv2.responses.bean;

/**
 * A vehicle type the company offers: its codes, whether it can be booked, and whether it is the
 * one chosen by default.
 */
public class VehicleType {
    /**
     * The fields are public and can be changed. The constructor does not check the codes for null.
     */
    public String shortCode;
    public String longCode;
    public boolean bookable;
    public boolean defaultType;

    public VehicleType(String shortCode, String longCode, boolean bookable, boolean defaultType) {
        this.shortCode = shortCode;
        this.longCode = longCode;
        this.bookable = bookable;
        this.defaultType = defaultType;
    }

    @Override
    public String toString() {
        // Null codes print as the text null inside the quotes.
        return "VehicleType{shortCode='" + shortCode + "', longCode='" + longCode + "', bookable="
                + bookable + ", defaultType=" + defaultType + '}';
    }
}
