/*
 * Declares the singleton-scoped Dagger component over AppModule. Each method exposes one binding,
 * so callers get the shared preferences, their Rx wrapper, the config helper and the two list
 * helpers from one graph object.
 */
package digital.dispatch.mobilebooker.dagger.component;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.Component;

import digital.dispatch.mobilebooker.ConfigHelper;
import digital.dispatch.mobilebooker.dagger.model.AttributesHelper;
import digital.dispatch.mobilebooker.dagger.model.VehicleTypesHelper;
import digital.dispatch.mobilebooker.dagger.module.AppModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface MBComponent {
    SharedPreferences sharedPreference();

    RxSharedPreferences rxPreference();

    ConfigHelper configHelper();

    VehicleTypesHelper provideVehicleTypesHelper();

    AttributesHelper provideAttributesHelper();
}
