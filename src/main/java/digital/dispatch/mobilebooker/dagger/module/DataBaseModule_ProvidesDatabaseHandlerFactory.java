/*
 * Supplies a DatabaseHandler by calling the DataBaseModule method on each get and refusing null.
 * The class holds only the module, never a handler.
 */
package digital.dispatch.mobilebooker.dagger.module;

import dagger.internal.Factory;
import digital.dispatch.mbsqldatabasev2.DatabaseHandler;

/**
 * Calls DataBaseModule.providesDatabaseHandler. Used inside a ScopedProvider, it runs at most once, so every handler shares one DatabaseHandler.
 */
public final class DataBaseModule_ProvidesDatabaseHandlerFactory implements Factory<DatabaseHandler> {
  private final DataBaseModule module;

  public DataBaseModule_ProvidesDatabaseHandlerFactory(DataBaseModule module) {
    assert module != null;
    this.module = module;

  }

  @Override
  public DatabaseHandler get() {
    // Nothing here remembers the previous result, so any sharing of one handler comes from what
    // wraps this factory or from the module.
    DatabaseHandler provided = module.providesDatabaseHandler();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DatabaseHandler> create(DataBaseModule module) {
    return new DataBaseModule_ProvidesDatabaseHandlerFactory(module);
  }
}
