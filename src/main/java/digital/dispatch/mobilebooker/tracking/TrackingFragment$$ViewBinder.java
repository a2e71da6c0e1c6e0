/*
 * Copies two layout containers and a set of string resources onto a TrackingFragment, and clears
 * the containers again on unbind. bind finds each view by id under the source and casts it to the
 * field's type, then reads every string from the Resources of the source's Context. unbind resets
 * only the two view fields; the strings keep their values, since they hold no reference to the
 * layout.
 */
package digital.dispatch.mobilebooker.tracking;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import digital.dispatch.mobilebooker.R;

public class TrackingFragment$$ViewBinder<T extends digital.dispatch.mobilebooker.tracking.TrackingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails when the id is absent, and the quoted text names the field in the
    // error raised, so a layout without this id breaks at bind time rather than later.
    view = finder.findRequiredView(source, R.id.ll_open_booking, "field 'llOpenBooking'");
    target.llOpenBooking = finder.castView(view, R.id.ll_open_booking, "field 'llOpenBooking'");
    view = finder.findRequiredView(source, R.id.ll_prev_booking, "field 'llPrevBooking'");
    target.llPrevBooking = finder.castView(view, R.id.ll_prev_booking, "field 'llPrevBooking'");
    // The strings come from the source's Context, so they follow that context's locale and
    // configuration.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.strEnumBooked = res.getString(R.string.enum_job_status_booked);
    target.strEnumAccepted = res.getString(R.string.enum_job_status_accepted);
    target.strEnumArrived = res.getString(R.string.enum_job_status_arrived);
    target.strEnumInService = res.getString(R.string.enum_job_status_in_service);
    target.strEnumCancelled = res.getString(R.string.enum_job_status_cancelled);
    target.strEnumCompleted = res.getString(R.string.enum_job_status_completed);
    target.strNow = res.getString(R.string.booking_info_now);
    target.strTripId = res.getString(R.string.booking_info_trid);
    target.strCarNumber = res.getString(R.string.booking_info_car_num);
    target.strPickUpTime = res.getString(R.string.booking_info_pickup_time);
    target.strPickUpAddress = res.getString(R.string.booking_info_pickup_addr);
    target.strCompleted = res.getString(R.string.booking_info_completed);
    target.strCancelled = res.getString(R.string.booking_info_cancelled);
  }

  @Override
  public void unbind(T target) {
    target.llOpenBooking = null;
    target.llPrevBooking = null;
  }
}
