/*
 * Host stand-in: what Android and the outside world do for the app here.
 */
package digital.dispatch.host;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.evvolix.mylibrary.manager.MapsApiManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the dispatch server and the map web service stand-ins on loopback ports and points the
 * app's settings at them, launches the launcher activity through its intent, runs the services the
 * app starts (as Android would) and lets the main thread work until a condition holds.
 */
public class Host {
    public final DispatchServer dispatch;
    public final MapWebServer maps;
    public final Application app;
    /** While set, the services the app starts wait (the push service answering late). */
    public boolean holdServices;

    public Host() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // a new process: no local broadcast receivers are left from an earlier app in this JVM
        try {
            java.lang.reflect.Field instance = android.support.v4.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        dispatch = new DispatchServer();
        maps = new MapWebServer();
        app.getSharedPreferences("mobile_booker", Context.MODE_PRIVATE).edit()
                .putString("config_url", dispatch.url()).commit();
        MapsApiManager.setBaseUrl(maps.url());
        // the device has the play services app, as a phone with the map SDK does
        android.content.pm.PackageInfo services = new android.content.pm.PackageInfo();
        services.packageName = "com.google.android.gms";
        services.applicationInfo = new android.content.pm.ApplicationInfo();
        services.applicationInfo.packageName = services.packageName;
        shadowOf(app.getPackageManager()).installPackage(services);
    }

    public void stop() {
        dispatch.stop();
        maps.stop();
    }

    /** The launcher activity, created and shown as Android starts it from the home screen. */
    public <T extends Activity> ActivityController<T> launch() throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty())
            throw new IllegalStateException("the manifest names no launcher activity");
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(found.get(0).activityInfo.name);
        intent.setClassName(app, type.getName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    /** Runs the main thread's pending work and the intent services the app started. */
    public void idle() {
        // At most 20 rounds per call; services still queued after that wait for the next idle() or
        // await(), whereas Android would keep running them.
        for (int round = 0; round < 20; round++) {
            ShadowLooper.idleMainLooper();
            if (holdServices)
                return;
            Intent service = shadowOf(app).getNextStartedService();
            if (service == null)
                return;
            runService(service);
        }
    }

    private void runService(Intent intent) {
        try {
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            // Only IntentService subclasses are run; any other started service is taken from the
            // queue and never created, whereas Android would start it.
            if (IntentService.class.isAssignableFrom(type))
                Robolectric.buildIntentService(type.asSubclass(IntentService.class), intent).create().handleIntent().destroy();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app work (main thread, services, its requests on other threads) until done holds. */
    public boolean await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (done.getAsBoolean())
                return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
