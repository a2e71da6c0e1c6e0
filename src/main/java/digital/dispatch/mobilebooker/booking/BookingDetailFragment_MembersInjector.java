/*
 * Holds six providers and a supertype injector from construction onward. injectMembers runs the
 * Fragment injector first, then calls get on each handler provider in a fixed order and assigns
 * the result straight to the fragment's field. Whether each call yields a new or a shared handler
 * depends on how each provider is bound. create is a static factory that passes its arguments
 * unchanged to the constructor.
 */
package digital.dispatch.mobilebooker.booking;

import android.support.v4.app.Fragment;
import dagger.MembersInjector;
import digital.dispatch.mbsqldatabasev2.MBAddressDBHandling;
import digital.dispatch.mbsqldatabasev2.MBAttributeDBHandling;
import digital.dispatch.mbsqldatabasev2.MBBookingJobDBHandling;
import digital.dispatch.mbsqldatabasev2.MBCreditCardDBHandling;
import digital.dispatch.mbsqldatabasev2.MBRouteDBHandling;
import javax.inject.Provider;

/**
 * Injects the five database handlers into a BookingDetailFragment after the Fragment supertype's own members.
 */
public final class BookingDetailFragment_MembersInjector implements MembersInjector<BookingDetailFragment> {
    /**
     * Injects whatever Fragment itself declares, before this class's fields.
     */
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<MBBookingJobDBHandling> mBkDbProvider;
    private final Provider<MBAddressDBHandling> mAddrDbProvider;
    private final Provider<MBRouteDBHandling> mRtDbProvider;
    private final Provider<MBAttributeDBHandling> mAttrDbProvider;
    private final Provider<MBCreditCardDBHandling> mCCDbProvider;

    public BookingDetailFragment_MembersInjector(
            MembersInjector<Fragment> supertypeInjector,
            Provider<MBBookingJobDBHandling> mBkDbProvider,
            Provider<MBAddressDBHandling> mAddrDbProvider,
            Provider<MBRouteDBHandling> mRtDbProvider,
            Provider<MBAttributeDBHandling> mAttrDbProvider,
            Provider<MBCreditCardDBHandling> mCCDbProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider is stored
        // and only fails with a NullPointerException at injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mBkDbProvider != null;
        this.mBkDbProvider = mBkDbProvider;
        assert mAddrDbProvider != null;
        this.mAddrDbProvider = mAddrDbProvider;
        assert mRtDbProvider != null;
        this.mRtDbProvider = mRtDbProvider;
        assert mAttrDbProvider != null;
        this.mAttrDbProvider = mAttrDbProvider;
        assert mCCDbProvider != null;
        this.mCCDbProvider = mCCDbProvider;
    }

    @Override
    public void injectMembers(BookingDetailFragment instance) {
        // Fails at once with a clear message rather than inside the first provider call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype goes first, so inherited members are in place before the fragment's own
        // fields are set.
        supertypeInjector.injectMembers(instance);
        // The fields are assigned directly, so they cannot be private in BookingDetailFragment;
        // get is called once per injection.
        instance.mBkDb = mBkDbProvider.get();
        instance.mAddrDb = mAddrDbProvider.get();
        instance.mRtDb = mRtDbProvider.get();
        instance.mAttrDb = mAttrDbProvider.get();
        instance.mCCDb = mCCDbProvider.get();
    }

    public static MembersInjector<BookingDetailFragment> create(
            MembersInjector<Fragment> supertypeInjector,
            Provider<MBBookingJobDBHandling> mBkDbProvider,
            Provider<MBAddressDBHandling> mAddrDbProvider,
            Provider<MBRouteDBHandling> mRtDbProvider,
            Provider<MBAttributeDBHandling> mAttrDbProvider,
            Provider<MBCreditCardDBHandling> mCCDbProvider) {
        // Keeps the argument order of the constructor; swapping two providers of the same type
        // would not be caught by the compiler.
        return new BookingDetailFragment_MembersInjector(supertypeInjector, mBkDbProvider, mAddrDbProvider, mRtDbProvider, mAttrDbProvider, mCCDbProvider);
    }
}
