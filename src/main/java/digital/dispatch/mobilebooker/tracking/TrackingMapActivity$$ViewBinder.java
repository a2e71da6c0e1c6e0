/*
 * Connects TrackingMapActivity to its layout for ButterKnife. bind looks up three views by id in
 * the source, stores two of them in the activity's fields, and attaches debounced click handlers
 * that call the activity's message-driver and track-vehicle methods. unbind clears those two
 * fields.
 */
package digital.dispatch.mobilebooker.tracking;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import digital.dispatch.mobilebooker.R;

public class TrackingMapActivity$$ViewBinder<T extends TrackingMapActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so an error about this view points
        // at both of its uses.
        view = finder.findRequiredView(source, R.id.btn_message_driver, "field 'btnMessageDriver' and method 'messageDriverOnClick'");
        target.btnMessageDriver = finder.castView(view, R.id.btn_message_driver, "field 'btnMessageDriver'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.messageDriverOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.booking_status, "field 'mAddrView'");
        target.mAddrView = finder.castView(view, R.id.booking_status, "field 'mAddrView'");
        // The track-vehicle button gets only a click handler and no field, so unbind has nothing
        // to clear for it.
        view = finder.findRequiredView(source, R.id.btn_track_vehicle, "method 'trackVehicleOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.trackVehicleOnClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.btnMessageDriver = null;
        target.mAddrView = null;
    }
}
