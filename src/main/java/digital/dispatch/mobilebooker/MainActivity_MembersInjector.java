/*
 * Fills MainActivity's two injected fields for Dagger. injectMembers first runs the
 * FragmentActivity-level injector, then sets the database handler and the credit card handler from
 * their providers. create is a static factory that does the same as the constructor.
 */
package digital.dispatch.mobilebooker;

import android.support.v4.app.FragmentActivity;

import dagger.MembersInjector;

import digital.dispatch.mbsqldatabasev2.DatabaseHandler;
import digital.dispatch.mbsqldatabasev2.MBCreditCardDBHandling;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<FragmentActivity> supertypeInjector;
  private final Provider<DatabaseHandler> mDataHandlerProvider;
  private final Provider<MBCreditCardDBHandling> mMBCreditCardDBHandlingProvider;

  public MainActivity_MembersInjector(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<DatabaseHandler> mDataHandlerProvider,
      Provider<MBCreditCardDBHandling> mMBCreditCardDBHandlingProvider) {
    // assert checks only when assertions are enabled; otherwise a null argument is stored and the
    // failure comes later, at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDataHandlerProvider != null;
    this.mDataHandlerProvider = mDataHandlerProvider;
    assert mMBCreditCardDBHandlingProvider != null;
    this.mMBCreditCardDBHandlingProvider = mMBCreditCardDBHandlingProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so fields declared higher up are set before MainActivity's own.
    supertypeInjector.injectMembers(instance);
    instance.mDataHandler = mDataHandlerProvider.get();
    instance.mMBCreditCardDBHandling = mMBCreditCardDBHandlingProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<DatabaseHandler> mDataHandlerProvider,
      Provider<MBCreditCardDBHandling> mMBCreditCardDBHandlingProvider) {
    return new MainActivity_MembersInjector(
        supertypeInjector, mDataHandlerProvider, mMBCreditCardDBHandlingProvider);
  }
}
