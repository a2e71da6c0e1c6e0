/*
 * Supplies an AttributesHelper by calling the AppModule method on every get, with no caching of
 * its own, and refuses a null result.
 */
package digital.dispatch.mobilebooker.dagger.module;

import dagger.internal.Factory;
import digital.dispatch.mobilebooker.dagger.model.AttributesHelper;

/**
 * Calls AppModule.providesAttributesHelper.
 */
public final class AppModule_ProvidesAttributesHelperFactory implements Factory<AttributesHelper> {
  private final AppModule module;

  public AppModule_ProvidesAttributesHelperFactory(AppModule module) {
    assert module != null;
    this.module = module;

  }

  @Override
  public AttributesHelper get() {
    AttributesHelper provided = module.providesAttributesHelper();
    // A null from the module fails here with a NullPointerException instead of reaching the code
    // that asked for the helper.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AttributesHelper> create(AppModule module) {
    return new AppModule_ProvidesAttributesHelperFactory(module);
  }
}
