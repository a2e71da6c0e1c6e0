/*
 * Builds a list of vehicle types from a SOAP reply by scanning the properties ResponseWrapper
 * holds after super(soap). Each matching entry becomes a VehicleType, which is logged and appended
 * in reply order.
 */
package digital.dispatch.soaplibraryv2.responses;

import digital.dispatch.soaplibraryv2.responses.bean.VehicleType;
import digital.dispatch.soaplibraryv2.serialization.PropertyInfo;
import digital.dispatch.soaplibraryv2.serialization.SoapObject;
import digital.dispatch.soaplibraryv2.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class GetVehicleTypesResponse extends ResponseWrapper {
    private static final String TAG = GetVehicleTypesResponse.class.getSimpleName();
    private List<VehicleType> vehicleTypes = new ArrayList();
    public GetVehicleTypesResponse(SoapObject soap) {
        super(soap);
        VehicleType vehicleType = null;
        for (int i = 0; i < properties.size(); i++) {

            PropertyInfo propertyInfo = properties.elementAt(i);
            Object item = propertyInfo.getValue();
            String objName = propertyInfo.getName();
            // An entry counts only if it is named listOfVehicleTypes, ignoring case, and holds a
            // SoapObject. Every other entry is skipped, so a reply with no such entry gives an
            // empty list.
            if (item instanceof SoapObject && objName.equalsIgnoreCase("listOfVehicleTypes")) {
                String shortCode = parseString((SoapObject) item, "shortCode");
                String longCode = parseString((SoapObject) item, "longCode");
                // Boolean.parseBoolean gives true only for "true" in any case; any other text, or
                // null, reads as false.
                boolean bookable = Boolean.parseBoolean(parseString((SoapObject) item, "bookable"));
                boolean defaultType = Boolean.parseBoolean(parseString((SoapObject) item, "defaultType"));
                vehicleType = new VehicleType(shortCode,longCode,bookable,defaultType);
                Logger.d(TAG, vehicleType.toString());
                vehicleTypes.add(vehicleType);
            }
        }
    }

    /**
     * Returns the internal list itself, so changes made by a caller alter this response.
     */
    public List<VehicleType> getList(){
      return vehicleTypes;
    }
}
