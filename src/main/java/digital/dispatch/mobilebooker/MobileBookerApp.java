/*
 * Application subclass that, at startup, stores itself and its application context in static
 * fields, builds the two Dagger components, logs the installed version, and configures the maps
 * and geocoding library, including its language. Other code reaches the components and the context
 * through static accessors, so these return null until onCreate has run.
 */
package digital.dispatch.mobilebooker;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.multidex.MultiDexApplication;

import com.evvolix.mylibrary.manager.AuthMethod;
import com.evvolix.mylibrary.manager.LogLevel;
import com.evvolix.mylibrary.manager.MapsApiManager;

import digital.dispatch.mobilebooker.dagger.component.DBComponent;
import digital.dispatch.mobilebooker.dagger.component.DaggerDBComponent;
import digital.dispatch.mobilebooker.dagger.component.DaggerMBComponent;
import digital.dispatch.mobilebooker.dagger.component.MBComponent;
import digital.dispatch.mobilebooker.dagger.module.AppModule;
import digital.dispatch.mobilebooker.dagger.module.DataBaseModule;

import java.util.Locale;

import timber.log.Timber;

public class MobileBookerApp extends MultiDexApplication {

    /**
     * Set once in onCreate to the application context, so static helpers such as
     * isInternetConnected can work without an activity.
     */
    private static Context mContext;
    private MBComponent appComponent;
    private DBComponent dbComponent;
    private static MobileBookerApp mInstance;

    public static synchronized MobileBookerApp getInstance() {
        return mInstance;
    }

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mInstance = this;
        mContext = getApplicationContext();

        // The components are built first in onCreate, so component() and dbComponent() are ready
        // before the remaining startup steps run.
        initDefaultAppComponent();
        try {
            PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            Timber.d("version: " + pi.versionName + " " + pi.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        MapsApiManager.INSTANCE.initialize(new AuthMethod.ApiKey("YOUR_MAPS_API_KEY"), LogLevel.Basic);
        MapsApiManager.geocodingService.configure(new AuthMethod.ApiKey("YOUR_GEOCODING_API_KEY"), LogLevel.Basic);

        // The maps language follows the device locale: a language of "de" selects German, "fr"
        // French and "fi" Finnish, while any other, such as "en", leaves the library's own setting
        // unchanged.
        String language = Locale.getDefault().getLanguage();
        if (language.contains("de")) {
            MapsApiManager.INSTANCE.configureLanguage("de");
        } else if (language.contains("fr")) {
            MapsApiManager.INSTANCE.configureLanguage("fr");
        } else if (language.contains("fi")) {
            MapsApiManager.INSTANCE.configureLanguage("fi");
        }
    }

    /**
     * The main graph and the database graph are separate components, each built from its own
     * module that wraps this application.
     */
    private void initDefaultAppComponent(){

        AppModule appModule = new AppModule(this);
        DataBaseModule dbModule = new DataBaseModule(this);
        appComponent = DaggerMBComponent.builder()
                .appModule(appModule)
                .build();
        dbComponent = DaggerDBComponent.builder()
                .dataBaseModule(dbModule)
                .build();
    }

    public static MBComponent component(){
        return getInstance().appComponent;
    }
    public static DBComponent dbComponent(){
        return getInstance().dbComponent;
    }

    /**
     * Replaces the main component on the running instance, so later component() calls return the
     * replacement; dbComponent() is unaffected.
     */
    public static void setComponent(MBComponent component){
        MobileBookerApp.mInstance.appComponent = component;
    }

    /**
     * Returns true when either Wi-Fi or mobile reports connected, and false otherwise, including
     * when neither exists; it reads mContext, so it must not run before onCreate.
     */
    public static boolean isInternetConnected() {
        ConnectivityManager wm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = wm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mMobile = wm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // a device may lack one of the radios, in which case its info is null
        if(((mWifi != null && mWifi.isConnected()) || (mMobile != null && mMobile.isConnected())))
            return true;
        else
            return false;
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
