/*
 * Supplies a SharedPreferences by calling the AppModule method on each get. The class keeps no
 * instance itself and refuses a null result.
 */
package digital.dispatch.mobilebooker.dagger.module;

import android.content.SharedPreferences;
import dagger.internal.Factory;

/**
 * Calls AppModule.providesSharedPreferences. Used inside a ScopedProvider, it runs at most once.
 */
public final class AppModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvidesSharedPreferencesFactory(AppModule module) {
    assert module != null;
    this.module = module;

  }

  @Override
  public SharedPreferences get() {
    SharedPreferences provided = module.providesSharedPreferences();
    // A null from the module becomes a NullPointerException at this point rather than later, in
    // whatever code reads the preferences.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferences> create(AppModule module) {
    return new AppModule_ProvidesSharedPreferencesFactory(module);
  }
}
