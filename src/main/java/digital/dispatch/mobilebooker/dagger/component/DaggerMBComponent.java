/*
 * Builds the MBComponent object graph from a single AppModule. The builder takes the module, the
 * constructor wires each binding into a ScopedProvider, and each accessor simply asks its provider
 * for the instance. Shared preferences feed the RxSharedPreferences provider, which in turn feeds
 * the ConfigHelper provider, so the first ConfigHelper request creates all three in that order.
 * Because every provider is scoped, each accessor returns the same instance for the life of this
 * component object. A component built from a new builder gets its own set.
 */
package digital.dispatch.mobilebooker.dagger.component;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.ScopedProvider;

import digital.dispatch.mobilebooker.ConfigHelper;
import digital.dispatch.mobilebooker.dagger.model.AttributesHelper;
import digital.dispatch.mobilebooker.dagger.model.VehicleTypesHelper;
import digital.dispatch.mobilebooker.dagger.module.AppModule;
import digital.dispatch.mobilebooker.dagger.module.AppModule_ProvidesAttributesHelperFactory;
import digital.dispatch.mobilebooker.dagger.module.AppModule_ProvidesConfigHelperFactory;
import digital.dispatch.mobilebooker.dagger.module.AppModule_ProvidesRxSharedPreferencesFactory;
import digital.dispatch.mobilebooker.dagger.module.AppModule_ProvidesSharedPreferencesFactory;
import digital.dispatch.mobilebooker.dagger.module.AppModule_ProvidesVehiclesTypeHelperFactory;

import javax.inject.Provider;

public final class DaggerMBComponent implements MBComponent {
    private Provider<SharedPreferences> providesSharedPreferencesProvider;
    private Provider<RxSharedPreferences> providesRxSharedPreferencesProvider;
    private Provider<ConfigHelper> providesConfigHelperProvider;
    private Provider<VehicleTypesHelper> providesVehiclesTypeHelperProvider;
    private Provider<AttributesHelper> providesAttributesHelperProvider;

    private DaggerMBComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // This is scoped first because the Rx preferences provider below is handed this provider
        // and must reuse its single cached SharedPreferences.
        this.providesSharedPreferencesProvider = ScopedProvider.create(AppModule_ProvidesSharedPreferencesFactory.create(builder.appModule));
        this.providesRxSharedPreferencesProvider = ScopedProvider.create(AppModule_ProvidesRxSharedPreferencesFactory.create(builder.appModule, providesSharedPreferencesProvider));
        // Order matters in this method. Each provider passed as an argument must already be
        // assigned, otherwise the factory would capture null.
        this.providesConfigHelperProvider = ScopedProvider.create(AppModule_ProvidesConfigHelperFactory.create(builder.appModule, providesRxSharedPreferencesProvider));
        // The vehicle types and attributes helpers need only the module, so they stand apart from
        // the preferences chain.
        this.providesVehiclesTypeHelperProvider = ScopedProvider.create(AppModule_ProvidesVehiclesTypeHelperFactory.create(builder.appModule));
        this.providesAttributesHelperProvider = ScopedProvider.create(AppModule_ProvidesAttributesHelperFactory.create(builder.appModule));
    }

    @Override
    public SharedPreferences sharedPreference() {
        return providesSharedPreferencesProvider.get();
    }

    @Override
    public RxSharedPreferences rxPreference() {
        return providesRxSharedPreferencesProvider.get();
    }

    @Override
    public ConfigHelper configHelper() {
        return providesConfigHelperProvider.get();
    }

    @Override
    public VehicleTypesHelper provideVehicleTypesHelper() {
        return providesVehiclesTypeHelperProvider.get();
    }

    @Override
    public AttributesHelper provideAttributesHelper() {
        return providesAttributesHelperProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Build refuses to run without a module, since initialize reads builder.appModule for
         * every factory.
         */
        public MBComponent build() {
            if (appModule == null) {
                throw new IllegalStateException("appModule must be set");
            }
            return new DaggerMBComponent(this);
        }

        /**
         * A null module is rejected here, so the failure shows at the call site rather than later
         * inside build.
         */
        public Builder appModule(AppModule appModule) {
            if (appModule == null) {
                throw new NullPointerException("appModule");
            }
            this.appModule = appModule;
            return this;
        }
    }
}
