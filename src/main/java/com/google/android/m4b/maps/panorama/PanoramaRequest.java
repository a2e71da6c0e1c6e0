/*
 * Builds a panorama protobuf request, either by panorama id or by location with an optional search
 * radius, and can optionally ask for config capabilities and one run of tiles at a zoom level.
 * send logs the request, may wait out a delay, and hands the request to the dispatcher.
 * writeRequestData serializes the built proto. readResponseData parses the reply, passes its
 * config and tiles to a ResponseCacher, and then releases that cacher. The static pendingDelayMs
 * is shared by every request: a response sets it, and the next config request's send consumes it.
 */
package com.google.android.m4b.maps.panorama;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.m4b.maps.cache.PanoramaProto;
import com.google.android.m4b.maps.cache.TileImageProto;
import com.google.android.m4b.maps.camera2.MathUtil;
import com.google.android.m4b.maps.camera2.ProtoDebugStrings;
import com.google.android.m4b.maps.codec.Decompressor;
import com.google.android.m4b.maps.common.DebugStringBuilder;
import com.google.android.m4b.maps.common.DebugStrings;
import com.google.android.m4b.maps.net.DataRequest;
import com.google.android.m4b.maps.net.DataRequestDispatcher;
import com.google.android.m4b.maps.util.Checks;
import com.google.android.m4b.maps.util.LogUtil;
import com.google.android.m4b.maps.util.ProtoStreams;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PanoramaRequest extends DataRequest {
  /**
   * Tag passed to LogUtil.isLoggable, which gates the long debug dumps in readResponseData and
   * writeRequestData.
   */
  private static final String tag = PanoramaRequest.class.getSimpleName();

  /**
   * Set by the first send so that a second send throws instead of submitting the same request
   * twice.
   */
  private boolean queued;
  /**
   * Collects the log line while the request is built. send sets it to null, so requestConfig and
   * requestTiles must be called before send.
   */
  private StringBuilder description;
  private final ResponseCacher listener;
  private final DataRequestDispatcher dispatcher;
  private final PanoramaProto.Panorama.PanoramaBuilder request;
  private String panoId;
  /**
   * Stays -1 until requestTiles sets it. readResponseData compares it with the zoom in the
   * response only to log a warning.
   */
  private int zoom = -1;
  /**
   * Static, so it carries over from one request's response to the next request's send. It is zero
   * when no delay is pending.
   */
  private static int pendingDelayMs = 0;
  private boolean cacheEnabled = true;

  /**
   * Receives one response's parsed config and tile bytes. It forwards them to the optional
   * listeners, but only while its key is the storage's active key, and it always writes the raw
   * bytes to storage.diskCache.
   */
  public static class ResponseCacher {
    final CacheStore storage;
    /**
     * Counts cacheConfig calls. release uses it to decide whether the config listener gets a final
     * (true, null) call.
     */
    private int useCount;
    private final ConfigListener configListener;
    private final TileListener tileListener;
    /**
     * Owner handle. Config callbacks fire only while it equals storage.activeKey, and release
     * passes it back to storage.release.
     */
    private final Object key;
    /**
     * Copied onto each PanoConfig before that config is delivered to the listener.
     */
    private boolean cacheFlag;

    /**
     * Delivers the config only when a listener exists and this cacher's key is still active. It
     * then serializes the photo proto and writes it under PanoConfig.cacheName(panoId). Write
     * failures are logged, not thrown, so one failed write does not stop tile processing.
     */
    public void cacheConfig(PanoConfig config, PanoramaProto.PhotoInfo photo) {
      // Counted before the listener check, so configs that go undelivered still count toward
      // release's useCount test.
      ++useCount;
      if (configListener != null && key != null && key.equals(storage.activeKey)) {
        config.cacheFlag = cacheFlag;
        configListener.onConfig(false, config);
      }
      CacheStore cacheStore = this.storage;
      byte[] data;
      String name = PanoConfig.cacheName(config.panoId);
      try {
          SystemClock.uptimeMillis();
          data = photo.toByteArray();
          cacheStore.diskCache.write(data, name);
          return;
      }
      catch (IOException ioe) {
          Logger2.logError("PM failed to cache config", ioe);
          return;
      }
      catch (InterruptedException iex) {
          Logger2.warn("PM was interrupted caching config");
          // Catching InterruptedException clears the thread's interrupt flag, so it is set again
          // here for callers further up to see.
          Thread.currentThread().interrupt();
          return;
      }
    }

    /**
     * TileKey takes zoomLevel last, unlike this method's parameters. The bytes are decoded only
     * when a tile listener exists. The disk cache always stores the original bytes, not the
     * decoded bitmap.
     */
    public void cacheTile(String requestId, int zoomLevel, int xIndex, int yIndex, int cubeFace,
        byte[] data) {
      TileKey key = new TileKey(requestId, xIndex, yIndex, cubeFace, zoomLevel);
      if (tileListener != null) {
        BitmapFactory.Options latitude = new BitmapFactory.Options();
        latitude.inDither = true;
        // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, and inDither softens the
        // banding from the reduced colour depth.
        latitude.inPreferredConfig = Bitmap.Config.RGB_565;
        latitude.inPurgeable = true;
        // decodeByteArray returns null for bytes it cannot decode, and the listener then receives
        // that null.
        Bitmap tile = BitmapFactory.decodeByteArray(data, 0, data.length, latitude);
        tileListener.onTile(key, tile);
      }
      CacheStore cacheStore = storage;
      String cacheKey = key.cacheKey();
      try {
          cacheStore.diskCache.write(data, cacheKey);
          return;
      }
      catch (IOException ioe) {
          Logger2.logError("PM failed to cache tile " + String.valueOf(key), ioe);
          return;
      }
      catch (InterruptedException iex) {
          Logger2.warn("PM was interrupted caching tile " + String.valueOf(key));
          Thread.currentThread().interrupt();
          return;
      }
    }

    /**
     * The config listener gets a final (true, null) call when useCount is not exactly 1 and the
     * key is still active. For example, a response without metadata leaves useCount at 0 and
     * triggers that call. The storage release always runs, whether or not a listener exists.
     */
    public void release() {
      if (this.configListener != null && this.useCount != 1 && this.key != null
          && this.key.equals(this.storage.activeKey)) {
        this.configListener.onConfig(true, null);
      }
      this.storage.release(this.key);
    }

    /**
     * useCount starts at 0, and the purgeable argument becomes cacheFlag.
     */
    public ResponseCacher(CacheStore cache, ConfigListener configListener, TileListener tileListener,
        Object handle, boolean purgeable) {
      this.storage = cache;
      this.useCount = 0;
      this.configListener = configListener;
      this.tileListener = tileListener;
      this.key = handle;
      this.cacheFlag = purgeable;
    }
  }

  /**
   * Stores panoId so that readResponseData can warn when the returned config names a different
   * panorama.
   */
  public PanoramaRequest(ResponseCacher responseCacher, String panoId, DataRequestDispatcher drd) {
    this(responseCacher, drd);
    Checks.checkNotNull(panoId, "panoId");
    this.panoId = panoId;
    this.request.setPanoId(panoId);
    this.description.append(panoId);
  }

  /**
   * panoId stays null here, so readResponseData skips the request-id mismatch check.
   */
  public PanoramaRequest(ResponseCacher responseCacher, MapPoint location, DataRequestDispatcher drd) {
    this(responseCacher, drd);
    Checks.checkNotNull(location, "mapPoint");
    this.request.setLatLng(location.toLatLng());
    this.description.append("@ ").append(location);
  }

  /**
   * Same as the location constructor, and the third argument is also sent as the search radius in
   * meters.
   */
  public PanoramaRequest(ResponseCacher responseCacher, MapPoint location, int redfineSince,
      DataRequestDispatcher drd) {
    this(responseCacher, drd);
    Checks.checkNotNull(location, "mapPoint");
    this.request.setLatLng(location.toLatLng());
    this.request.setSearchRadiusMeters(redfineSince);
    this.description.append("@ ").append(location);
  }

  /**
   * Common setup for the public constructors. It rejects a null cacher or dispatcher before any
   * field is set, writes the fixed request fields, and asks for both spherical and cubic
   * projections. The description then starts with the log prefix that the public constructors
   * extend.
   */
  private PanoramaRequest(ResponseCacher responseCacher, DataRequestDispatcher dispatcher) {
    super();
    Checks.checkNotNull(responseCacher, "listener");
    Checks.checkNotNull(dispatcher, "drd");
    this.listener = responseCacher;
    this.request = PanoramaProto.Panorama.newBuilder();
    this.request.setDeleted(true);
    this.request.setSequence(4);
    this.request.addProjections(PanoramaProto.Panorama.Projection.SPHERICAL);
    this.request.addProjections(PanoramaProto.Panorama.Projection.CUBIC);
    this.description = new StringBuilder("PR sending request ");
    this.dispatcher = dispatcher;
  }

  /**
   * Returns this for chaining. isCacheable reports the value to the request framework.
   */
  public final PanoramaRequest setCacheEnabled(boolean enabled) {
    this.cacheEnabled = enabled;
    return this;
  }

  /**
   * Setting capabilities is what marks this as a config request. send checks hasCapabilities
   * before waiting out pendingDelayMs.
   */
  public final PanoramaRequest requestConfig() {
    this.description.append(" config");

    PanoramaProto.Panorama.Capabilities capabilities = PanoramaProto.Panorama.Capabilities.newBuilder().setSupportsRotate(true).setSupportsTilt(true).build();
    request.setCapabilities(capabilities);
    return this;
  }

  /**
   * Negative zoom is rejected before any state changes. A single connection covers indices minX to
   * maxX, and a cubeFace of -1 leaves the side unset. For example, requestTiles(2, 0, 3, -1)
   * appends " tiles @ zoom 2 (0, 3) face -1" and sends zoom 2 with no side. A second call
   * overwrites this.zoom.
   */
  public final PanoramaRequest requestTiles(int zoom, int minX, int maxX, int cubeFace) {
    if (zoom < 0) {
      throw new IllegalArgumentException("zoom < 0");
    } else {
      this.description.append(" tiles @ zoom ").append(zoom);
      this.zoom = zoom;

        PanoramaProto.Panorama.Connections.ConnectionsBuilder connectionsBuilder =
                PanoramaProto.Panorama.Connections.newBuilder();
        // Only the CJPEG format is offered. readResponseData handles tile bytes that start with
        // 'C' by decompressing them.
        connectionsBuilder.setGeometry(TileImageProto.TileRequest.newBuilder()
                .addFormats(TileImageProto.TileRequest.ImageFormat.CJPEG).build());
      connectionsBuilder.setSourceIdDefault(512);
      // The zoom is also sent as the connections' version.
      connectionsBuilder.setVersion(zoom);
      this.description.append(" (" + minX + ", " + maxX + ") face " + cubeFace);
        PanoramaProto.Panorama.Connections.Connection.ConnectionBuilder connectionBuilder =
                PanoramaProto.Panorama.Connections.Connection.newBuilder();
      connectionBuilder.setFromIndex(minX);
      connectionBuilder.setToIndex(maxX);
      if (cubeFace != -1) {
        connectionBuilder.setSide(PanoramaProto.Panorama.CubeFace.forNumber(cubeFace));
      }

        connectionsBuilder.addConnections(connectionBuilder.build());
        this.request.setConnections(connectionsBuilder.build());
      return this;
    }
  }

  /**
   * Can run only once. After logging, the description is dropped. Only a config request waits out
   * a pending delay and then clears it, so a tile-only request neither waits nor consumes the
   * delay. The sleep blocks the calling thread.
   */
  public final void send() {
    if (this.queued) {
      throw new IllegalStateException("already queued");
    } else {
      this.queued = true;
      Logger2.log(this.description.toString());
      this.description = null;
      // Wait out a delay requested by the previous config response.
      if (pendingDelayMs > 0) {
        if(request.hasCapabilities()) {
          try {
            Thread.sleep(pendingDelayMs);
          } catch (InterruptedException e) {
          }
          // Cleared even when the sleep ends early, so a delay is waited out by at most one send.
          pendingDelayMs = 0;
        }
      }

      this.dispatcher.submit(this);
    }
  }

  @Override
  public final int getRequestType() {
    return 40;
  }

  @Override
  public final boolean isCacheable() {
    return this.cacheEnabled;
  }

  /**
   * Parses a PanoramaInfo and, when debug logging is on, logs a full dump of it. The config is
   * handled before the tiles, and release runs last, so the cacher's use count is final by the
   * time release checks it. Returns true once this path completes.
   */
  @Override
  public final boolean readResponseData(DataInputStream input) {
    SystemClock.uptimeMillis();
    PanoramaProto.PanoramaInfo response =
        ProtoStreams.Reader.read(PanoramaProto.PanoramaInfo.parser(), input);
    // Level 3 is Log.DEBUG. The whole string dump is built only when debug logging is enabled for
    // the tag, so the cost is skipped otherwise.
    if (LogUtil.isLoggable(tag, 3)) {
      String responseString;
      if (response == null) {
        responseString = "null";
      } else {
        DebugStringBuilder responseHelper = DebugStrings.of(response);
        // Optional fields are added only when their has-check passes, so the dump shows only
        // fields that were actually set.
        if (response.hasPanoId()) {
          responseHelper.add("pano_id", response.getPanoId());
        }
        if (response.hasMetadata()) {
          PanoramaProto.PhotoInfo metadata = response.getMetadata();
          String metadataString;
          if (metadata == null) {
            metadataString = "null";
          } else {
            DebugStringBuilder metadataHelper = DebugStrings.of(metadata);
            PanoramaProto.PhotoInfo.DataProperties dataProperties = metadata.getDataProperties();
            String dataString;
            if (dataProperties == null) {
              dataString = "null";
            } else {
              DebugStringBuilder dataHelper = DebugStrings.of(dataProperties)
                  .add("pano_id", dataProperties.getPanoId())
                  .add("image_width", dataProperties.getImageWidth())
                  .add("image_height", dataProperties.getImageHeight())
                  .add("lat_lon", ProtoDebugStrings.latLngToString(dataProperties.getLatLon()))
                  .add("max_zoom_level", dataProperties.getMaxZoomLevel())
                  .add("radius", dataProperties.getRadius());
              if (dataProperties.hasDisabled()) {
                dataHelper.add("disabled", dataProperties.getDisabled());
              }
              if (dataProperties.hasInfoLevel()) {
                dataHelper.add("info_level ", dataProperties.getInfoLevel());
              }
              if (dataProperties.hasInfoValue()) {
                dataHelper.add("info_value", dataProperties.getInfoValue());
              }
              if (dataProperties.hasTileWidth()) {
                dataHelper.add("tile_width", dataProperties.getTileWidth());
              }
              if (dataProperties.hasTileHeight()) {
                dataHelper.add("tile_height", dataProperties.getTileHeight());
              }
              if (dataProperties.hasNumZoomLevels()) {
                dataHelper.add("num_zoom_levels", dataProperties.getNumZoomLevels());
              }
              if (dataProperties.hasCopyright()) {
                dataHelper.add("copyright", dataProperties.getCopyright());
              }
              if (dataProperties.hasText()) {
                dataHelper.add("text", dataProperties.getText());
              }
              if (dataProperties.hasStreetRange()) {
                dataHelper.add("street_range", dataProperties.getStreetRange());
              }
              if (dataProperties.hasImageSource()) {
                dataHelper.add("image_source", dataProperties.getImageSource());
              }
              if (dataProperties.hasScene()) {
                dataHelper.add("scene", dataProperties.getScene());
              }
              dataString = dataHelper.toString();
            }
            metadataHelper.add("DataProperties", dataString);
            PanoramaProto.PhotoInfo.ProjectionProperties projection =
                metadata.getProjectionProperties();
            String projectionString;
            if (projection == null) {
              projectionString = "null";
            } else {
              DebugStringBuilder projectionHelper = DebugStrings.of(projection);
              if (projection.hasPanoYawDegree()) {
                projectionHelper.add("pano_yaw_degree", MathUtil.format(projection.getPanoYawDegree()));
              }
              if (projection.hasTiltYawDegree()) {
                projectionHelper.add("tilt_yaw_degree", MathUtil.format(projection.getTiltYawDegree()));
              }
              if (projection.hasTiltPitchDegree()) {
                projectionHelper.add("tilt_pitch_degree", MathUtil.format(projection.getTiltPitchDegree()));
              }
              if (projection.hasCameraPitchDegree()) {
                projectionHelper.add("camera_pitch_degree",
                    MathUtil.format(projection.getCameraPitchDegree()));
              }
              if (projection.hasProjectionType()) {
                projectionHelper.add("projection_type", projection.getProjectionType());
              }
              if (projection.hasHorizontalFov()) {
                projectionHelper.add("horizontal_fov", MathUtil.format(projection.getHorizontalFov()));
              }
              if (projection.hasMinVisiblePitch()) {
                projectionHelper.add("min_visible_pitch", MathUtil.format(projection.getMinVisiblePitch()));
              }
              if (projection.hasMaxVisiblePitch()) {
                projectionHelper.add("max_visible_pitch", MathUtil.format(projection.getMaxVisiblePitch()));
              }
              projectionString = projectionHelper.toString();
            }
            metadataHelper.add("ProjectionProperties", projectionString);
            PanoramaProto.PhotoInfo.AnnotationProperties annotation =
                metadata.getAnnotationProperties();
            String annotationString;
            if (annotation == null) {
              annotationString = "null";
            } else {
              DebugStringBuilder annotationHelper = DebugStrings.of(annotation);
              if (annotation.hasHorizonHeightFraction()) {
                annotationHelper.add("horizon_height_fraction",
                    MathUtil.format(annotation.getHorizonHeightFraction()));
              }
              if (annotation.hasAnnotationHeightFraction()) {
                annotationHelper.add("annotation_height_fraction",
                    MathUtil.format(annotation.getAnnotationHeightFraction()));
              }
              // Each link is added under its index, for example "Link$0" and "Link$1".
              for (int i = 0; i < annotation.getLinkCount(); i++) {
                PanoramaProto.PhotoInfo.AnnotationProperties.Link link = annotation.getLink(i);
                DebugStringBuilder linkHelper = DebugStrings.of(link).add("pano_if", link.getPanoId());
                if (link.hasYawDegree()) {
                  linkHelper.add("yaw_degree", MathUtil.format(link.getYawDegree()));
                }
                if (link.hasRoadArgb()) {
                  linkHelper.add("road_argb", link.getRoadArgb());
                }
                if (link.hasLinkText()) {
                  linkHelper.add("link_text", link.getLinkText());
                }
                if (link.hasLinkStreetRange()) {
                  linkHelper.add("link_street_range", link.getLinkStreetRange());
                }
                if (link.hasScene()) {
                  linkHelper.add("scene", link.getScene());
                }
                annotationHelper.add("Link$" + i, linkHelper.toString());
              }
              annotationString = annotationHelper.toString();
            }
            metadataHelper.add("AnnotationProperties", annotationString);
            for (int i = 0; i < metadata.getLevelCount(); i++) {
              PanoramaProto.PhotoInfo.Level level = metadata.getLevel(i);
              DebugStringBuilder levelHelper = DebugStrings.of(level);
              if (level.hasPanoId()) {
                levelHelper.add("pano_id", level.getPanoId());
              }
              if (level.hasLevelId()) {
                levelHelper.add("level_id", level.getLevelId());
              }
              if (level.hasOrdinal()) {
                levelHelper.add("ordinal", level.getOrdinal());
              }
              if (level.hasText()) {
                levelHelper.add("text", level.getText());
              }
              if (level.hasAbbreviation()) {
                levelHelper.add("abbreviation", level.getAbbreviation());
              }
              metadataHelper.add("Level$" + i, levelHelper.toString());
            }
            if (metadata.hasModel()) {
              PanoramaProto.PhotoInfo.Model model = metadata.getModel();
              DebugStringBuilder modelHelper = DebugStrings.of(model);
              if (model.hasDepthMap()) {
                // For the depth and pano maps, only their sizes in bytes are logged, marked with
                // '#', not the data itself.
                modelHelper.add("#depth_map", model.getDepthMap().toByteArray().length);
              }
              if (model.hasPanoMap()) {
                modelHelper.add("#pano_map", model.getPanoMap().toByteArray().length);
              }
              metadataHelper.add("Model", modelHelper.toString());
            }
            metadataString = metadataHelper.toString();
          }
          responseHelper.add("metadata", metadataString);
        }
        if (response.hasSuperTile()) {
          responseHelper.add("#super_tile_data",
              response.getSuperTile().getData().toByteArray().length);
        }
        if (response.hasTiles()) {
          responseHelper.add("metadata", ProtoDebugStrings.tileGridToString(response.getTiles()));
        }
        if (response.hasThumbnail()) {
          PanoramaProto.PanoramaInfo.Thumbnail thumbnail = response.getThumbnail();
          responseHelper.add("Thumbnail",
              DebugStrings.of(thumbnail).add("width", thumbnail.getWidth())
                  .add("height", thumbnail.getHeight())
                  .add("#thumbnail_data", thumbnail.getThumbnailData().toByteArray().length).toString());
        }
        if (response.hasNavigationImage()) {
          PanoramaProto.PanoramaInfo.NavigationImage navigationImage = response.getNavigationImage();
          responseHelper.add("NavigationImage",
              DebugStrings.of(navigationImage).add("width", navigationImage.getWidth())
                  .add("height", navigationImage.getHeight())
                  .add("#image_data", navigationImage.getImageData().toByteArray().length).toString());
        }
        if (response.hasSignature()) {
          responseHelper.add("signature", response.getSignature());
        }
        if (response.hasThrottled()) {
          responseHelper.add("throttled", response.getThrottled());
        }
        responseString = responseHelper.toString();
      }
      Log.d(tag, "readResponseData() => " + responseString);
    }

    // Stays null when the response has no panorama id. The config mismatch warning then fires, and
    // tiles are cached with a null request id.
    String cacheKey = null;
    if (response.hasPanoId()) {
        cacheKey = response.getPanoId();
    }

    PanoramaProto.PhotoInfo photo = null;
    if (response.hasMetadata()) {
        photo = response.getMetadata();
    }

    PanoConfig config;
    if (photo != null) {
        config = new PanoConfig(photo);
        // Bit value 2 in the config flags turns on throttling. For example, flags 2 with
        // throttleDelayMs 0 gives 2000 ms, flags 2 with throttleDelayMs 500 gives 500 ms, and
        // flags 0 gives 0, which cancels any pending delay.
        boolean photoId = (config.flags & 2) != 0;
        pendingDelayMs = !photoId ? 0 : config.throttleDelayMs == 0 ? 2000 : config.throttleDelayMs;
        // A mismatch is only logged, and the config is still cached.
        if (!config.panoId.equals(cacheKey)) {
            Logger2.warn("PR received config " + config.panoId + " != response " + cacheKey);
        }

        // Checked only for requests built from a panorama id, because location requests leave
        // panoId null.
        if (panoId != null && !config.panoId.equals(panoId)) {
            Logger2.warn("PR received config " + config.panoId + " != request " + panoId);
        }

        this.listener.cacheConfig(config, photo);
    }

    PanoramaProto.PanoramaInfo.Tiles connections = null;
    if (response.hasTiles()) {
      connections = response.getTiles();
    }

    if (connections != null) {
      // The response's zoom, not this.zoom, is passed to cacheTile, so a mismatch is logged but
      // the tiles are still stored under the zoom the server returned.
      int request = connections.getZoom();
      if (request != this.zoom) {
        Logger2.warn("PR received zoom " + request + " != request " + this.zoom);
      }

      int tileCount = connections.getTileCount();

      for (int i = 0; i < tileCount; ++i) {
        PanoramaProto.PanoramaInfo.Tiles.Tile connection = connections.getTile(i);
        int tileXIndex = connection.getTileXIndex();
        int tileYIndex = connection.getTileYIndex();
        // A tile without a face gets -1, the same value requestTiles uses for "no side".
        int cubeFace = connection.hasFace() ? connection.getFace().getNumber() : -1;
        byte[] tileData = connection.getImageData().toByteArray();
        // A leading 'C' byte marks compressed tile data.
        if (tileData.length > 1 && tileData[0] == 67) {
          tileData = Decompressor.decompress(tileData);
        }

        // Tiles are cached one by one in response order, and each decoded tile reaches the
        // listener before its disk write.
        this.listener.cacheTile(cacheKey, request, tileXIndex, tileYIndex, cubeFace, tileData);
      }
    }

    response.getThrottled();
    // Called after the config and every tile have been delivered.
    this.listener.release();
    return true;
  }

  /**
   * The builder is built at write time, so every builder call made before dispatch is included.
   * The debug dump is taken from the same built message that was written, so it shows exactly what
   * was sent.
   */
  @Override
  public final void writeRequestData(DataOutputStream output) {
    PanoramaProto.Panorama out = this.request.build();
    ProtoStreams.write(output, out);
    if (LogUtil.isLoggable(tag, 3)) {
      String requestString;
      if (out == null) {
        requestString = "null";
      } else {
        DebugStringBuilder requestHelper = DebugStrings.of(out);
        if (out.hasPanoId()) {
          requestHelper.add("pano_id", out.getPanoId());
        }
        if (out.hasLatLng()) {
          requestHelper.add("lat_lon", ProtoDebugStrings.latLngToString(out.getLatLng()));
        }
        if (out.hasSearchRadiusMeters()) {
          requestHelper.add("search_radius_meters", out.getSearchRadiusMeters());
        }
        if (out.hasLinkSkip()) {
          requestHelper.add("link_skip", out.getLinkSkip());
        }
        if (out.hasCapabilities()) {
          PanoramaProto.Panorama.Capabilities capabilities = out.getCapabilities();
          String capabilitiesString;
          if (capabilities == null) {
            capabilitiesString = "null";
          } else {
            DebugStringBuilder capabilitiesHelper = DebugStrings.of(capabilities);
            if (capabilities.hasNeedsLinkStreetRange()) {
              capabilitiesHelper.add("needs_link_street_range", capabilities.getNeedsLinkStreetRange());
            }
            if (capabilities.hasFetchDepthMap()) {
              capabilitiesHelper.add("fetch_depth_map", capabilities.getFetchDepthMap());
            }
            if (capabilities.hasFetchPanoMap()) {
              capabilitiesHelper.add("fetch_pano_map", capabilities.getFetchPanoMap());
            }
            capabilitiesString = capabilitiesHelper.toString();
          }
          // The capabilities dump is logged under the label "Metadata".
          requestHelper.add("Metadata", capabilitiesString);
        }
        if (out.hasSuperTile()) {
          requestHelper.add("SuperTile", out.getSuperTile());
        }
        if (out.hasConnections()) {
          PanoramaProto.Panorama.Connections connections = out.getConnections();
          String connectionsString;
          if (connections == null) {
            connectionsString = "null";
          } else {
            DebugStringBuilder connectionsHelper = DebugStrings.of(connections);
            TileImageProto.TileRequest clientCapabilities = connections.getClientCapabilities();
            String clientCapabilitiesString;
            if (clientCapabilities == null) {
              clientCapabilitiesString = "null";
            } else {
              DebugStringBuilder clientHelper = DebugStrings.of(clientCapabilities);
              if (clientCapabilities.hasMaxImageWidth()) {
                clientHelper.add("max_image_width", clientCapabilities.getMaxImageWidth());
              }
              if (clientCapabilities.hasMaxImageHeight()) {
                clientHelper.add("max_image_height", clientCapabilities.getMaxImageHeight());
              }
              if (clientCapabilities.hasAvailableImageMemory()) {
                clientHelper.add("available_image_memory", clientCapabilities.getAvailableImageMemory());
              }
              // Each preferred image format is added under its index, for example
              // "preferred_image_format$0".
              for (int i = 0; i < clientCapabilities.getPreferredImageFormatCount(); i++) {
                clientHelper.add("preferred_image_format$" + i,
                    clientCapabilities.getPreferredImageFormat(i));
              }
              if (clientCapabilities.hasHtmlBodyOnly()) {
                clientHelper.add("html_body_only", clientCapabilities.getHtmlBodyOnly());
              }
              if (clientCapabilities.hasEmbedImages()) {
                clientHelper.add("embed_images", clientCapabilities.getEmbedImages());
              }
              clientCapabilitiesString = clientHelper.toString();
            }
            DebugStringBuilder tilesHelper = connectionsHelper
                .add("client_capabilities", clientCapabilitiesString)
                .add("tile_size", connections.getTileSize())
                .add("zoom", connections.getZoom());
            // Each requested tile index is dumped under "Index$" plus its position, with its face
            // only when one was set.
            for (int i = 0; i < connections.getIndexCount(); i++) {
              PanoramaProto.Panorama.Connections.Connection index = connections.getIndex(i);
              DebugStringBuilder indexHelper = DebugStrings.of(index)
                  .add("tile_xindex", index.getTileXIndex())
                  .add("tile_yindex", index.getTileYIndex());
              if (index.hasFace()) {
                indexHelper.add("face", index.getFace());
              }
              tilesHelper.add("Index$" + i, indexHelper.toString());
            }
            connectionsString = tilesHelper.toString();
          }
          requestHelper.add("Tiles", connectionsString);
        }
        if (out.hasThumbnail()) {
          PanoramaProto.Panorama.ThumbnailRequest thumbnail = out.getThumbnail();
          DebugStringBuilder thumbnailHelper = DebugStrings.of(thumbnail)
              .add("width", thumbnail.getWidth())
              .add("height", thumbnail.getHeight());
          if (thumbnail.hasThumbnailType()) {
            thumbnailHelper.add("thumbnail_type", thumbnail.getThumbnailType());
          }
          requestHelper.add("Thumbnail", thumbnailHelper.toString());
        }
        if (out.hasRequestSignature()) {
          requestHelper.add("request_signature", out.getRequestSignature());
        }
        if (out.hasIsPrefetch()) {
          requestHelper.add("is_prefetch", out.getIsPrefetch());
        }
        if (out.hasClientSideThrottlingSupported()) {
          requestHelper.add("client_side_throttling_supported", out.getClientSideThrottlingSupported());
        }
        if (out.hasCbkVersion()) {
          requestHelper.add("cbk_version", out.getCbkVersion());
        }
        // Each renderer entry is listed under its index, for example "renderer$0".
        for (int i = 0; i < out.getRendererCount(); i++) {
          requestHelper.add("renderer$" + i, out.getRenderer(i));
        }
        requestString = requestHelper.toString();
      }
      Log.d(tag, "writeRequestData() => " + requestString);
    }
  }

}
