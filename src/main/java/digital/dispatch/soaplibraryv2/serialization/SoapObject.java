package digital.dispatch.soaplibraryv2.serialization;

import java.util.Vector;

/**
 * An element of a SOAP message: a name and its children in document order; several children
 * may share a name (a list).
 */
public class SoapObject {
    private final String name;
    private final Vector<PropertyInfo> properties = new Vector<>();

    public SoapObject(String name) {
        this.name = name;
    }

    /**
     * Appends and never replaces, so a repeated name adds another child and lookups by name see
     * only the first. Returns this so calls chain.
     */
    public SoapObject addProperty(String name, Object value) {
        properties.add(new PropertyInfo(name, value));
        return this;
    }

    public int getPropertyCount() {
        return properties.size();
    }

    public PropertyInfo getPropertyInfo(int index) {
        return properties.get(index);
    }

    public boolean hasProperty(String name) {
        return find(name) != null;
    }

    /**
     * The value of the first child of that name; a missing child is a RuntimeException, so
     * callers check hasProperty first.
     */
    public Object getProperty(String name) {
        PropertyInfo p = find(name);
        if (p == null)
            throw new RuntimeException("illegal property: " + name);
        return p.getValue();
    }

    /**
     * A linear scan in insertion order, so the earliest child of a name wins. A null argument
     * matches nothing, since equals(null) is false.
     */
    private PropertyInfo find(String name) {
        for (PropertyInfo p : properties)
            if (p.getName().equals(name))
                return p;
        return null;
    }

    @Override
    public String toString() {
        // Each value prints through its own toString, so nested SoapObjects print recursively.
        // Every pair, the last included, ends in "; ".
        StringBuilder sb = new StringBuilder(name).append('{');
        for (PropertyInfo p : properties)
            sb.append(p.getName()).append('=').append(p.getValue()).append("; ");
        return sb.append('}').toString();
    }
}
