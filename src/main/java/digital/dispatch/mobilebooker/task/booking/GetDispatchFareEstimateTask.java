/*
 * Asks the server for a fare estimate between the pickup and drop-off coordinates, then passes the
 * price and a parsed Locale to the fragment. The constructor copies the coordinates and attributes
 * into fields. doInBackground fills the GetPriceEstimateRequest with them and with the configured
 * company ID, adds the selected vehicle type's short code when there is one, and sends it. Both
 * error callbacks end in onError, which reports a price of 0.0 with a null locale.
 */
package digital.dispatch.mobilebooker.task.booking;

import digital.dispatch.mbsqldatabasev2.MBAddress;
import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.mobilebooker.booking.BookingDetailFragment;
import digital.dispatch.soaplibraryv2.requests.GetPriceEstimateRequest;
import digital.dispatch.soaplibraryv2.responses.GetPriceEstimateResponse;
import digital.dispatch.soaplibraryv2.responses.bean.VehicleType;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class GetDispatchFareEstimateTask extends BaseBookingTask<Void, Void>
        implements GetPriceEstimateRequest.IFareEstimateResponseListener {

    String pickUpLat;
    String pickUpLon;
    String dropOffLat;
    String dropOffLon;
    List<String> attributes;

    public GetDispatchFareEstimateTask(BookingDetailFragment uiCallback, MBAddress pickUpAddress,
                                       MBAddress dropOffAddress, List<String> attributes) {
        super(uiCallback);
        request = new GetPriceEstimateRequest(this, this);
        pickUpLat = pickUpAddress.getLatitude();
        pickUpLon = pickUpAddress.getLongitude();
        dropOffLat = dropOffAddress.getLatitude();
        dropOffLon = dropOffAddress.getLongitude();
        this.attributes = attributes;
    }

    @Override
    protected Void doInBackground(Void... params) {
        ((GetPriceEstimateRequest) request).setAddresses(pickUpLat, pickUpLon, dropOffLat, dropOffLon);
        ((GetPriceEstimateRequest) request).setTaxiCompanyId(mConfigHelper.getCompId());
        // When no type is selected, the vehicle type stays unset on the request.
        VehicleType type = MobileBookerApp.component().provideVehicleTypesHelper().getSelectedType();
        if (type != null) {
            ((GetPriceEstimateRequest) request).setVehicleType(type.shortCode);
        }
        ((GetPriceEstimateRequest) request).setAttributeList(attributes);
        request.sendRequest("http://iis.com.dds.osp.itaxi.interface/", mConfigHelper.getUrl());
        return null;
    }

    @Override
    public void onResponseReady(GetPriceEstimateResponse response) {
        if (wfUiCallback != null && wfUiCallback.get() != null) {
            float fareEstimation = response.getPrice();
            String localeStr = response.getLocale();
            // This placeholder separator is used when the locale string has neither '-' nor '_'.
            // The split then normally yields one piece, and the default locale is used.
            String separator = "random";
            if (localeStr.contains("-")) {
                separator = "-";
            } else if (localeStr.contains("_")) {
                separator = "_";
            }
            String[] splitedStr = localeStr.split(separator);
            // Only exactly two parts build a Locale, so "en-US" or "en_US" gives language en and
            // country US. "en" or "zh-Hant-TW" falls back to Locale.getDefault().
            Locale locale = splitedStr.length == 2? new Locale(splitedStr[0], splitedStr[1]) : Locale.getDefault();

            wfUiCallback.get().fareEstimateRequestCallback(fareEstimation, locale);
        }
    }

    @Override
    public void onErrorResponse(String errorString) {
        Timber.e(errorString);
        onError();
    }

    @Override
    public void onError() {
        Timber.e("onError");
        if (wfUiCallback != null && wfUiCallback.get() != null) {
            // The fragment receives 0.0 and a null locale on any failure, so it must handle a null
            // locale.
            wfUiCallback.get().fareEstimateRequestCallback(0.0, null);
        }
    }
}
