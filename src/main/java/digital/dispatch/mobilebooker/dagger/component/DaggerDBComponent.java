/*
 * Implements DBComponent by wrapping each DataBaseModule factory in a caching provider, then
 * feeding those providers to one members injector per screen type. A Builder must supply the
 * module, and build then runs initialize once. initialize creates the database-handler provider
 * first because every other handler factory takes it. After that, the inject calls and provision
 * methods only delegate, and each provider returns the same instance on every get within one
 * component.
 */
package digital.dispatch.mobilebooker.dagger.component;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import digital.dispatch.mbsqldatabasev2.DatabaseHandler;
import digital.dispatch.mbsqldatabasev2.MBAddressDBHandling;
import digital.dispatch.mbsqldatabasev2.MBAttributeDBHandling;
import digital.dispatch.mbsqldatabasev2.MBBookingJobDBHandling;
import digital.dispatch.mbsqldatabasev2.MBCreditCardDBHandling;
import digital.dispatch.mbsqldatabasev2.MBRouteDBHandling;
import digital.dispatch.mobilebooker.MainActivity;
import digital.dispatch.mobilebooker.MainActivity_MembersInjector;
import digital.dispatch.mobilebooker.booking.BookingDetailFragment;
import digital.dispatch.mobilebooker.booking.BookingDetailFragment_MembersInjector;
import digital.dispatch.mobilebooker.booking.BookingFragment;
import digital.dispatch.mobilebooker.booking.BookingFragment_MembersInjector;
import digital.dispatch.mobilebooker.dagger.module.DataBaseModule;
import digital.dispatch.mobilebooker.dagger.module.DataBaseModule_ProvidesBookingJobDBHandlingFactory;
import digital.dispatch.mobilebooker.dagger.module.DataBaseModule_ProvidesDatabaseHandlerFactory;
import digital.dispatch.mobilebooker.dagger.module.DataBaseModule_ProvidesMBAddressDBHandlingFactory;
import digital.dispatch.mobilebooker.dagger.module.DataBaseModule_ProvidesMBAttributeDBHandlingFactory;
import digital.dispatch.mobilebooker.dagger.module.DataBaseModule_ProvidesMBCreditCardDBHandlingFactory;
import digital.dispatch.mobilebooker.dagger.module.DataBaseModule_ProvidesMBRouteDBHandlingFactory;
import digital.dispatch.mobilebooker.tracking.TrackingFragment;
import digital.dispatch.mobilebooker.tracking.TrackingFragment_MembersInjector;
import digital.dispatch.mobilebooker.tracking.TrackingMapActivity;
import digital.dispatch.mobilebooker.tracking.TrackingMapActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerDBComponent implements DBComponent {
  /**
   * Root provider: every other handler factory receives it, so all handlers share one
   * DatabaseHandler per component.
   */
  private Provider<DatabaseHandler> providesDatabaseHandlerProvider;

  private Provider<MBBookingJobDBHandling> providesBookingJobDBHandlingProvider;

  private Provider<MBAddressDBHandling> providesMBAddressDBHandlingProvider;

  private Provider<MBAttributeDBHandling> providesMBAttributeDBHandlingProvider;

  private Provider<MBCreditCardDBHandling> providesMBCreditCardDBHandlingProvider;

  private Provider<MBRouteDBHandling> providesMBRouteDBHandlingProvider;

  /**
   * One injector per target type, each holding the providers for that type's fields.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<BookingDetailFragment> bookingDetailFragmentMembersInjector;

  private MembersInjector<BookingFragment> bookingFragmentMembersInjector;

  private MembersInjector<TrackingFragment> trackingFragmentMembersInjector;

  private MembersInjector<TrackingMapActivity> trackingMapActivityMembersInjector;

  /**
   * Only Builder.build calls this, after checking that the module is set.
   */
  private DaggerDBComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives a provider field's current value, so a provider must
   * be assigned before any line that passes it; a field read too early would still be null.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider calls the factory on the first get and returns the cached result afterwards,
    // which makes each handler a single instance.
    this.providesDatabaseHandlerProvider =
        ScopedProvider.create(
            DataBaseModule_ProvidesDatabaseHandlerFactory.create(builder.dataBaseModule));

    this.providesMBCreditCardDBHandlingProvider =
        ScopedProvider.create(
            DataBaseModule_ProvidesMBCreditCardDBHandlingFactory.create(
                builder.dataBaseModule, providesDatabaseHandlerProvider));

    // The no-op injector covers the parent type, so nothing extra is injected there; the remaining
    // providers follow the order of the injector's create parameters.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            providesDatabaseHandlerProvider,
            providesMBCreditCardDBHandlingProvider);

    this.providesBookingJobDBHandlingProvider =
        ScopedProvider.create(
            DataBaseModule_ProvidesBookingJobDBHandlingFactory.create(
                builder.dataBaseModule, providesDatabaseHandlerProvider));

    this.providesMBRouteDBHandlingProvider =
        ScopedProvider.create(
            DataBaseModule_ProvidesMBRouteDBHandlingFactory.create(
                builder.dataBaseModule, providesDatabaseHandlerProvider));

    this.providesMBAddressDBHandlingProvider =
        ScopedProvider.create(
            DataBaseModule_ProvidesMBAddressDBHandlingFactory.create(
                builder.dataBaseModule, providesDatabaseHandlerProvider));

    // TrackingMapActivity receives the booking job, route and address handlers.
    this.trackingMapActivityMembersInjector =
        TrackingMapActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            providesBookingJobDBHandlingProvider,
            providesMBRouteDBHandlingProvider,
            providesMBAddressDBHandlingProvider);

    this.providesMBAttributeDBHandlingProvider =
        ScopedProvider.create(
            DataBaseModule_ProvidesMBAttributeDBHandlingFactory.create(
                builder.dataBaseModule, providesDatabaseHandlerProvider));

    // BookingDetailFragment takes all five table handlers, so it is built only after the attribute
    // provider exists.
    this.bookingDetailFragmentMembersInjector =
        BookingDetailFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            providesBookingJobDBHandlingProvider,
            providesMBAddressDBHandlingProvider,
            providesMBRouteDBHandlingProvider,
            providesMBAttributeDBHandlingProvider,
            providesMBCreditCardDBHandlingProvider);

    // BookingFragment takes only the route and address handlers.
    this.bookingFragmentMembersInjector =
        BookingFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            providesMBRouteDBHandlingProvider,
            providesMBAddressDBHandlingProvider);

    // TrackingFragment takes the booking job, route, address and credit card handlers.
    this.trackingFragmentMembersInjector =
        TrackingFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            providesBookingJobDBHandlingProvider,
            providesMBRouteDBHandlingProvider,
            providesMBAddressDBHandlingProvider,
            providesMBCreditCardDBHandlingProvider);
  }

  /**
   * Each inject method delegates to the injector built for that type in initialize.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(TrackingMapActivity trackingMapActivity) {
    trackingMapActivityMembersInjector.injectMembers(trackingMapActivity);
  }

  @Override
  public void inject(BookingDetailFragment bookingDetailFragment) {
    bookingDetailFragmentMembersInjector.injectMembers(bookingDetailFragment);
  }

  @Override
  public void inject(BookingFragment bookingFragment) {
    bookingFragmentMembersInjector.injectMembers(bookingFragment);
  }

  @Override
  public void inject(TrackingFragment trackingFragment) {
    trackingFragmentMembersInjector.injectMembers(trackingFragment);
  }

  /**
   * Provision methods call get on the scoped providers, so repeated calls and injected fields see
   * the same object.
   */
  @Override
  public DatabaseHandler DBHandler() {
    return providesDatabaseHandlerProvider.get();
  }

  @Override
  public MBBookingJobDBHandling provideMBBookingJobDB() {
    return providesBookingJobDBHandlingProvider.get();
  }

  @Override
  public MBAddressDBHandling provideMBAddressDB() {
    return providesMBAddressDBHandlingProvider.get();
  }

  @Override
  public MBRouteDBHandling provideMBRouteDB() {
    return providesMBRouteDBHandlingProvider.get();
  }

  @Override
  public MBAttributeDBHandling provideMBAttributeDB() {
    return providesMBAttributeDBHandlingProvider.get();
  }

  @Override
  public MBCreditCardDBHandling provideMBCreditCardDB() {
    return providesMBCreditCardDBHandlingProvider.get();
  }

  /**
   * Collects the one required module: the setter rejects null at once, and build rejects a builder
   * whose module was never set.
   */
  public static final class Builder {
    private DataBaseModule dataBaseModule;

    private Builder() {}

    public DBComponent build() {
      if (dataBaseModule == null) {
        throw new IllegalStateException("dataBaseModule must be set");
      }
      // The builder is read only during initialize, so changing it afterwards does not affect the
      // built component.
      return new DaggerDBComponent(this);
    }

    public Builder dataBaseModule(DataBaseModule dataBaseModule) {
      if (dataBaseModule == null) {
        throw new NullPointerException("dataBaseModule");
      }
      this.dataBaseModule = dataBaseModule;
      return this;
    }
  }
}
