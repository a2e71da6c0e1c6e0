/*
 * Provides address database handlers. Each get call asks the DatabaseHandler provider for its
 * value, hands it to DataBaseModule and returns the result. The factory itself holds no instance,
 * so any sharing comes from a scoped wrapper around it.
 */
package digital.dispatch.mobilebooker.dagger.module;

import dagger.internal.Factory;

import digital.dispatch.mbsqldatabasev2.DatabaseHandler;
import digital.dispatch.mbsqldatabasev2.MBAddressDBHandling;

import javax.inject.Provider;

public final class DataBaseModule_ProvidesMBAddressDBHandlingFactory implements Factory<MBAddressDBHandling> {
    private final DataBaseModule module;
    private final Provider<DatabaseHandler> dbHandlerProvider;

    public DataBaseModule_ProvidesMBAddressDBHandlingFactory(DataBaseModule module, Provider<DatabaseHandler> dbHandlerProvider) {
        assert module != null;
        this.module = module;
        assert dbHandlerProvider != null;
        this.dbHandlerProvider = dbHandlerProvider;
    }

    @Override
    public MBAddressDBHandling get() {
        // The handler provider is read on every call, so a scoped provider there keeps all address
        // handlers on one DatabaseHandler.
        MBAddressDBHandling provided = module.providesMBAddressDBHandling(dbHandlerProvider.get());
        // A null from the module is rejected because this binding is not nullable.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Wraps the module and provider as given and does nothing else.
     */
    public static Factory<MBAddressDBHandling> create(DataBaseModule module, Provider<DatabaseHandler> dbHandlerProvider) {
        return new DataBaseModule_ProvidesMBAddressDBHandlingFactory(module, dbHandlerProvider);
    }
}
