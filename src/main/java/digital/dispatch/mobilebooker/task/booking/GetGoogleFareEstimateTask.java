package digital.dispatch.mobilebooker.task.booking;

import com.evvolix.mylibrary.manager.MapsApiManager;

import digital.dispatch.mobilebooker.MBConfig;
import digital.dispatch.mobilebooker.booking.BookingDetailFragment;

import java.util.Locale;

import timber.log.Timber;

/**
 * Estimates the fare from the company's base rate and rate per kilometre over the route distance
 * the map web service gives (executed with origin, destination and travel mode); reports 0 when
 * the distance can't be had.
 */
public class GetGoogleFareEstimateTask extends BaseBookingTask<String, Double> {

    public GetGoogleFareEstimateTask(BookingDetailFragment uiCallback) {
        super(uiCallback);
    }

    @Override
    protected Double doInBackground(String... params) {
        try {
            // params are origin, destination and travel mode, in that order. blockingFirst waits
            // on this background thread.
            Long meters = MapsApiManager.distanceService.queryDistance(params[0], params[1], params[2])
                    .blockingFirst().firstDistanceMeters();
            if (meters == null)
                return 0.0;
            // E.g. base rate 3 and rate 2 per km over 5400 m gives 3 + 2 * 5400 / 1000 = 13.8.
            return (double) MBConfig.baseRate() + MBConfig.ratePerDist() * meters / 1000.0;
        } catch (RuntimeException e) {
            Timber.e(e.toString());
            return 0.0;
        }
    }

    @Override
    protected void onPostExecute(Double fare) {
        BookingDetailFragment uiCallback = wfUiCallback.get();
        // The fragment is held weakly. A collected or detached fragment gets no callback.
        if (uiCallback != null && uiCallback.isAdded())
            uiCallback.fareEstimateRequestCallback(fare, Locale.getDefault());
    }
}
