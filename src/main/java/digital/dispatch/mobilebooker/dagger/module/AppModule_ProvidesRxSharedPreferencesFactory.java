/*
 * Builds an RxSharedPreferences on each get. It first fetches the SharedPreferences from its
 * provider, passes them to the AppModule method, and rejects a null result. The provider is asked
 * again on every call, so any single-instance behaviour comes from that provider or from the
 * module.
 */
package digital.dispatch.mobilebooker.dagger.module;

import android.content.SharedPreferences;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Calls AppModule.providesRxSharedPreferences with the SharedPreferences taken from the provider.
 */
public final class AppModule_ProvidesRxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
  private final AppModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvidesRxSharedPreferencesFactory(AppModule module, Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // The preferences provider runs before the module method, so a failure there propagates before
    // the module is called.
    RxSharedPreferences provided = module.providesRxSharedPreferences(preferencesProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RxSharedPreferences> create(AppModule module, Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvidesRxSharedPreferencesFactory(module, preferencesProvider);
  }
}
