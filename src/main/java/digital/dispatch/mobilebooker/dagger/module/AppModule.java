/*
 * Supplies the app-wide singletons from the application object. These are the private
 * "mobile_booker" preferences file, an Rx wrapper over it, a ConfigHelper built on that wrapper,
 * and new vehicle type and attribute helpers.
 */
package digital.dispatch.mobilebooker.dagger.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.Provides;

import digital.dispatch.mobilebooker.ConfigHelper;
import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.mobilebooker.dagger.model.AttributesHelper;
import digital.dispatch.mobilebooker.dagger.model.VehicleTypesHelper;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {
    protected final MobileBookerApp mbApp;

    public AppModule(MobileBookerApp app) {
        mbApp = app;
    }

    @Provides
    @Singleton
    protected MobileBookerApp providesMobileBookerApp() {
        return mbApp;
    }

    @Provides
    @Singleton
    protected SharedPreferences providesSharedPreferences() {
        // MODE_PRIVATE limits the file to this app, and every caller of this binding shares this
        // one named file.
        return mbApp.getSharedPreferences("mobile_booker", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    protected RxSharedPreferences providesRxSharedPreferences(SharedPreferences preferences) {
        return RxSharedPreferences.create(preferences);
    }

    @Provides
    @Singleton
    protected ConfigHelper providesConfigHelper(RxSharedPreferences RxPreferences){
        // The config helper reads through the Rx wrapper, which ties it to the same
        // "mobile_booker" file.
        return ConfigHelper.create(RxPreferences);
    }

    @Provides
    @Singleton
    protected VehicleTypesHelper providesVehiclesTypeHelper(){
        return new VehicleTypesHelper();
    }

    @Provides
    @Singleton
    protected AttributesHelper providesAttributesHelper(){
        return new AttributesHelper();
    }
}
