package digital.dispatch.soaplibraryv2.serialization;

/**
 * One named child of a SoapObject: its value is a String for a plain element, or a SoapObject
 * for an element with children of its own.
 */
public class PropertyInfo {
    private final String name;
    private final Object value;

    /**
     * Neither argument is checked; a null name here makes SoapObject's lookups throw a
     * NullPointerException.
     */
    public PropertyInfo(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
