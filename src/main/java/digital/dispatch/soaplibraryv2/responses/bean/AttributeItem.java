package digital.dispatch.soaplibraryv2.responses.bean;

/**
 * One extra service of the attribute catalogue: the company it belongs to and its short and
 * long names. Never null.
 */
public class AttributeItem {
    /**
     * These defaults keep the fields non-null even for an item built outside AttrListResponse.
     */
    public String companyId = "";
    public String attrSN = "";
    public String attrLN = "";
}
