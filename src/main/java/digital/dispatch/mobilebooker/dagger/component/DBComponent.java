/*
 * Singleton-scoped Dagger component built from DataBaseModule: it fills the database-handler
 * fields of two activities and three fragments, and hands the same handler instances directly to
 * other code.
 */
package digital.dispatch.mobilebooker.dagger.component;

import dagger.Component;

import digital.dispatch.mbsqldatabasev2.DatabaseHandler;
import digital.dispatch.mbsqldatabasev2.MBAddressDBHandling;
import digital.dispatch.mbsqldatabasev2.MBAttributeDBHandling;
import digital.dispatch.mbsqldatabasev2.MBBookingJobDBHandling;
import digital.dispatch.mbsqldatabasev2.MBCreditCardDBHandling;
import digital.dispatch.mbsqldatabasev2.MBRouteDBHandling;
import digital.dispatch.mobilebooker.MainActivity;
import digital.dispatch.mobilebooker.booking.BookingDetailFragment;
import digital.dispatch.mobilebooker.booking.BookingFragment;
import digital.dispatch.mobilebooker.dagger.module.DataBaseModule;
import digital.dispatch.mobilebooker.tracking.TrackingFragment;
import digital.dispatch.mobilebooker.tracking.TrackingMapActivity;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        DataBaseModule.class
})
public interface DBComponent {

    // Each inject call fills only the fields declared for that exact type, so pass an instance of
    // the listed class itself.
    void inject(MainActivity mainActivity);

    void inject(TrackingMapActivity trackingMapActivity);

    void inject(BookingDetailFragment bookingDetailFragment);

    void inject(BookingFragment bookingFragment);

    void inject(TrackingFragment trackingFragment);

    // Provision methods return the component's shared instances, the same ones injected into the
    // screens above.
    DatabaseHandler DBHandler();

    MBBookingJobDBHandling provideMBBookingJobDB();

    MBAddressDBHandling provideMBAddressDB();

    MBRouteDBHandling provideMBRouteDB();

    MBAttributeDBHandling provideMBAttributeDB();

    MBCreditCardDBHandling provideMBCreditCardDB();

}
