/*
 * Turns each nested reply child named attribute, matched in any letter case, into an
 * AttributeItem. It walks the children that ResponseWrapper's constructor copied, in order. Other
 * children, and attribute children that are plain values, are skipped.
 */
package digital.dispatch.soaplibraryv2.responses;

import digital.dispatch.soaplibraryv2.responses.bean.AttributeItem;
import digital.dispatch.soaplibraryv2.serialization.PropertyInfo;
import digital.dispatch.soaplibraryv2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The attribute catalogue: every "attribute" child of the reply, in order.
 */
public class AttrListResponse extends ResponseWrapper {
    private final List<AttributeItem> list = new ArrayList<>();

    public AttrListResponse(SoapObject soap) {
        super(soap);
        for (PropertyInfo p : properties) {
            // The instanceof test comes before the cast, so a scalar child named attribute is
            // skipped instead of throwing.
            if (p.getValue() instanceof SoapObject && p.getName().equalsIgnoreCase("attribute")) {
                SoapObject so = (SoapObject) p.getValue();
                AttributeItem item = new AttributeItem();
                // A missing child becomes "" through orEmpty.
                item.companyId = orEmpty(parseString(so, "taxi_company_id"));
                item.attrSN = orEmpty(parseString(so, "shortName"));
                item.attrLN = orEmpty(parseString(so, "longName"));
                list.add(item);
            }
        }
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * This returns the list object itself, so a caller's changes show in later calls.
     */
    public List<AttributeItem> getList() {
        return list;
    }
}
