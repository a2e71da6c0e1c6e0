/*
 * Provides route database handlers. Each get call reads the DatabaseHandler from its provider and
 * asks DataBaseModule for a route handler built on it. Nothing is cached in this factory, so
 * instance sharing relies on a scoped wrapper.
 */
package digital.dispatch.mobilebooker.dagger.module;

import dagger.internal.Factory;

import digital.dispatch.mbsqldatabasev2.DatabaseHandler;
import digital.dispatch.mbsqldatabasev2.MBRouteDBHandling;

import javax.inject.Provider;

public final class DataBaseModule_ProvidesMBRouteDBHandlingFactory implements Factory<MBRouteDBHandling> {
    private final DataBaseModule module;
    private final Provider<DatabaseHandler> dbHandlerProvider;

    public DataBaseModule_ProvidesMBRouteDBHandlingFactory(DataBaseModule module, Provider<DatabaseHandler> dbHandlerProvider) {
        assert module != null;
        this.module = module;
        assert dbHandlerProvider != null;
        this.dbHandlerProvider = dbHandlerProvider;
    }

    @Override
    public MBRouteDBHandling get() {
        // The module constructs a new route handler per call, so reuse depends on the caller's
        // scoping.
        MBRouteDBHandling provided = module.providesMBRouteDBHandling(dbHandlerProvider.get());
        // Because the binding is not nullable, a null result stops here with an exception.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Pairs the module with the handler provider and defers all work to get.
     */
    public static Factory<MBRouteDBHandling> create(DataBaseModule module, Provider<DatabaseHandler> dbHandlerProvider) {
        return new DataBaseModule_ProvidesMBRouteDBHandlingFactory(module, dbHandlerProvider);
    }
}
