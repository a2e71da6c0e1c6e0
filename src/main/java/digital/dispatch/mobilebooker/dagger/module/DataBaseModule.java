/*
 * Supplies database singletons: one DatabaseHandler built on the app, plus booking job, address,
 * route, attribute and credit card handlers. Each handler receives that handler as its argument,
 * so within a component they all share the one scoped DatabaseHandler. The attribute handler also
 * removes certain stored entries as soon as it is built.
 */
package digital.dispatch.mobilebooker.dagger.module;

import dagger.Provides;

import digital.dispatch.mbsqldatabasev2.DatabaseHandler;
import digital.dispatch.mbsqldatabasev2.MBAddressDBHandling;
import digital.dispatch.mbsqldatabasev2.MBAttributeDBHandling;
import digital.dispatch.mbsqldatabasev2.MBBookingJobDBHandling;
import digital.dispatch.mbsqldatabasev2.MBCreditCardDBHandling;
import digital.dispatch.mbsqldatabasev2.MBRouteDBHandling;
import digital.dispatch.mobilebooker.MobileBookerApp;

import javax.inject.Singleton;

@dagger.Module
public class DataBaseModule {
    protected final MobileBookerApp mbApp;

    public DataBaseModule(MobileBookerApp app) {
        mbApp = app;
    }

    @Provides
    @Singleton
    protected DatabaseHandler providesDatabaseHandler() {
        // Every other method in this module depends on this binding, so Dagger creates it before
        // any of the handlers.
        return new DatabaseHandler(mbApp);
    }

    @Provides
    @Singleton
    protected MBBookingJobDBHandling providesBookingJobDBHandling(DatabaseHandler dbHandler) {
        return new MBBookingJobDBHandling(dbHandler);
    }

    @Provides
    @Singleton
    protected MBAddressDBHandling providesMBAddressDBHandling(DatabaseHandler dbHandler) {
        return new MBAddressDBHandling(dbHandler);
    }

    @Provides
    @Singleton
    protected MBRouteDBHandling providesMBRouteDBHandling(DatabaseHandler dbHandler) {
        return new MBRouteDBHandling(dbHandler);
    }

    @Provides
    @Singleton
    protected MBAttributeDBHandling providesMBAttributeDBHandling(DatabaseHandler dbHandler) {
        MBAttributeDBHandling mAttrDb = new MBAttributeDBHandling(dbHandler);
        // Clears stored "ANIMALS" / "D_1" attribute entries when the handler is created
        mAttrDb.deleteAttributeByContent("ANIMALS", "D_1");
        // Under singleton scope this method runs once per component. The deletion therefore
        // happens on the first request for the attribute handler, not on every injection.
        return mAttrDb;
    }

    @Provides
    @Singleton
    protected MBCreditCardDBHandling providesMBCreditCardDBHandling(DatabaseHandler dbHandler) {
        return new MBCreditCardDBHandling(dbHandler);
    }
}
