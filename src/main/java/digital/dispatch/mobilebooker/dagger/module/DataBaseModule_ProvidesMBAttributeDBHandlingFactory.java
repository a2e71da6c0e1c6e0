/*
 * Provides attribute database handlers. Each get call resolves the DatabaseHandler from its
 * provider and passes it to the module method. That method also deletes stored entries before
 * returning, so every uncached call repeats that deletion.
 */
package digital.dispatch.mobilebooker.dagger.module;

import dagger.internal.Factory;

import digital.dispatch.mbsqldatabasev2.DatabaseHandler;
import digital.dispatch.mbsqldatabasev2.MBAttributeDBHandling;

import javax.inject.Provider;

public final class DataBaseModule_ProvidesMBAttributeDBHandlingFactory implements Factory<MBAttributeDBHandling> {
    private final DataBaseModule module;
    private final Provider<DatabaseHandler> dbHandlerProvider;

    public DataBaseModule_ProvidesMBAttributeDBHandlingFactory(DataBaseModule module, Provider<DatabaseHandler> dbHandlerProvider) {
        assert module != null;
        this.module = module;
        assert dbHandlerProvider != null;
        this.dbHandlerProvider = dbHandlerProvider;
    }

    @Override
    public MBAttributeDBHandling get() {
        // Calling the module directly, rather than through a scoped provider, runs the deletion
        // step again each time.
        MBAttributeDBHandling provided = module.providesMBAttributeDBHandling(dbHandlerProvider.get());
        // The binding is not nullable, so a null result fails here at once.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Only stores the arguments; nothing is built until get is called.
     */
    public static Factory<MBAttributeDBHandling> create(DataBaseModule module, Provider<DatabaseHandler> dbHandlerProvider) {
        return new DataBaseModule_ProvidesMBAttributeDBHandlingFactory(module, dbHandlerProvider);
    }
}
