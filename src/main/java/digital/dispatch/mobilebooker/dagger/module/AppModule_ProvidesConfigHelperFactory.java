/*
 * Turns AppModule's config helper method into a Provider. Each get call pulls the current
 * RxSharedPreferences from its provider and asks the module for a ConfigHelper. Nothing is cached
 * here, so sharing comes only from the scoped provider the component wraps around this factory.
 */
package digital.dispatch.mobilebooker.dagger.module;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import digital.dispatch.mobilebooker.ConfigHelper;

import javax.inject.Provider;

public final class AppModule_ProvidesConfigHelperFactory implements Factory<ConfigHelper> {
  private final AppModule module;
  private final Provider<RxSharedPreferences> RxPreferencesProvider;

  public AppModule_ProvidesConfigHelperFactory(AppModule module, Provider<RxSharedPreferences> RxPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert RxPreferencesProvider != null;
    this.RxPreferencesProvider = RxPreferencesProvider;
  }

  @Override
  public ConfigHelper get() {
    // Each call reaches the module again, so two calls made directly on this factory produce two
    // ConfigHelper objects.
    ConfigHelper provided = module.providesConfigHelper(RxPreferencesProvider.get());
    // The binding is not marked nullable, so a null result fails at once instead of spreading to
    // injection sites.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConfigHelper> create(AppModule module, Provider<RxSharedPreferences> RxPreferencesProvider) {
    return new AppModule_ProvidesConfigHelperFactory(module, RxPreferencesProvider);
  }
}
