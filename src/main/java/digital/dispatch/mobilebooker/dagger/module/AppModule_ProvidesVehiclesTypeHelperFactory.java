/*
 * Supplies a VehicleTypesHelper by passing each get straight to the AppModule method. Whether that
 * returns a new or the same object is up to the module; only a null result is rejected here.
 */
package digital.dispatch.mobilebooker.dagger.module;

import dagger.internal.Factory;
import digital.dispatch.mobilebooker.dagger.model.VehicleTypesHelper;

/**
 * Calls AppModule.providesVehiclesTypeHelper.
 */
public final class AppModule_ProvidesVehiclesTypeHelperFactory implements Factory<VehicleTypesHelper> {
  private final AppModule module;

  public AppModule_ProvidesVehiclesTypeHelperFactory(AppModule module) {
    assert module != null;
    this.module = module;

  }

  @Override
  public VehicleTypesHelper get() {
    VehicleTypesHelper provided = module.providesVehiclesTypeHelper();
    // Null is refused with a NullPointerException, so callers never receive a missing helper.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<VehicleTypesHelper> create(AppModule module) {
    return new AppModule_ProvidesVehiclesTypeHelperFactory(module);
  }
}
