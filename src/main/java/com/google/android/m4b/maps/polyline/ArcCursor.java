package com.google.android.m4b.maps.polyline;

import com.google.android.m4b.maps.ai.i;

/**
 * Cursor for a point moving around a circle.
 */
public final class ArcCursor {

  private float offsetX = 0.0f;
  private float offsetY = 0.0f;
  private float relX = 0.0f;
  private float relY = 0.0f;
  private float tanStep = 0.0f;
  private float cosStep = 0.0f;

  /**
   * Sets up the cursor for an arc.
   *
   * @param centerX x-coordinate of the center of the arc
   * @param centerY y-coordinate of the center of the arc
   * @param radius radius of the arc
   * @param angleRad the starting angle of the arc relative to the x-axis.
   * @param deltaAngleRad the angle to "rotate" for every call to {@link #advance()}.
   */
  public final void setup(float centerX, float centerY, float radius, float angleRad,
      float deltaAngleRad) {
    i.d(radius >= 0.0,
        new StringBuilder(44).append("radius must not be negative: ").append(radius).toString());
    offsetX = centerX;
    offsetY = centerY;

    // Setup the core rotation matrix.
    tanStep = (float) Math.tan(deltaAngleRad);
    cosStep = (float) Math.cos(deltaAngleRad);
    // The position is stored relative to the center, so advance() rotates about the origin and
    // getX/getY add the offset back.
    relX = (float) Math.cos(angleRad) * radius;
    relY = (float) Math.sin(angleRad) * radius;
  }

  /**
   * Advances the cursor by the step angle given to {@link #setup}. The rotation uses the tangent
   * of the step and rescales by its cosine, which avoids a square root.
   */
  public final void advance() {
    // This applies the rotation by step t as (x - y*tan t, y + x*tan t)*cos t, which equals the
    // exact rotation matrix up to float rounding. Rounding error builds up over many steps.
    float last = -relY;
    float lastX = relX;
    relX += last * tanStep;
    relY += lastX * tanStep;

    relX *= cosStep;
    relY *= cosStep;
  }

  /**
   * Returns the resulting x coordinate of the arc cursor.
   *
   * @return the resulting x coordinate of the arc cursor.
   */
  public final float getX() {
    return relX + offsetX;
  }

  /**
   * Returns the resulting y coordinate of the arc cursor.
   *
   * @return the resulting y coordinate of the arc cursor.
   */
  public final float getY() {
    return relY + offsetY;
  }
}
