/*
 * Fills a BookingFragment's route and address handler fields from two providers once the
 * Fragment-level injector has run. A caller builds one injector through create and then calls
 * injectMembers once per fragment instance. Each call asks the providers again, so whether two
 * fragments share a handler depends only on the providers passed in.
 */
package digital.dispatch.mobilebooker.booking;

import android.support.v4.app.Fragment;
import dagger.MembersInjector;
import digital.dispatch.mbsqldatabasev2.MBAddressDBHandling;
import digital.dispatch.mbsqldatabasev2.MBRouteDBHandling;
import javax.inject.Provider;

/**
 * Injects the route and address handlers into a BookingFragment after the Fragment supertype's own members.
 */
public final class BookingFragment_MembersInjector implements MembersInjector<BookingFragment> {
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<MBRouteDBHandling> mRtDbProvider;
    private final Provider<MBAddressDBHandling> mAddrDbProvider;

    public BookingFragment_MembersInjector(
            MembersInjector<Fragment> supertypeInjector,
            Provider<MBRouteDBHandling> mRtDbProvider,
            Provider<MBAddressDBHandling> mAddrDbProvider) {
        // These null checks are assert statements, so they run only when assertions are enabled;
        // otherwise a null argument is stored and fails later inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mRtDbProvider != null;
        this.mRtDbProvider = mRtDbProvider;
        assert mAddrDbProvider != null;
        this.mAddrDbProvider = mAddrDbProvider;
    }

    @Override
    public void injectMembers(BookingFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype injection runs first, so the Fragment-level fields are set before the handlers
        // are assigned.
        supertypeInjector.injectMembers(instance);
        // get is called on each injection, not once at construction.
        instance.mRtDb = mRtDbProvider.get();
        instance.mAddrDb = mAddrDbProvider.get();
    }

    public static MembersInjector<BookingFragment> create(
            MembersInjector<Fragment> supertypeInjector,
            Provider<MBRouteDBHandling> mRtDbProvider,
            Provider<MBAddressDBHandling> mAddrDbProvider) {
        return new BookingFragment_MembersInjector(supertypeInjector, mRtDbProvider, mAddrDbProvider);
    }
}
