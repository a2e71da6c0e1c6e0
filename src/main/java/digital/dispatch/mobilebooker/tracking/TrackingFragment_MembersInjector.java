/*
 * Injects database handlers into a TrackingFragment. The constructor stores a MembersInjector for
 * the Fragment supertype and four Providers. injectMembers first runs the supertype injector and
 * then assigns mBkDb, mRDb, mADb and mCCDb, each from its own Provider.get() call. The static
 * create method only forwards its arguments to the constructor.
 */
package digital.dispatch.mobilebooker.tracking;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import digital.dispatch.mbsqldatabasev2.MBAddressDBHandling;
import digital.dispatch.mbsqldatabasev2.MBBookingJobDBHandling;
import digital.dispatch.mbsqldatabasev2.MBCreditCardDBHandling;
import digital.dispatch.mbsqldatabasev2.MBRouteDBHandling;

import javax.inject.Provider;

public final class TrackingFragment_MembersInjector implements MembersInjector<TrackingFragment> {
    /**
     * Runs before the field assignments, so the members inherited from Fragment are injected
     * first.
     */
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<MBBookingJobDBHandling> mBkDbProvider;
    private final Provider<MBRouteDBHandling> mRDbProvider;
    private final Provider<MBAddressDBHandling> mADbProvider;
    private final Provider<MBCreditCardDBHandling> mCCDbProvider;

    public TrackingFragment_MembersInjector(
            MembersInjector<Fragment> supertypeInjector,
            Provider<MBBookingJobDBHandling> mBkDbProvider,
            Provider<MBRouteDBHandling> mRDbProvider,
            Provider<MBAddressDBHandling> mADbProvider,
            Provider<MBCreditCardDBHandling> mCCDbProvider) {
        // These checks run only when assertions are enabled; otherwise null arguments are stored
        // without complaint and fail later, in injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mBkDbProvider != null;
        this.mBkDbProvider = mBkDbProvider;
        assert mRDbProvider != null;
        this.mRDbProvider = mRDbProvider;
        assert mADbProvider != null;
        this.mADbProvider = mADbProvider;
        assert mCCDbProvider != null;
        this.mCCDbProvider = mCCDbProvider;
    }

    @Override
    public void injectMembers(TrackingFragment instance) {
        // A null instance is rejected before any injector runs, so no partial injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // get() is called on every injection, so whether fragments share one handler instance
        // depends on how each Provider is scoped.
        instance.mBkDb = mBkDbProvider.get();
        instance.mRDb = mRDbProvider.get();
        instance.mADb = mADbProvider.get();
        instance.mCCDb = mCCDbProvider.get();
    }

    public static MembersInjector<TrackingFragment> create(
            MembersInjector<Fragment> supertypeInjector,
            Provider<MBBookingJobDBHandling> mBkDbProvider,
            Provider<MBRouteDBHandling> mRDbProvider,
            Provider<MBAddressDBHandling> mADbProvider,
            Provider<MBCreditCardDBHandling> mCCDbProvider) {
        return new TrackingFragment_MembersInjector(supertypeInjector, mBkDbProvider, mRDbProvider, mADbProvider, mCCDbProvider);
    }
}
