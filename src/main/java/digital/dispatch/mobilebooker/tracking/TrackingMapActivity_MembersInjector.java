/*
 * Fills a TrackingMapActivity's booking, route and address handler fields from three providers
 * once the FragmentActivity-level injector has run. create builds the injector from those four
 * dependencies. injectMembers is then called for each activity instance and asks every provider
 * afresh each time.
 */
package digital.dispatch.mobilebooker.tracking;

import android.support.v4.app.FragmentActivity;
import dagger.MembersInjector;
import digital.dispatch.mbsqldatabasev2.MBAddressDBHandling;
import digital.dispatch.mbsqldatabasev2.MBBookingJobDBHandling;
import digital.dispatch.mbsqldatabasev2.MBRouteDBHandling;
import javax.inject.Provider;

/**
 * Injects the booking, route and address handlers into a TrackingMapActivity after the FragmentActivity supertype's own members.
 */
public final class TrackingMapActivity_MembersInjector implements MembersInjector<TrackingMapActivity> {
    private final MembersInjector<FragmentActivity> supertypeInjector;
    private final Provider<MBBookingJobDBHandling> mBkDbProvider;
    private final Provider<MBRouteDBHandling> mRDbProvider;
    private final Provider<MBAddressDBHandling> mADbProvider;

    public TrackingMapActivity_MembersInjector(
            MembersInjector<FragmentActivity> supertypeInjector,
            Provider<MBBookingJobDBHandling> mBkDbProvider,
            Provider<MBRouteDBHandling> mRDbProvider,
            Provider<MBAddressDBHandling> mADbProvider) {
        // These null checks are assert statements and run only when assertions are enabled;
        // otherwise a null provider is kept and fails on the first injectMembers call.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mBkDbProvider != null;
        this.mBkDbProvider = mBkDbProvider;
        assert mRDbProvider != null;
        this.mRDbProvider = mRDbProvider;
        assert mADbProvider != null;
        this.mADbProvider = mADbProvider;
    }

    @Override
    public void injectMembers(TrackingMapActivity instance) {
        // A null activity is refused before the supertype injector or any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // The handler fields are filled in a fixed order: booking, then route, then address. If a
        // provider throws, the fields after it stay unset.
        instance.mBkDb = mBkDbProvider.get();
        instance.mRDb = mRDbProvider.get();
        instance.mADb = mADbProvider.get();
    }

    public static MembersInjector<TrackingMapActivity> create(
            MembersInjector<FragmentActivity> supertypeInjector,
            Provider<MBBookingJobDBHandling> mBkDbProvider,
            Provider<MBRouteDBHandling> mRDbProvider,
            Provider<MBAddressDBHandling> mADbProvider) {
        return new TrackingMapActivity_MembersInjector(supertypeInjector, mBkDbProvider, mRDbProvider, mADbProvider);
    }
}
