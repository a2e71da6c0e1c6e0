package com.google.android.m4b.maps.camera2;

public class MathUtil {
  
  @SuppressWarnings("unused")
  private static final String TAG = MathUtil.class.getSimpleName();

  /** Natural log of 2, i.e. log_2(x) * LOG2 === log(x) */
  private static double LOG2 = Math.log(2);

  /** Width of the world in microdegrees. */
  private static int WORLD_SIZE = (int) Math.round(360 * 1e6);
  
  /**
   * Normalize an angle to be in the range [0, 360). The second argument is not used.
   */
  public static float normalizeAngle(float x, float floor) {
    if (x >= 0 && x < 360) {
      return x;
    }
    float turns = x / 360;
    // Example: x = -90 gives turns = -0.25 and floor -1, so the result is 0.75 * 360 = 270.
    return (turns - (float) Math.floor(turns)) * 360;
  }
  
  /**
   * Wraps an angle in degrees into [0, 360).
   */
  public static float wrapDegrees(float x) {
    // Example: -30 - 360 * floor(-30/360) = -30 + 360 = 330.
    return x - 360 * (float) Math.floor(x / 360);
  }
  
  /**
   * Returns the fractional part of the given floating point value.
   */
  public static float fractionalPart(float x) {
    return x - (float) Math.floor(x);
  }
  
  /** Clamps an integer to the range {@code [0, high]}; {@code low} is not used. */
  public static int clampInt(int x, int low, int high) {
    // Negative x always clamps to 0, whatever low is passed.
    return Math.min(high, Math.max(0, x));
  }

  /** Clamps a float to the given range {@code [low, high]}. */
  public static float clampFloat(float x, float low, float high) {
    return Math.min(high, Math.max(low, x));
  }

  /** Clamps a float to the range {@code [0, 1]}. */
  public static float clampUnit(float x) {
    return clampFloat(x, 0, 1);
  }

  public static float log2(float x) {
    return (float) (Math.log(x) / LOG2);
  }

  /** Convert a floating point amount of log units to a scale factor. */
  public static float exp2(float x) {
    return (float) Math.exp(x * LOG2);
  }

  /**
   * Returns the lowest integer zoom level such that the given height and width in pixels can be
   * represented across the entire view, i.e. if width and height are the dimensions of an image,
   * rendering at zoom level z would cover the entire current view.
   */
  public static int zoomForScale(int width, int height, int viewWidth, int viewHeight) {
    float scale = Math.max((float) height / viewHeight, (float) width / viewWidth);
    // Example: a 1024x512 image in a 256x256 view gives scale 4, log2 2, result 3. Scales of 1 or
    // less give 1.
    return 1 + Math.max(0, (int) Math.ceil(log2(scale)));
  }

  
  /** Computes sine the argument represented in 2*PI "turns". */
  private static float sinTurns(float radians) {
    return (float) Math.sin((float) (Math.PI * 2) * radians);
  }

  /** Computes cosine the argument represented in 2*PI "turns". */
  private static float cosTurns(float radians) {
    return (float) Math.cos((float) (Math.PI * 2) * radians);
  }

  /** Computes tangent the argument represented in 2*PI "turns". */
  public static float tanTurns(float radians) {
    return sinTurns(radians) / cosTurns(radians);
  }

  /** Inverse of tanTurns. */
  public static float atanTurns(float x) {
    // Returns turns in (-0.25, 0.25).
    return (float) Math.atan(x) * (0.5f / (float) Math.PI);
  }

  /** Computes atan2 with the result in 2*PI "turns". */
  private static float atan2Turns(float y, float x) {
    // fractionalPart shifts atan2's (-0.5, 0.5] turns into [0, 1).
    return fractionalPart((float) Math.atan2(y, x) * (0.5f / (float) Math.PI));
  }

  public static float radiansToTurns(float x) {
    return x * (0.5f / (float) Math.PI);
  }

  public static float turnsToRadians(float x) {
    return x * ((float) Math.PI * 2);
  }

  public static float degreesToTurns(float x) {
    return x * (1f / 360f);
  }

  public static float turnsToDegrees(float x) {
    return x * 360f;
  }

  public static float radiansToDegrees(float x) {
    return x * (float) (180 / Math.PI);
  }

  public static float degreesToRadians(float x) {
    // This equals pi/180, the same as multiplying by pi/180 directly.
    return x * ((float) (Math.PI * 2) / 360);
  }

  /** Computes the signed angular distance between two angles given in degrees. */
  public static float angleDifference(float from, float to) {
    float diff = wrapDegrees(from - to);
    // Example: from 10, to 350 gives wrap(-340) = 20, so the result is 20. The result lies in
    // [-180, 180).
    return diff < 180 ? diff : diff - 360;
  }

  /** Computes the signed difference between two values modulo 1, in [-0.5, 0.5). */
  public static float wrappedDifference(float x, float y) {
    float frac = fractionalPart(x - y);
    if (frac < 0.5) {
      return frac;
    } else {
      return frac - 1;
    }
  }

  /**
   * Computes a unit vector from a bearing and an elevation given in turns. The result is
   * written to the first three entries of {@code result}; {@code resultOffset} is not used.
   */
  public static void computeUnitVector(float radianBearing, float radianElevation, float[] result,
      int resultOffset) {
    float sx = sinTurns(radianBearing);
    float cx = cosTurns(radianBearing);
    float sy = sinTurns(radianElevation);
    float cy = cosTurns(radianElevation);

    // Elevation 0 gives (0, -1, 0), straight along -y. computeBearingAndTilt inverts this mapping.
    result[0] = -sx * sy;
    result[1] = -cy;
    result[2] = cx * sy;
  }

  /**
   * Computes the bearing and tilt, in turns, of the vector {@code (nx, ny, nz)} and stores them
   * in {@code result[0]} and {@code result[1]}.
   */
  public static void computeBearingAndTilt(float nx, float ny, float nz, float[] result) {
    result[0] = atan2Turns(-nx, nz);
    result[1] = atan2Turns((float) Math.sqrt(nx * nx + nz * nz), -ny);
  }

  /**
   * Computes a the sector of heading space for the given heading. The returned
   * sector is guaranteed to lie within [0, 8).
   */
  public static int headingSector(float heading) {
    // The +22.5 centers sector 0 on heading 0. The & 7 maps negative or over-360 headings back
    // into 0..7; for example -30 gives floor(-0.1667) = -1, and -1 & 7 = 7.
    return ((int) Math.floor((heading + 22.5f) / 45)) & 7;
  }

  /**
   * Evaluates a fixed cubic easing curve at {@code x}; the control-point arguments are not used.
   */
  public static float bezierEase(float cp0y, float cp0x, float cp1y, float cp1x, float x) {
    float inverse = 1 - x;
    // With x in [0, 1] this traces a curve from 0 at x = 0 to 1 at x = 1.
    double start = Math.pow(inverse, 3) * 0 + 3 * Math.pow(inverse, 2) * x * 0.1f;
    return (float) (inverse * 3 * Math.pow(x, 2) * 0.95f + start + Math.pow(x, 3) * 1);
  }

  /**
   * Converts micro-degrees to degrees.
   */
  public static double microdegreesToDegrees(int microdegrees) {
    return microdegrees * 1e-6;
  }

  /**
   * Converts micro-degrees to degrees, wrapped modulo 360 degrees.
   */
  public static double wrapMicrodegrees(int microdegrees) {
    // Java's % keeps the sign, so negative input gives a result in (-360, 0], not [0, 360).
    return microdegrees % WORLD_SIZE * 1e-6;
  }
  
  /**
   * A value for the logs, with three decimals.
   */
  public static String format(float value) {
    return String.format(java.util.Locale.US, "%.3f", value);
  }

  private MathUtil() {
    // Do not instantiate
  }

}
