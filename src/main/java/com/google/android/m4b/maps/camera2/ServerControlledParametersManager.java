/*
 * Keeps a list of typed settings groups, seeded with empty defaults and overlaid with groups
 * loaded from a file, and copies them into volatile fields that the getters read without locking.
 * The constructor loads and applies the stored list, then queues a ParametersFetchTask on the
 * dispatcher. That task's writeRequest sends each group's type and timestamp plus client options,
 * and its readResponse applies, stores and saves the timestamped groups the server returns, wakes
 * listeners and schedules a RetryUpdateRunnable three hours later. Group state is guarded by the
 * monitor on this and fetch bookkeeping by updateLock; where both are held, the monitor is taken
 * first.
 */
package com.google.android.m4b.maps.camera2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import com.google.android.m4b.maps.common.DataRequest;
import com.google.android.m4b.maps.common.DeviceInfo;
import com.google.android.m4b.maps.common.Dispatcher;
import com.google.android.m4b.maps.common.PlatformUtil;
import com.google.android.m4b.maps.tiles.RenderRequest;
import com.google.android.m4b.maps.tiles.TextMessage;
import com.google.android.m4b.maps.tiles.WrapperMessage;
import com.google.android.m4b.maps.config.CacheLevelConfig;
import com.google.android.m4b.maps.config.Flags;
import com.google.android.m4b.maps.config.ItemList;
import com.google.android.m4b.maps.config.ItemListOnly;
import com.google.android.m4b.maps.config.MapOptions;
import com.google.android.m4b.maps.config.MapSettings;
import com.google.android.m4b.maps.config.MapSettings.SettingsType;
import com.google.android.m4b.maps.config.MapsTileConfig;
import com.google.android.m4b.maps.config.PhotoMetaConfig;
import com.google.android.m4b.maps.util.AppStorage;
import com.google.android.m4b.maps.util.Checks;
import com.google.android.m4b.maps.util.Clock;
import com.google.android.m4b.maps.util.Logs;
import com.google.android.m4b.maps.util.ProtoFileStore;
import com.google.android.m4b.maps.util.ProtoIo;
import com.google.android.m4b.maps.util.RuntimeChecks;
import com.google.android.m4b.maps.util.ThreadPools;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Manages all server-controlled parameters. Support querying/storing/updating server-controlled
 * parameters. The protocol is a simple request-reply.
 */
public class ServerControlledParametersManager {

  private static final String TAG = ServerControlledParametersManager.class.getSimpleName();
  /**
   * Static, so every manager instance shares this one scheduler for its three-hour retries.
   */
  private static final ScheduledExecutorService scheduler =
      ThreadPools.newScheduledExecutor("scpm");

  /**
   * Only groups of these five types, the same types initParameters seeds, are ever kept by
   * storeGroup; any other type the server or file returns is dropped.
   */
  private static final List<SettingsType> replaceableGroupTypes =
      new ArrayList<SettingsType>();

  static {
    replaceableGroupTypes.add(SettingsType.PREFETCHER_SETTINGS);
    replaceableGroupTypes.add(SettingsType.VECTOR_MAPS);
    replaceableGroupTypes.add(SettingsType.API);
    replaceableGroupTypes.add(SettingsType.PAINT_PARAMETERS);
    replaceableGroupTypes.add(SettingsType.IMAGERY_VIEWER);
  }

  private final Context appContext;
  private final AppStorage storage;
  /**
   * Guards scheduledUpdate, updating and pendingRefresh, separately from the monitor on this that
   * guards parameterGroups and the listener state.
   */
  private final Object updateLock;
  /**
   * Persists the whole group list, so values from the last successful fetch are applied on the
   * next start before any network reply.
   */
  private final ProtoFileStore<ItemListOnly> parameterStore;
  private final Clock clock;

  // Information immutable that is sent to the server along a parameter list.
  private final TextMessage clientInfo;

  /**
   * An object implementing this interface will be signaled when the manager has all parameter
   * groups it cares about.  The listener will only be notified once.
   */
  public interface UpdateListener {
    /**
     * Called when the parameter manager has at least all the parameters it cares about.
     */
    void onReady();
  }

  /**
   * Constructs a server-controlled parameter manager.
   */
  public ServerControlledParametersManager(final Context context, Dispatcher dispatcher) {
    // Fills in the default clock and platform helper; the dispatcher is only checked for null here
    // and is later used to queue the first fetch.
    this(context, dispatcher, Clock.DEFAULT, PlatformUtil.INSTANCE);
  }

  private ServerControlledParametersManager(final Context context, Dispatcher dispatcher,
      Clock clock, PlatformUtil s) {
    updateLock = new Object();

    appContext = Checks.checkNotNull(context, "clientApplicationContext");
    Checks.checkNotNull(dispatcher, "dispatcher");
    this.clock = Checks.checkNotNull(clock, "clock");
    Checks.checkNotNull(s, "util");
    final String packageName = context.getPackageName();
    // Fails construction if the package info for this app's own package can't be found, since its
    // version code goes into clientInfo.
    PackageInfo packageInfo =
        Checks.checkNotNull(PlatformUtil.getPackageInfo(context, packageName),
            "packageInfo");
    // Built once from device details, SDK level, package name, version code and screen scale;
    // populateRequest attaches it to every outgoing request.
    clientInfo = TextMessage.newBuilder()
        .setPrimaryText(PlatformUtil.describe(DeviceInfo.getPrimary()))
        .setSecondaryText(PlatformUtil.describeContext(context))
        .setDescription(String.valueOf(Build.VERSION.SDK_INT))
        .setUrl(packageName)
        .setCode(String.valueOf(packageInfo.versionCode))
        .setLanguage("2.29.0")
        .setScale((float) DeviceInfo.getScale())
        .setVisible(DeviceInfo.isVisible())
        .build();

    // Initialize the parameter store.
    String fileName = "DATA_ServerControlledParametersManager.data." + packageName;
    // The file name includes the package name, so each app using the library keeps its own stored
    // parameters.
    parameterStore = new ProtoFileStore<ItemListOnly>(context, fileName, ItemListOnly.parser());
    storage = new AppStorage(context);
    initParameters(dispatcher);
  }

  public final AppStorage getStorage() {
    return storage;
  }

  public final long getIntervalMillis() {
    // Days from the prefetcher group, e.g. 7 gives 604800000 ms; 0 until a group with a value is
    // applied.
    return TimeUnit.DAYS.toMillis(intervalDays);
  }

  public final long getUpdateIntervalMillis() {
    // Minutes come from the vector-maps group's ttl, e.g. 30 gives 1800000 ms.
    return TimeUnit.MINUTES.toMillis(intervalMinutes);
  }

  public final int getVectorSizeParam() {
    return vectorSizeParam;
  }

  public final boolean isVectorFlag() {
    return vectorFlag;
  }

  public final String getVectorString() {
    return vectorString;
  }

  public final boolean isApiEnabled() {
    return apiEnabled;
  }

  public final boolean isApiRestricted() {
    return apiRestricted;
  }

  /** Paint-parameters. */
  public final RenderRequest getPaintParameters() {
    return paintParameters;
  }

  /**
   * Set after the first server reply is processed; from then on addListener calls onReady at once
   * instead of queueing.
   */
  private boolean shuttingDown = false;
  /**
   * Set only when stored parameters were loaded at start-up, which also makes later listeners run
   * at once.
   */
  private boolean hasUpdated = false;
  private final List<UpdateListener> listeners = new ArrayList<UpdateListener>();

  /**
   * The listener is called outside the lock, so onReady code never runs while holding the
   * manager's monitor.
   */
  public final void addListener(UpdateListener listener) {
    boolean callOnReady = false;
    synchronized (this) {
      if (!shuttingDown && !hasUpdated) {
        listeners.add(listener);
      } else {
        callOnReady = true;
      }
    }
    if (callOnReady) {
      listener.onReady();
    }
  }

  /**
   * Cancels any pending retry and starts a fetch, or marks a refresh as pending while a fetch
   * is already running.
   */
  private final synchronized void scheduleUpdate(Dispatcher dispatcher) {
    // A null dispatcher makes this a no-op, with no fetch queued and no timer cancelled.
    if (dispatcher != null) {
      synchronized (updateLock) {
        // Cancelling without interrupting lets a retry that is already running finish; clearing
        // the field keeps a second cancel off the same future.
        if (scheduledUpdate != null) {
          scheduledUpdate.cancel(false);
          scheduledUpdate = null;
        }
        // While a fetch is in flight only one more fetch is remembered; readResponse starts it
        // when the current one ends.
        if (updating) {
          pendingRefresh = true;
        } else {
          updating = true;
          pendingRefresh = false;
          dispatcher.addDataRequest(new ParametersFetchTask(dispatcher));
        }
      }
    }
  }

  /**
   * Filled in by applyGroup; empty default groups set these to the message defaults (0, false,
   * empty) until real values arrive.
   */
  private volatile int intervalDays;
  private volatile int intervalMinutes;
  private volatile int vectorSizeParam;
  private volatile boolean vectorFlag;


  private volatile String vectorString;

  private volatile boolean apiEnabled;
  private volatile boolean apiRestricted;
  private volatile String imageryHost;
  private volatile String imageryPath;

  private volatile String imageryKey;
  private volatile String imageryTheme;

  private volatile String imageryStyle;

  private volatile String imageryLanguage;

  private volatile String imageryRegion;

  private volatile String imageryVersion;

  private volatile RenderRequest paintParameters;

  private volatile MapsTileConfig.RolloutMode rolloutStatus =
      MapsTileConfig.RolloutMode.UNKNOWN_MAPS_API_ROLLOUT;

  private volatile CameraUpdateMessage.CameraUpdateType pendingResponse =
      null;

  /**
   * Holds one group per replaceable type; read and changed only while holding the monitor on this.
   */
  private volatile ArrayList<MapSettings> parameterGroups;

  /**
   * The pending three-hour retry, if any; replaced on every completed fetch and cancelled when a
   * new fetch starts.
   */
  private volatile ScheduledFuture scheduledUpdate = null;
  private volatile boolean pendingRefresh = false;
  private volatile boolean updating = false;

  /** Represents an asynchronous task that fetches and updates parameters. */
  final class ParametersFetchTask extends DataRequest {
    final Dispatcher dispatcher;

    public ParametersFetchTask(Dispatcher dispatcher) {
      this.dispatcher = dispatcher;
    }

    /** Starts another fetch with this task's dispatcher. */
    void retry() {
      // Goes through scheduleUpdate, so a retry that fires while another fetch runs only marks a
      // refresh as pending.
      scheduleUpdate(dispatcher);
    }

    @Override
    public final int getRequestType() {
      return 75;
    }

    @Override
    public final boolean isImmediate() {
      return false;
    }

    @Override
    public final boolean isRetryable() {
      return true;
    }

    @Override
    public final boolean readResponse(DataInputStream dataInputStream) {
      boolean success = false;
      // Groups without a timestamp, or whose type and payload applyGroup does not recognise, are
      // neither stored nor saved.
      ItemListOnly parsedMessage =
          ProtoIo.Reader.read(ItemListOnly.parser(), dataInputStream);
      synchronized (ServerControlledParametersManager.this) {
        for (MapSettings g : parsedMessage.getItemsList()) {
          if (g.hasTimestamp() && applyGroup(g)) {
            success = true;
            storeGroup(g);
          }
        }
        // The file is rewritten once per reply, and only if at least one group was applied, so an
        // empty reply keeps the stored list as it was.
        if (success) {
          saveParameters();
        }
        // Marks that a reply has been handled, which makes any later addListener call onReady
        // immediately.
        shuttingDown = true;
      }

      // Runs even when nothing was applied, so waiting listeners are released after any completed
      // fetch.
      notifyListeners();

      boolean refreshNow;
      synchronized (updateLock) {
        updating = false;
        refreshNow = pendingRefresh;
        // With no refresh pending the next fetch is timed three hours out; RetryUpdateRunnable
        // will cancel this future when it fires.
        if (!refreshNow) {
          // Refresh again in three hours.
          scheduledUpdate = scheduler.schedule(new RetryUpdateRunnable(this),
              3, TimeUnit.HOURS);
        }
      }
      if (refreshNow) {
        // A refresh requested during this fetch starts now instead of waiting for the three-hour
        // timer. It is started outside updateLock so the monitor on this is always taken first.
        scheduleUpdate(dispatcher);
      }
      return true;
    }

    @Override
    public final void writeRequest(DataOutputStream dataOutputStream) {
      // The request carries only each stored group's type and timestamp, not its contents.
      ItemList.Builder request = ItemList.newBuilder();
      synchronized (ServerControlledParametersManager.this) {
        // Copied under the monitor so readResponse can't replace groups in the middle of this
        // loop.
        for (MapSettings g : parameterGroups) {
          MapSettings.Builder group = MapSettings.newBuilder();
          if (g.hasType()) {
            group.setType(g.getType());
          }
          if (g.hasTimestamp()) {
            group.setTimestamp(g.getTimestamp());
          }
          request.addItem(group);
        }
      }
      populateRequest(appContext, request);
      ProtoIo.write(dataOutputStream, request.build());
    }
  }

  private final void initParameters(Dispatcher dispatcher) {
    // Only fills the list when it is still null, which is the case at construction.
    if (parameterGroups == null) {
      parameterGroups = new ArrayList<MapSettings>();

      // Setup defaults for parameter sets for which we'd like an update.
      parameterGroups.add(MapSettings.newBuilder()
          .setType(SettingsType.PREFETCHER_SETTINGS)
          .setViewport(CacheLevelConfig.newBuilder()).build());
      parameterGroups.add(MapSettings.newBuilder()
          .setType(SettingsType.VECTOR_MAPS)
          .setTileSettings(MapsTileConfig.newBuilder()).build());
      parameterGroups.add(MapSettings.newBuilder()
          .setType(MapSettings.SettingsType.API)
          .setImageryConfig(Flags.newBuilder()).build());
      parameterGroups.add(MapSettings.newBuilder()
          .setType(MapSettings.SettingsType.PAINT_PARAMETERS)
          .setPaintParameters(WrapperMessage.newBuilder()).build());
      parameterGroups.add(MapSettings.newBuilder()
          .setType(MapSettings.SettingsType.IMAGERY_VIEWER)
          .setApiSettings(PhotoMetaConfig.newBuilder()).build());

      // Next, consult the parameter store to find out whether there's
      // something in there we can use.
      ItemListOnly storedParameters = parameterStore.load();
      // A null load leaves the empty defaults in place and hasUpdated false, so listeners wait for
      // the first server reply.
      if (storedParameters != null) {
        synchronized (this) {
          for (MapSettings g : storedParameters.getItemsList()) {
            storeGroup(g);
          }
          hasUpdated = true;
        }
        notifyListeners();
      }
      // Stored groups have already replaced the defaults of the same type, so each field ends up
      // from the file if present, otherwise from the empty default.
      for (MapSettings g : parameterGroups) {
        applyGroup(g);
      }
      // Starts the first fetch straight away, after the stored values have been applied.
      scheduleUpdate(dispatcher);
    }
  }

  private final boolean applyGroup(MapSettings group) {
    SettingsType type = group.getType();
    boolean processed = false;
    // A group counts as processed only when its type and the matching payload both match; e.g. an
    // API group without imagery config sets no field and returns false.
    if (type == SettingsType.PREFETCHER_SETTINGS && group.hasViewport()) {
      processed = true;
      final CacheLevelConfig p = group.getViewport();
      intervalDays = p.getValue();
    } else if (type == SettingsType.VECTOR_MAPS && group.hasTileSettings()) {
      processed = true;
      MapsTileConfig r = group.getTileSettings();
      // The ttl feeds getUpdateIntervalMillis and the max age becomes vectorSizeParam.
      intervalMinutes = r.getTtl();
      vectorSizeParam = r.getMaxAge();
      vectorFlag = r.isEnabled();
      vectorString = r.getUrlTemplate();
      rolloutStatus = r.getRollout();
    } else if (type == SettingsType.API && group.hasImageryConfig()) {
      processed = true;
      Flags f = group.getImageryConfig();
      apiEnabled = f.isEnabled();
      apiRestricted = f.isVisible();
    } else if (type == SettingsType.PAINT_PARAMETERS && group.hasPaintParameters()) {
      processed = true;
      WrapperMessage p = group.getPaintParameters();
      paintParameters = p.getChild().getImageRequest();
    } else if (type == SettingsType.IMAGERY_VIEWER && group.hasApiSettings()) {
      processed = true;
      PhotoMetaConfig v = group.getApiSettings();
      // Each viewer field takes the getter listed beside it; none of them has a getter in this
      // class.
      imageryHost = v.getIvPath();
      imageryPath = v.getBaseUrl();
      imageryKey = v.getSearchUrl();
      imageryTheme = v.getAutocompleteUrl();
      imageryStyle = v.getPanoramaUrl();
      imageryLanguage = v.getImageUrl();
      imageryRegion = v.getApiKey();
      imageryVersion = v.getSignature();
    } else {
      // Unmatched groups are only logged at debug level; the caller treats the false result as not
      // applied.
      if (Logs.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "ParameterGroupProto with type " + type + " is not updated");
      }
    }
    return processed;
  }

  private final void storeGroup(MapSettings group) {
    SettingsType type = group.getType();
    // Groups of other types are dropped, so the list never grows beyond the replaceable types.
    if (replaceableGroupTypes.contains(type)) {
      // Iterates a copy because the list is changed inside the loop; only the first group of the
      // same type is removed.
      for (MapSettings g : new ArrayList<MapSettings>(parameterGroups)) {
        if (type == g.getType()) {
          // Remove the old parameters from the list.
          parameterGroups.remove(g);
          break;
        }
      }
      // The new group is appended, so a replaced type moves to the end of the list and of the
      // saved file.
      parameterGroups.add(group);
    }
  }

  /**
   * Always returns true; the list is written in its current order.
   */
  private final boolean saveParameters() {
    ItemListOnly.Builder builder = ItemListOnly.newBuilder();
    for (MapSettings g : parameterGroups) {
      builder.addItem(g);
    }
    parameterStore.save(builder.build());
    return true;
  }

  private final void notifyListeners() {
    // Copies and clears under the lock, then calls listeners without it, so each queued listener
    // is notified once and may safely call back into the manager.
    List<UpdateListener> listeners = new ArrayList<UpdateListener>();
    synchronized (this) {
      listeners = new ArrayList<UpdateListener>(this.listeners);
      this.listeners.clear();
    }
    for (UpdateListener listener : listeners) {
      listener.onReady();
    }
  }

  public final void populateRequest(Context context, ItemList.Builder itemList) {

    MapOptions.Builder options = MapOptions.newBuilder();
    options.setIndoor(true);
    // Traffic is turned on when either runtime check passes; indoor and satellite are always
    // requested.
    options.setTraffic(RuntimeChecks.check(context) || RuntimeChecks.check());
    options.setSatellite(true);
    options.setStyle(clientInfo);
    itemList.setOptions(options.build());
  }

  public final CameraUpdateMessage.CameraUpdateType takePendingResponse() {
    CameraUpdateMessage.CameraUpdateType update = null;
    // Reads and resets the value, so a following call returns null unless it is set again in
    // between.
    update = pendingResponse;
    pendingResponse = null;
    return update;
  }


}
