package digital.dispatch.mbsqldatabasev2;

/**
 * An extra service. A row with no booking link is the catalogue entry fetched from the server; a
 * booking's chosen services are copies of those rows linked to the booking.
 */
public class MBAttribute {
    /**
     * 0 until addAttribute sets it.
     */
    private int id;
    private String attrLongName = "";
    private String attrShortName = "";
    /**
     * 0 marks a catalogue row; any other value is the id of the booking the copy belongs to.
     */
    private int bookingLink;

    public MBAttribute() {
    }

    /**
     * Leaves bookingLink at 0, so if stored as is it becomes a catalogue row.
     */
    public MBAttribute(String attrLongName, String attrShortName) {
        this.attrLongName = attrLongName;
        this.attrShortName = attrShortName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAttrLongName() {
        return attrLongName;
    }

    public void setAttrLongName(String attrLongName) {
        this.attrLongName = attrLongName;
    }

    public String getAttrShortName() {
        return attrShortName;
    }

    public void setAttrShortName(String attrShortName) {
        this.attrShortName = attrShortName;
    }

    public int getBookingLink() {
        return bookingLink;
    }

    public void setBookingLink(int bookingLink) {
        this.bookingLink = bookingLink;
    }

    @Override
    public String toString() {
        return "MBAttribute{id=" + id + ", attrLongName=" + attrLongName + ", attrShortName=" + attrShortName
                + ", bookingLink=" + bookingLink + "}";
    }
}
