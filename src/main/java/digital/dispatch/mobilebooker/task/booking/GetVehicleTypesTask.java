/*
 * Fetches the vehicle types offered by the configured company and stores them in the shared
 * vehicle types helper. The fragment's vehicleTaskCallback is called after success and after
 * either error, so the booking screen moves on whether or not the list was refreshed. On failure
 * the helper's list is not touched.
 */
package digital.dispatch.mobilebooker.task.booking;

import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.mobilebooker.booking.BookingDetailFragment;
import digital.dispatch.soaplibraryv2.requests.GetVehicleTypesRequest;
import digital.dispatch.soaplibraryv2.responses.GetVehicleTypesResponse;

import timber.log.Timber;

public class GetVehicleTypesTask extends BaseBookingTask<Void, Void>
        implements GetVehicleTypesRequest.IVehicleTypeResponseListener {

    public GetVehicleTypesTask(BookingDetailFragment uiCallback) {
        super(uiCallback);
        request = new GetVehicleTypesRequest(this, this);
    }

    @Override
    protected Void doInBackground(Void... params) {
        ((GetVehicleTypesRequest) request).setTaxiCompanyId(mConfigHelper.getCompId());
        request.sendRequest("http://iis.com.dds.osp.itaxi.interface/", mConfigHelper.getUrl());
        return null;
    }

    @Override
    public void onResponseReady(GetVehicleTypesResponse response) {
        // The helper is updated before the fragment check, so the new list is stored even if the
        // fragment is gone.
        MobileBookerApp.component().provideVehicleTypesHelper().updateList(response.getList());
        BookingDetailFragment uiCallback = wfUiCallback.get();
        if (uiCallback != null) {
            uiCallback.vehicleTaskCallback();
        }
    }

    @Override
    public void onErrorResponse(String errorString) {
        Timber.e(errorString);
        BookingDetailFragment uiCallback = wfUiCallback.get();
        if (uiCallback != null) {
            uiCallback.vehicleTaskCallback();
        }
    }

    @Override
    public void onError() {
        // Routes the no-response case through the same path as an error response, with a fixed log
        // message.
        onErrorResponse("Failed to get vehicle types");
    }
}
