/*
 * Packs a run of polyline features from a tile into one set of vertex, texture, color and index
 * buffers, and draws them in several render passes. The static factory reads features from the
 * iterator until it meets a non-polyline, a change of halo color, a change in whether lines use an
 * outline color, or the 16384 vertex limit. A first pass sizes the buffers through an aj counter,
 * the constructor allocates them, and a second pass fills them. Stroke, outline, cap, halo and
 * arrow geometry each get their own buffer group, and the render method picks a group by the
 * command's pass id. Halo and arrow texture coordinates depend on camera zoom and are rebuilt only
 * when the derived scale changes; the static texture helpers set blending and bind a stroke
 * texture before a pass draws.
 */
package com.google.android.m4b.maps.bk;

import android.graphics.Color;

import com.google.android.m4b.maps.ax.af;
import com.google.android.m4b.maps.ax.ag;
import com.google.android.m4b.maps.ax.ah;
import com.google.android.m4b.maps.ax.ap;
import com.google.android.m4b.maps.ax.bt;
import com.google.android.m4b.maps.bf.k;

import java.util.ArrayList;
import java.util.HashSet;

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds the filled buffers for one batch; the superclass receives the set of names gathered from
 * the batch's features.
 */
public final class ai extends i {

  /**
   * 1/sqrt(2), about 0.7071, used by a(float) to shrink the scale in the upper half of each zoom
   * level.
   */
  private static final float a = (float) (1 / Math.sqrt(2.0));

  /**
   * Halo RGBA in 0..1 from the batch's halo color; with no halo feature lastColor stays -1, so
   * this becomes 1, 1, 1, 1.
   */
  private final float[] c_3;
  /**
   * Fade started whenever halo coordinates are rebuilt, and dropped once it passes 0.99 so later
   * frames draw at full alpha.
   */
  private com.google.android.m4b.maps.ao.f u;
  private final ap b;
  /**
   * d, e_3 and h_3 receive the stroke geometry; the growth of d for one line is the count used to
   * fill g_3, f_3 and i with that line's colors, so the color arrays track d's length.
   */
  private final com.google.android.m4b.maps.bj.m d;
  private final com.google.android.m4b.maps.bj.h e_3;
  /**
   * g_3 holds flags.d colors (drawn in pass 4), and f_3 holds flags.e colors (drawn in pass 5).
   */
  private final com.google.android.m4b.maps.bj.a g_3;
  private final com.google.android.m4b.maps.bj.a f_3;
  private final com.google.android.m4b.maps.bj.d h_3;
  /**
   * Outline colors from flags.f, drawn in pass 7; allocated only when the batch's lines use an
   * outline color.
   */
  private final com.google.android.m4b.maps.bj.a i;
  /**
   * n, o, p and q are allocated together only when some line qualified for caps, so a null n means
   * all four are null.
   */
  private final com.google.android.m4b.maps.bj.m n;
  private final com.google.android.m4b.maps.bi.e o;
  private final com.google.android.m4b.maps.bj.d p;
  private final com.google.android.m4b.maps.bj.d q;
  /**
   * r, s and t hold halo vertices, texture coordinates and indices, allocated only when some line
   * qualified for a halo.
   */
  private final com.google.android.m4b.maps.bj.m r;
  private final com.google.android.m4b.maps.bj.h s;
  private final com.google.android.m4b.maps.bj.d t;
  /**
   * Features that got halo geometry, kept so the render pass can regenerate s in the same order.
   */
  private final ArrayList<af> w;
  /**
   * Last halo scale used to build s; -1 forces a build on the first draw.
   */
  private float z;
  /**
   * j, k_3, l and m hold arrow vertices, texture coordinates, indices and flags.g colors.
   */
  private final com.google.android.m4b.maps.bj.m j;
  private final com.google.android.m4b.maps.bj.h k_3;
  private final com.google.android.m4b.maps.bj.d l;
  private final com.google.android.m4b.maps.bj.a m;
  private final ArrayList<af> x;
  private float A;
  private boolean y = false;
  /**
   * Scratch point reused for every point written by the cap builder.
   */
  private final com.google.android.m4b.maps.bp.e v = new com.google.android.m4b.maps.bp.e();

  /**
   * Builds a buffer from the polyline features at the head of the given iterator.
   */
  public static ai a(ap tile,
      String[] names, bt buffer,
      com.google.android.m4b.maps.bi.g context) {
    com.google.android.m4b.maps.bp.m bounds = tile.e();
    HashSet<String> newNames = new HashSet<String>();
    // Accepted features wait here, because the buffers cannot be sized until every feature in the
    // batch has been counted.
    ArrayList<af> featureList = new ArrayList<af>(512);
    int z = tile.b();
    aj stats = new aj();
    ak flags = new ak();
    // -1 means that no halo color has been seen yet.
    int lastColor = -1;
    // Accumulate attributes from each feature
    while (buffer.hasNext()) {
      // a() reads the current feature without advancing; next() runs only after acceptance, so a
      // rejected feature stays in the iterator for the next batch.
      com.google.android.m4b.maps.ax.l feature = buffer.a();
      if (!(feature instanceof af)) {
        // All done
        break;
      }
      af line = (af) feature;
      if (line.i()) {
        if (line.e().k() == null) {
          // A halo feature with no halo color falls back to this fixed color. Only the first
          // halo sets lastColor, and the buffer's single halo color comes from it.
          if (lastColor == -1) {
            lastColor = -4737051;
          } else if (lastColor != -4737051) {
            // Color changed, move this feature onto the next buffer
            break;
          }
        } else if (lastColor == -1) {
          lastColor = line.e().k().b();
        } else if (lastColor != line.e().k().b()) {
          // Color changed, move this feature onto the next buffer
          break;
        }
      }
      // The single ak instance is overwritten for each feature, which is why the second pass
      // recomputes it.
      a(line, flags);
      // Check if this line can be drawn with this buffer
      if (!a(z, line, flags, stats)) {
        // This feature belongs in the next buffer
        break;
      }
      // Name indices outside the names array are skipped.
      for (int i : feature.k()) {
        if (i >= 0 && i < names.length) {
          newNames.add(names[i]);
        }
      }
      featureList.add(line);
      buffer.next();
    }

    ai result = new ai(tile, stats, newNames, context, lastColor);
    // Shared stroke builder that writes each line's geometry into the target buffers passed to it.
    com.google.android.m4b.maps.bi.h strokeState = com.google.android.m4b.maps.bi.h.a();
    // Second pass: fill the buffers that were sized from the same features in the same order.
    for (af line : featureList) {
      // Lines with flags.a false were counted as zero vertices in the first pass and add nothing
      // here.
      a(line, flags);
      if (!flags.a) {
        continue;
      }

      // Sharp-join settings come only from the first stroke of the style.
      boolean hasSharpLeftJoin = false;
      boolean hasSharpRightJoin = false;
      ah lineStyle = line.e();
      if (lineStyle.b() > 0) {
        ag s = lineStyle.b(0);
        if (s != null) {
          hasSharpLeftJoin = s.f();
          hasSharpRightJoin = s.g();
        }
      }
      com.google.android.m4b.maps.bp.e origin = bounds.d();
      int tz = bounds.g();
      com.google.android.m4b.maps.bp.i poly = line.b();
      // Scales the widest stroke width; e.g. width 8, tz 512 and a tile zoom above 14 give 0.5 *
      // (8 * 512 / 256) = 8.
      float avgWidth = result.a(flags.c, tz);
      if (flags.e != 0 || flags.d != 0 || flags.f != 0) {
        // Counts are taken before building, so the differences below give the vertices and indices
        // added for this line alone.
        int base = result.d.a();
        int capBase = result.h_3.a();
        strokeState.a(poly, avgWidth, origin, tz,
            result.d,
            result.e_3,
            result.h_3,
            hasSharpLeftJoin, hasSharpRightJoin);
        int length = result.d.a() - base;
        result.f_3.b(flags.e, length);
        result.g_3.b(flags.d, length);
        if (result.i != null && flags.f != 0) {
          result.i.b(flags.f, length);
        }
        // When caps exist, lines marked by flags.b get cap geometry colored with flags.d; other
        // lines hand q their new range of h_3 indices.
        if (result.n != null) {
          if (flags.b) {
            result.a(poly, origin, tz, flags.d);
          } else {
            result.q.a(result.h_3,
                capBase, result.h_3.a() - capBase);
          }
        }
      }

      // Halo geometry needs a tile zoom of 14 or more and feature.i(); it uses width multiplier
      // 1.0 and no color buffer.
      if (a(result.b.b(), line)) {
        strokeState.a(poly, avgWidth, false, origin, tz, 1.0f,
            result.r, result.t, null);
        result.w.add(line);
      }

      // Arrow geometry uses the same builder; its per-line vertex count sizes the flags.g color
      // run in m.
      if (flags.g != 0) {
        int base = result.j.a();
        strokeState.a(poly, avgWidth, false, origin, tz, 1.0f,
            result.j, result.l, null);
        int length = result.j.a() - base;
        result.m.b(flags.g, length);
        result.x.add(line);
      }

      result.y = line.n();
    }

    return result;
  }

  /**
   * Returns the renderer state flags for the given camera and pass.
   */
  public static int a(com.google.android.m4b.maps.bh.a camera, k pass) {
    int flags = 0;
    // Example: NORMAL at zoom 16 gives 32 | 0x14 | 0x40 | 0x180 = 0x1F4, while HYBRID at zoom 18
    // gives only 0x180.
    float z = camera.m();
    if (pass != k.HYBRID || z <= 17.5f) {
      flags |= 32;
    }
    if (pass == k.NORMAL) {
      flags |= 0x14;
    }
    if (z >= 15.5f && (pass == k.NORMAL || pass == k.NIGHT)) {
      flags |= 0x40;
    }
    flags |= 0x180;
    return flags;
  }

  /**
   * Apply the plain stroke texture for the given zoom
   */
  public static void a(com.google.android.m4b.maps.bi.g context, float z, int minZoom) {
    GL10 gl = context.v();
    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    // GL_REPLACE makes the texture color replace the vertex color, unlike the GL_MODULATE variant
    // below.
    gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
    context.n();
    context.o();
    int texture;
    // Example: z 16.5 with minZoom 14 gives 2.5, selecting texture 4; zoomAdj 1.5 with minZoom 16
    // falls to texture 22, because the zoomAdj >= 1 branch also needs minZoom >= 17.
    float zoomAdj = z - minZoom;
    if (zoomAdj >= 4) {
      texture = 2;
    } else if (zoomAdj >= 3) {
      texture = 3;
    } else if (zoomAdj >= 2.25f) {
      texture = 4;
    } else if (zoomAdj >= 1 && minZoom >= 17) {
      texture = 5;
    } else {
      texture = 22;
    }
    context.a().a(texture).a(gl);
  }

  /**
   * Apply stroke texture with casing
   */
  public static void a(com.google.android.m4b.maps.bi.g context, float z, int minZoom,
      k pass) {
    GL10 gl = context.v();
    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
    context.n();
    context.o();
    int texture;
    // The hybrid pass ignores minZoom and switches texture only at zoom 16.
    if (pass == k.HYBRID) {
      if (z < 16) {
        texture = 7;
      } else {
        texture = 21;
      }
    } else {
      float zoomAdj = z - minZoom;
      if (zoomAdj >= 4) {
        texture = 1;
      } else if (zoomAdj >= 3) {
        texture = 2;
      } else if (zoomAdj >= 2.25f) {
        texture = 3;
      } else if (zoomAdj >= 1 && minZoom >= 17) {
        texture = 4;
      } else {
        texture = 6;
      }
    }
    context.a().a(texture).a(gl);
  }

  /**
   * Apply the first stroke texture, modulated by the current color
   */
  public static void a(com.google.android.m4b.maps.bi.g context) {
    GL10 gl = context.v();
    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    // GL_MODULATE multiplies texture 0 by the current color; unlike the other helpers, this one
    // does not call context.n().
    gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
    context.o();
    context.a().a(0).a(gl);
  }

  /**
   * Apply stroke texture with integrated border
   */
  public static void b(com.google.android.m4b.maps.bi.g context, float z, int minZoom) {
    GL10 gl = context.v();
    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
    context.n();
    context.o();
    int texture;
    float zoomAdj = z - minZoom;
    if (zoomAdj >= 4) {
      texture = 25;
    } else if (zoomAdj >= 3) {
      texture = 26;
    } else if (zoomAdj >= 2.25f) {
      texture = 27;
    } else if (zoomAdj >= 1 && minZoom >= 17) {
      texture = 28;
    } else {
      texture = 29;
    }
    context.a().a(texture).a(gl);
  }

  /**
   * Apply default stroke texture
   */
  public static void d(com.google.android.m4b.maps.bi.g context) {
    GL10 gl = context.v();
    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
    context.n();
    context.o();
    // Uses fixed texture 30 whatever the zoom.
    context.a().a(30).a(gl);
  }

  private ai(ap tile,
      aj stats, HashSet<String> newNames, com.google.android.m4b.maps.bi.g context,
      int lastColor) {
    super(newNames);
    this.b = tile;
    c_3 = new float[] { Color.red(lastColor) / 255.f, Color.green(lastColor) / 255.f,
        Color.blue(lastColor) / 255.f, Color.alpha(lastColor) / 255.f };
    // Each buffer is sized from the counts that the first pass gathered with a(int, af, ak, aj).
    d = new com.google.android.m4b.maps.bj.o(stats.a, true);
    e_3 = new com.google.android.m4b.maps.bj.j(stats.a, true);
    g_3 = new com.google.android.m4b.maps.bj.c(stats.a, true);
    f_3 = new com.google.android.m4b.maps.bj.c(stats.a, true);
    h_3 = new com.google.android.m4b.maps.bj.e(stats.b, true);
    // stats.i is a Boolean left null when no drawable line was counted, which also leaves i null.
    if (stats.i != null && stats.i) {
      i = new com.google.android.m4b.maps.bj.c(stats.a);
    } else {
      i = null;
    }
    if (stats.c > 0) {
      n = new com.google.android.m4b.maps.bj.o(stats.c);
      o = new com.google.android.m4b.maps.bi.e(stats.c, context.C());
      p = new com.google.android.m4b.maps.bj.e(stats.d);
      q = new com.google.android.m4b.maps.bj.e(stats.b);
    } else {
      n = null;
      o = null;
      p = null;
      q = null;
    }
    if (stats.e > 0) {
      r = new com.google.android.m4b.maps.bj.o(stats.e);
      s = new com.google.android.m4b.maps.bj.j(stats.e);
      t = new com.google.android.m4b.maps.bj.e(stats.f);
    } else {
      r = null;
      s = null;
      t = null;
    }
    this.w = new ArrayList<af>();
    // z and A start at -1, so the first render of a halo or arrow pass always builds its
    // coordinates.
    z = -1;
    if (stats.g > 0) {
      j = new com.google.android.m4b.maps.bj.o(stats.g);
      k_3 = new com.google.android.m4b.maps.bj.j(stats.g);
      l = new com.google.android.m4b.maps.bj.e(stats.h);
      m = new com.google.android.m4b.maps.bj.c(stats.g);
    } else {
      j = null;
      k_3 = null;
      l = null;
      m = null;
    }
    this.x = new ArrayList<af>();
    A = -1;
  }

  /**
   * Scale for the given camera zoom; the upper half of a zoom level is reduced by 1/sqrt(2).
   *
   * @param zoom the current zoom level
   */
  private static float a(float zoom) {
    // Example: zoom 14.2 gives (1 << 16) / 256 = 256; zoom 14.7 gives 0.7071 * 256, about 181.
    int z = (int) zoom;
    float excess = zoom - z;
    return (excess > 0.5f ? a : 1) * (1 << (30 - z)) / 256;
  }

  /**
   * Returns 0 when the style has no strokes, which makes flags.a false for that feature.
   */
  private static float a(ah lineStyle) {
    float maxWidth = 0;
    if (lineStyle.b() != 0) {
      for (int i = 0; i < lineStyle.b(); i++) {
        maxWidth = Math.max(maxWidth, lineStyle.b(i).c());
      }
    }
    return maxWidth;
  }

  private final float a(float zoom, int tz) {
    // The first parameter is a width, not a zoom; tiles with zoom above 14 scale it by 0.5, others
    // by 0.3.
    return (b.b() > 14 ? 0.5f : 0.3f) * (zoom * tz / 256);
  }

  /**
   * Add the given polyline to this buffer, assuming it fits.
   *
   * @return {@code false} if the polyline belongs in another buffer
   */
  private static boolean a(int z, af line,
      ak flags, aj stats) {
    com.google.android.m4b.maps.bp.i poly = line.b();
    int pointCount = poly.b();
    int segmentCount = pointCount - 1;
    if (flags.a) {
      int vertexCount = com.google.android.m4b.maps.bi.h.a(poly);
      // The stats.a > 0 test lets the first line in, however large it is; e.g. 16000 counted
      // vertices plus a 500-vertex line is refused and starts the next batch.
      if (stats.a > 0 && stats.a + vertexCount > 16384) {
        // Cannot accept more vertices
        return false;
      }
      ah style = line.e();
      boolean externalContoured = flags.f != 0;
      // The first drawable line fixes whether this batch uses outline color; a line that differs
      // ends the batch.
      if (stats.i == null) {
        stats.i = externalContoured;
      } else if (stats.i != externalContoured) {
        return false;
      }
      // Each patterned stroke adds 4 vertices and 6 indices per segment, matching the per-segment
      // layout the arrow pass writes.
      if (flags.g != 0) {
        for (int i = 0; i < style.b(); i++) {
          if (style.b(i).d().length != 0) {
            stats.g += 4 * segmentCount;
            stats.h += 3 * 2 * segmentCount;
          }
        }
      }
      stats.a += vertexCount;
      stats.b += com.google.android.m4b.maps.bi.h.b(poly);
      // Cap lines need one vertex per point and two line indices per segment, as the cap builder
      // writes.
      if (flags.b) {
        stats.c += pointCount;
        stats.d += 2 * segmentCount;
      }
      if (a(z, line)) {
        stats.e += 4 * segmentCount;
        stats.f += 3 * 2 * segmentCount;
      }
    }
    // Lines that cannot be drawn are still accepted, so their names are kept while they add no
    // counts.
    return true;
  }

  /**
   * Draw end caps for this line.
   * @param poly the line geometry
   * @param origin vertex offset
   * @param tz tile zoom level
   */
  private void a(com.google.android.m4b.maps.bp.i poly, com.google.android.m4b.maps.bp.e origin,
      int tz, int startIndex) {
    // Cap indices are absolute vertex positions in n, so they start from n's count before this
    // line and are stored as shorts.
    int capStartIndex = n.a();
    int npoints = poly.b();
    for (int i = 0; i < npoints; i++) {
      poly.a(i, v);
      // Points are made relative to the tile origin before they are stored.
      com.google.android.m4b.maps.bp.e.d(v, origin, v);
      n.a(v, tz);
      if (i > 0) {
        p.a((short) (capStartIndex + i - 1),
            (short) (capStartIndex + i));
      }
    }
    // Gives o the flags.d color value and the number of points just added.
    o.a(startIndex, npoints);
  }

  /**
   * Whether a halo is built for the feature at the given tile zoom
   */
  private static boolean a(int z, af feature) {
    return z >= 14 && feature.i();
  }

  @Override
  public final int a() {
    // Sums the sizes reported by each allocated buffer; groups left null in the constructor are
    // skipped.
    int size = d.c() + e_3.b() + f_3.a() + g_3.a()
        + h_3.c();
    if (i != null) {
      size += i.a();
    }
    if (n != null) {
      size += n.c();
    }
    if (o != null) {
      size += o.a();
    }
    if (p != null) {
      size += p.c();
    }
    if (q != null) {
      size += q.c();
    }
    if (r != null) {
      size += r.c();
    }
    if (s != null) {
      size += s.b();
    }
    if (t != null) {
      size += t.c();
    }
    if (j != null) {
      size += j.c();
    }
    if (k_3 != null) {
      size += k_3.b();
    }
    if (l != null) {
      size += l.c();
    }
    if (m != null) {
      size += m.a();
    }
    return size;
  }

  @Override
  public final int b() {
    // Adds a fixed 464 to the buffer sizes, plus the feature lists counted below.
    int size = d.d() + 464 + e_3.c() + f_3.b() + g_3.b()
        + h_3.d();
    if (i != null) {
      size += i.b();
    }
    if (n != null) {
      size += n.d();
    }
    if (o != null) {
      size += o.b();
    }
    if (p != null) {
      size += p.d();
    }
    if (q != null) {
      size += q.d();
    }
    if (r != null) {
      size += r.d();
    }
    if (s != null) {
      size += s.c();
    }
    if (t != null) {
      size += t.d();
    }
    if (j != null) {
      size += j.d();
    }
    if (k_3 != null) {
      size += k_3.c();
    }
    if (l != null) {
      size += l.d();
    }
    if (m != null) {
      size += m.b();
    }
    // Rough estimate of each of the two reference arrays
    size += 24;
    for (af feature : w) {
      size += feature.l();
    }
    size += 24;
    for (af feature : x) {
      size += feature.l();
    }

    return size;
  }

  /**
   * Renders this buffer.
   */
  @Override
  public final void a(com.google.android.m4b.maps.bi.g context,
      com.google.android.m4b.maps.bh.a camera, com.google.android.m4b.maps.bf.l command) {
    // How far the camera zoom is above the tile zoom; beyond 0.25, caps are skipped and full h_3
    // indices are used.
    float zdiff = camera.m() - b.b();
    switch (command.b()) {
      case 6:
        if (r != null) {
          // Example: camera zoom 14.2 gives halo = 6 * 256 = 1536, so s = 1/1536 and t = 1/24576.
          float halo = 3 * 2 * a(camera.m());
          if (halo <= 0) {
            // Nothing to draw
            break;
          }
          if (halo != z) {
            z = halo;
            // this.s is aliased as buffer because the loop's locals s, t, w, v and u shadow fields
            // of the same names.
            this.s.a(context);
            com.google.android.m4b.maps.bj.i buffer = this.s;
            for (af feature : w) {
              float s = 1 / halo;
              float t = 1 / (16 * halo);
              int tz = this.b.e().g();
              com.google.android.m4b.maps.bp.i poly = feature.b();
              int npoints = poly.b() - 1;
              float buffer2 = 2 * a(a(feature.e()), tz);

              for (int i = 0; i < npoints; i++) {
                // Example: poly.b(i) = 24576 with t = 1/24576 gives g = 1.0, so v = 65536 and el =
                // 0 leaves u = 0; with width 16 from the width helper, w = 16/1536 * 32768 = 341,
                // giving x1 = 32427 and x2 = 33109.
                float g = poly.b(i) * t;
                int w = 0;
                int v = 0;
                int u = 0;
                if (g > 0.5f) {
                  w = (int) ((buffer2 * s) * 32768);
                  v = (int) (g * 65536);
                  float el = g - (int) g;
                  if (el > 0.125f && el < 0.375f) {
                    u = 40960;
                  }
                } else {
                  // With g at or below 0.5, w and v stay 0, so all four coordinates of the segment
                  // collapse to (32768, 49152).
                  u = 49152;
                }

                int x1 = 32768 - w;
                int x2 = 32768 + w;
                // feature.f() reverses the vertex order of each segment's four coordinates.
                if (feature.f()) {
                  buffer.a(x2, v + u);
                  buffer.a(x1, v + u);
                  buffer.a(x1, u);
                  buffer.a(x2, u);
                } else {
                  buffer.a(x1, u);
                  buffer.a(x2, u);
                  buffer.a(x2, v + u);
                  buffer.a(x1, v + u);
                }
              }
            }
            // This assigns the field u; the int u declared in the loop is out of scope here. Each
            // rebuild restarts a 0 to 100 fade.
            u = new com.google.android.m4b.maps.ao.f(0L, 500L,
                com.google.android.m4b.maps.ao.g.FADE_BETWEEN, 0, 100);
          }

          float fadeLevel = 1;
          if (u != null) {
            fadeLevel = u.a(context) / 100.0f;
            if (fadeLevel > 0.99f) {
              // Skip the animation next time
              u = null;
            }
          }
          GL10 gl = context.v();
          // Alpha is scaled by the fade, so rebuilt halos fade in over the animation.
          gl.glColor4f(c_3[0], c_3[1], c_3[2], c_3[3] * fadeLevel);
          this.s.d(context);
          r.d(context);
          t.a(context, GL10.GL_TRIANGLES);
        }
        break;

      case 8:
        if (j != null) {
          float arrowScale = 3 * 2 * a(camera.m());
          if (arrowScale <= 0) {
            // Nothing to draw
            break;
          }
          if (arrowScale != A) {
            A = arrowScale;
            float s = 1 / arrowScale;
            float t = 1 / (16 * arrowScale);
            k_3.a(context);
            int tz = this.b.e().g();
            for (af feature : x) {
              com.google.android.m4b.maps.bp.i poly = feature.b();
              int npoints = poly.b() - 1;
              float arrowWidth = 2 * a(a(feature.e()), tz);

              for (int i = 0; i < npoints; i++) {
                float g = poly.b(i) * t;
                // Unlike halos, arrows have no short-segment case; every segment spans 0 to v,
                // centered on 32768.
                int w = (int) ((arrowWidth * s) * 32768);
                int v = (int) (g * 65536);

                int x1 = 32768 - w;
                int x2 = 32768 + w;
                k_3.a(x2, v);
                k_3.a(x1, v);
                k_3.a(x1, 0);
                k_3.a(x2, 0);
              }
            }
          }
          k_3.d(context);
          j.d(context);
          m.c(context);
          l.a(context, GL10.GL_TRIANGLES);
        }
        break;

      case 5:
        e_3.d(context);
        d.d(context);
        f_3.c(context);
        // q is used only when caps exist and the camera is within 0.25 zoom above the tile;
        // otherwise h_3 draws.
        if (q == null || zdiff > 0.25f) {
          h_3.a(context, GL10.GL_TRIANGLES);
        } else {
          q.a(context, GL10.GL_TRIANGLES);
        }
        break;

      case 7:
        if (i != null) {
          e_3.d(context);
          d.d(context);
          i.c(context);
          if (q == null || zdiff > 0.25f) {
            h_3.a(context, GL10.GL_TRIANGLES);
          } else {
            q.a(context, GL10.GL_TRIANGLES);
          }
        }
        break;

      case 4:
        e_3.d(context);
        d.d(context);
        g_3.c(context);
        if (q == null || zdiff > 0.25f) {
          h_3.a(context, GL10.GL_TRIANGLES);
        } else {
          q.a(context, GL10.GL_TRIANGLES);
        }
        break;

      case 2:
        // Caps draw only near the tile's own zoom.
        if (n != null && !(zdiff > 0.25f)) {
          n.d(context);
          o.a(context);
          com.google.android.m4b.maps.bi.c.c(context);
          p.a(context, 1);
          com.google.android.m4b.maps.bi.c.d(context);
        }
        break;
    }
  }

  @Override
  public final void b(com.google.android.m4b.maps.bi.g context) {
    // Forwards to every allocated buffer; n, o, p and q (and the halo and arrow groups) are null
    // together, so checking one covers its group.
    d.b(context);
    e_3.b(context);
    g_3.a(context);
    f_3.a(context);
    h_3.b(context);

    if (i != null) {
      i.a(context);
    }

    if (n != null) {
      n.b(context);
      o.b(context);
      p.b(context);
      q.b(context);
    }

    if (r != null) {
      r.b(context);
      s.b(context);
      t.b(context);
    }

    if (j != null) {
      j.b(context);
      k_3.b(context);
      l.b(context);
      m.a(context);
    }
  }

  @Override
  public final void c(com.google.android.m4b.maps.bi.g context) {
    // Walks the same buffer groups as b(context), with the same null checks.
    d.c(context);
    e_3.c(context);
    g_3.b(context);
    f_3.b(context);
    h_3.c(context);

    if (i != null) {
      i.b(context);
    }

    if (n != null) {
      n.c(context);
      o.c(context);
      p.c(context);
      q.c(context);
    }

    if (r != null) {
      r.c(context);
      s.c(context);
      t.c(context);
    }

    if (j != null) {
      j.c(context);
      k_3.c(context);
      l.c(context);
      m.b(context);
    }
  }

  public final boolean c() {
    // True once any stroke geometry has been written to d.
    return d.a() > 0;
  }

  private static void a(af feature,
      ak flags) {
    ah style = feature.e();
    // flags.c is the widest stroke width; 0 makes flags.a false.
    flags.c = a(style);
    flags.d = 0;
    flags.e = 0;
    flags.f = 0;
    // With two or more strokes, stroke 0 gives d and stroke 1 gives e; a single stroke only gives
    // e.
    if (style.b() >= 2) {
      flags.d = style.b(0).b();
      flags.e = style.b(1).b();
      if (style.b() > 2) {
        // First stroke from index 2 without a pattern, else index 2
        int index = 2;
        for (int i = 2; i < style.b(); i++) {
          if (style.b(i).d().length == 0) {
            index = i;
            break;
          }
        }
        // If every stroke from index 2 on has a pattern, index stays 2 and that stroke still gives
        // f.
        flags.f = style.b(index).b();
      }
    } else if (style.b() > 0) {
      flags.e = style.b(0).b();
    }
    flags.g = 0;
    // flags.g takes the color of the last patterned stroke from index 2 on, and is cleared if a
    // later unpatterned stroke is wider than it.
    if (style.b() > 2) {
      float maxWidth = 0;
      for (int i = 2; i < style.b(); i++) {
        if (style.b(i).d().length > 0) {
          maxWidth = style.b(i).c();
          flags.g = style.b(i).b();
        } else if (flags.g != 0) {
          if (style.b(i).c() > maxWidth) {
            flags.g = 0;
          }
        }
      }
    }
    // An arrow color excludes the outline color.
    if (flags.g != 0) {
      flags.f = 0;
    }
    if (flags.f != 0) {
      // e is replaced by the outline color when f.a(e) is below f.a(d) or the width is under 9.
      if (com.google.android.m4b.maps.bi.f.a(flags.e)
          < com.google.android.m4b.maps.bi.f.a(flags.d)
          || flags.c < 3 * 3) {
        flags.e = flags.f;
      }
    }
    // Drawable needs at least 2 points, a nonzero width, and either some color or feature.j().
    flags.a = feature.b().b() >= 2
        && flags.c != 0
        && (flags.e != 0
            || flags.d != 0
            || flags.f != 0
            || flags.g != 0
            || feature.j());
    if (feature.m()) {
      if (flags.g != 0 || flags.f != 0) {
        flags.b = false;
      } else {
        // Hue of the fill color in degrees, -1 for grey
        int color = flags.e;
        float red = color >> 16 & 0xff;
        float green = color >> 8 & 0xff;
        float blue = color & 0xff;
        float hue;
        if (red == green && green == blue) {
          hue = -1.0f;
        } else if (red >= green && green >= blue) {
          hue = (green - blue) * 60.0f / (red - blue);
        } else if (green > red && red >= blue) {
          hue = (2.0f - (red - blue) / (green - blue)) * 60.0f;
        } else if (green >= blue && blue > red) {
          hue = ((blue - red) / (green - red) + 2.0f) * 60.0f;
        } else if (blue > green && green > red) {
          hue = (4.0f - (green - red) / (blue - red)) * 60.0f;
        } else if (blue > red && red >= green) {
          hue = ((red - green) / (blue - green) + 4.0f) * 60.0f;
        } else {
          hue = (6.0f - (blue - green) / (red - green)) * 60.0f;
        }
        // Hues from 80 to 160 are excluded from caps; grey (-1) qualifies.
        flags.b = hue < 80 || hue > 160;
      }
    } else {
      flags.b = false;
    }
  }

}
