/*
 * Builds one map tile's drawable content from vector source data. create reads the source's
 * entries once and sorts each kind into its own array: areas, lines, points, labels, overlays,
 * icons and shields. It then copies selected features into a sorted list. At draw time a(state,
 * pass) reports a bitmask of the passes that have content. b(ctx, state, command) does shared
 * setup for a command type, and a(ctx, state, command) draws the matching arrays under a pushed GL
 * matrix. Empty groups stay null, so every loop over a group checks for null first; the size,
 * count and name methods walk the same arrays.
 */
package com.google.android.m4b.maps.bk;

import android.os.SystemClock;

import com.google.android.m4b.maps.ax.at;
import com.google.android.m4b.maps.ax.az;
import com.google.android.m4b.maps.ax.br;
import com.google.android.m4b.maps.ax.bt;
import com.google.android.m4b.maps.camera.bo;
import com.google.android.m4b.maps.camera.cg;
import com.google.android.m4b.maps.camera.cz;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

/** A tile layer containing vector data. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class VectorTileLayer implements al {
	
	// Scratch array shared by every instance. The draw method has state.a fill it, then reads only
	// its first two entries.
	private static float[] matrixBuffer = new float[8];

	public static final com.google.android.m4b.maps.be.a DEFAULT_STYLE = com.google.android.m4b.maps.be.a.a;

	// Copied from the source in create and returned unchanged by e().
	private int sourceVersion;
	private final com.google.android.m4b.maps.ax.ap tile;
	private final HashSet<String> featureNames;
	private ah[] areaLayers;
	private i[] lineLayers;
	private u[] pointLayers;
	// create only ever adds one row, labelLines, so this holds at most one group.
	private ai[][] labelGroups;
	private i[] overlayLayers;
	private u[] labelLayers;
	private e[] iconLayers;
	private an[] shieldLayers;
	private float[] colorBuffer = new float[4];
	// Value of state.a() at the last draw. colorBuffer is recomputed only when that value changes.
	private long lastState = 0;
	private ArrayList<com.google.android.m4b.maps.bm.d> features =
			new ArrayList<com.google.android.m4b.maps.bm.d>();
	private m pendingBatch;
	// -1 means the feature part of g() must be summed again. a(category) resets it to -1 after
	// rebuilding the feature entries.
	private volatile int cachedSize = -1;
	private com.google.android.m4b.maps.bm.b lastTileState = null;
	// null until the first draw decides it. a() treats null as visible, and c(ctx) forces it to
	// false.
	private Boolean hasVisibleContent = null;
	// Both fields are -1 until setExpirationTime gets a non-negative time. While they are -1, the
	// expiry checks return false.
	private long expiryStartMs = -1;
	private long expiryEndMs = -1;
	private az tileInfo;
	private int sourceType;
	private final com.google.android.m4b.maps.bp.m viewport;
	// Set only from a z source in create, and given out once by takePendingKeys.
	private Set<com.google.android.m4b.maps.ak.a> pendingKeys;

	private final com.google.android.m4b.maps.be.l styleProvider;

	// Builds the layer from the source's entries and features. Data that is not a br yields a
	// layer with every group null and an empty feature list.
	public static VectorTileLayer create(com.google.android.m4b.maps.ax.ao data,
			com.google.android.m4b.maps.be.a style, com.google.android.m4b.maps.bi.g ctx,
			com.google.android.m4b.maps.be.l styleCache) {
		// The tile is taken before the type check, so data that is not a br still yields a layer
		// bound to its tile.
		com.google.android.m4b.maps.ax.ap tile = data.d();
		VectorTileLayer layer = new VectorTileLayer(tile, styleCache);
		if (data instanceof br) {
			br source = (br) data;
			layer.sourceVersion = source.n();
			for (String name : source.c()) {
				layer.featureNames.add(name);
			}
			layer.tileInfo = source.g();
			layer.sourceType = source.h();
			String[] strings = source.f();
			ArrayList<ah> areaLayers = new ArrayList<ah>();
			ArrayList<i> lineLayers = new ArrayList<i>();
			ArrayList<ArrayList<ai>> labelGroups =
					new ArrayList<ArrayList<ai>>();
			ArrayList<ai> labelLines = new ArrayList<ai>();
			ArrayList<i> overlayLayers = new ArrayList<i>();
			ArrayList<e> iconLayers = new ArrayList<e>();
			ArrayList<an> shieldLayers = new ArrayList<an>();
			v pointNames = new v(layer.tile, strings);
			v labelNames = new v(layer.tile, strings);
			// Starts true and turns false for good once a label entry reports c(). Later line
			// entries then go to overlayLayers, and type-8 points go to labelNames. The order of
			// entries therefore decides where each one lands.
			boolean atRouteZoom = true;
			labelGroups.add(labelLines);
			// Stays null unless indoor data picks a style below, and is passed to every a.a line
			// builder.
			d ortsgrenze = null;
			// Indoor tiles pick their style from the indoor data's sign and the tile zoom.
			com.google.android.m4b.maps.ax.q indoorBase =
					(com.google.android.m4b.maps.ax.q) source.d().a(at.INDOOR);
			if (indoorBase != null) {
				com.google.android.m4b.maps.ak.d tileKey = indoorBase.b();
				com.google.android.m4b.maps.ay.j tilesIndex = com.google.android.m4b.maps.ay.j.a();
				if (tilesIndex != null) {
					com.google.android.m4b.maps.ax.o featureSet = tilesIndex.a(tileKey);
					if (featureSet != null) {
						com.google.android.m4b.maps.ax.p featureStyle = featureSet.a(tileKey);
						if (featureStyle != null) {
							// The sign of f() chooses stroke or outline, and the zoom b() chooses
							// the band. For example, f() > 0 at zoom 17 gives MEDIUM_STROKE. Zoom
							// 16.5 exactly gives WIDE_STROKE because the tests are strict. f() ==
							// 0 leaves ortsgrenze null.
							if (featureStyle.f() > 0) {
								if (source.d().b() > 18.5f) {
									ortsgrenze = NARROW_STROKE;
								} else {
									if (source.d().b() > 16.5f) {
										ortsgrenze = MEDIUM_STROKE;
									} else {
										ortsgrenze = WIDE_STROKE;
									}
								}
							} else if (featureStyle.f() < 0) {
								if (source.d().b() > 18.5f) {
									ortsgrenze = NARROW_OUTLINE;
								} else {
									if (source.d().b() > 16.5f) {
										ortsgrenze = MEDIUM_OUTLINE;
									} else {
										ortsgrenze = WIDE_OUTLINE;
									}
								}
							}
						}
					}
				}
			}
			bt entries = source.k();
			long nextYieldTime = SystemClock.uptimeMillis();
			// Skipped and unknown kinds call entries.next() themselves. Every other case passes
			// the iterator to a builder, so the loop only moves on if that builder advances it.
			while (entries.hasNext()) {
				com.google.android.m4b.maps.ax.l entry = entries.a();
				// Entries whose type the style rejects are stepped over without building anything.
				if (!style.a(entry.g())) {
					entries.next();
					continue;
				}
				switch (entry.g()) {
					case 2:
						ai label = ai.a(layer.tile, strings, entries, ctx);
						// Once any label has c() true, the && keeps atRouteZoom false for the rest
						// of the loop.
						atRouteZoom = atRouteZoom && !label.c();
						labelLines.add(label);
						break;
					case 3:
						if (atRouteZoom) {
							lineLayers.add(a.a(layer.tile, strings, entries, pointNames, ortsgrenze, ctx));
						} else {
							overlayLayers.add(a.a(layer.tile, strings, entries, labelNames, ortsgrenze, ctx));
						}
						break;
					case 4:
						iconLayers.add(e.a(layer.tile, strings, entries));
						break;
					case 5:
						if (atRouteZoom) {
							lineLayers.add(ac.a(layer.tile, strings, entries, ctx));
						} else {
							overlayLayers.add(ac.a(layer.tile, strings, entries, ctx));
						}
						break;
					case 6:
						areaLayers.add(ah.a(layer.tile, strings, entries, ctx));
						break;
					case 8:
						// A type-8 entry becomes a line layer when ac.a accepts it. Otherwise its
						// points go into whichever collector the current atRouteZoom selects.
						if (ac.a((com.google.android.m4b.maps.ax.u) entry)) {
							if (atRouteZoom) {
								lineLayers.add(ac.a(layer.tile, strings, entries, ctx));
							} else {
								overlayLayers.add(ac.a(layer.tile, strings, entries, ctx));
							}
						} else {
							if (atRouteZoom) {
								pointNames.a(entries);
							} else {
								labelNames.a(entries);
							}
						}
						break;
					case 9:
						shieldLayers.add(an.a(layer.tile, strings, entries));
						break;
					default:
						entries.next();
						break;
				}
				// Give other threads a chance to run during long tile builds.
				long now = SystemClock.uptimeMillis();
				// Yields at most once per 10 ms of uptime. The timer restarts from the moment of
				// the yield.
				if (now - nextYieldTime > 10) {
					Thread.yield();
					nextYieldTime = now;
				}
			}
			// Empty lists leave their field null, which is what the mask, draw and size methods
			// test for.
			if (areaLayers.size() > 0) {
				layer.areaLayers = areaLayers.toArray(new ah[areaLayers.size()]);
			}
			if (lineLayers.size() > 0) {
				layer.lineLayers = lineLayers.toArray(new i[lineLayers.size()]);
			}
			// Only the first group is checked. With the single group built above, this means
			// labelGroups stays null when there are no label lines.
			if (labelGroups.get(0).size() > 0) {
				layer.labelGroups = new ai[labelGroups.size()][];
				for (int index = 0; index < layer.labelGroups.length; index++) {
					List<ai> group = labelGroups.get(index);
					layer.labelGroups[index] = group.toArray(new ai[group.size()]);
				}
			}
			if (overlayLayers.size() > 0) {
				layer.overlayLayers = overlayLayers.toArray(new i[overlayLayers.size()]);
			}
			if (iconLayers.size() > 0) {
				layer.iconLayers = iconLayers.toArray(new e[iconLayers.size()]);
			}
			if (shieldLayers.size() > 0) {
				layer.shieldLayers = shieldLayers.toArray(new an[shieldLayers.size()]);
			}
			// Unlike the lists above, these two fields are assigned without a size check.
			layer.pointLayers = pointNames.a(3);
			layer.labelLayers = labelNames.a(10);
			int featureCount = source.j();
			layer.features = new ArrayList<com.google.android.m4b.maps.bm.d>(featureCount);
			// Second pass over the features. Types 2, 8 and 11 are kept only when c() > 0. Type 7
			// is always kept, and its zoom range and names are fixed up. All other types are
			// dropped.
			for (int index = 0; index < featureCount; index++) {
				com.google.android.m4b.maps.ax.l feature = source.a(index);
				switch (feature.g()) {
					case 2:
						com.google.android.m4b.maps.ax.af lineFeature = (com.google.android.m4b.maps.ax.af) feature;
						if (lineFeature.c() > 0) {
							layer.addFeature(feature);
						}
						break;
					case 8:
					case 11:
						com.google.android.m4b.maps.ax.u polygonFeature = (com.google.android.m4b.maps.ax.u) feature;
						if (polygonFeature.c() > 0) {
							layer.addFeature(feature);
						}
						break;
					case 7:
						layer.addFeature(feature);
						com.google.android.m4b.maps.ax.ac labelFeature = (com.google.android.m4b.maps.ax.ac) feature;
						cz zoomLevels =
								layer.styleProvider.a().a(
										layer.viewport.f(), layer.tileInfo);
						// A negative result falls back to the feature's own range. For example,
						// i() = 14 with a negative d(14) keeps min 14. j() = 21 with a negative
						// e(21) gives max min(22, 22) = 22, and j() = 22 also caps at 22.
						float tileZoomMin = zoomLevels.d(labelFeature.i());
						if (tileZoomMin < 0) {
							tileZoomMin = labelFeature.i();
						}
						labelFeature.a(tileZoomMin);
						float tileZoomMax = zoomLevels.e(labelFeature.j());
						if (tileZoomMax < 0) {
							tileZoomMax = Math.min(22, labelFeature.j() + 1);
						}
						labelFeature.b(tileZoomMax);
						// String ids outside the strings array are ignored rather than indexed.
						for (int stringId : feature.k()) {
							if (stringId >= 0 && stringId < strings.length) {
								layer.featureNames.add(strings[stringId]);
							}
						}
						break;
				}
			}
			// Sorting happens after every feature is added. a(category) later replaces entries in
			// place, so this order is kept.
			Collections.sort(layer.features, new aq());
			if (source instanceof com.google.android.m4b.maps.ax.z) {
				layer.pendingKeys = ((com.google.android.m4b.maps.ax.z) source).l();
			}
			// Only reached for br data. Other layers keep expiry at -1 and never report expiry.
			layer.setExpirationTime(source.a());
		}
		return layer;
	}

	// Three stroke styles and three outline styles, one for each zoom band chosen in create.
	private static final d WIDE_STROKE =
			new d(0, 120, false, -48f, 48f, true, 0, 0x6FFFFFFF);
	private static final d MEDIUM_STROKE =
			new d(0, 60, false, -24f, 24f, true, 0, 0x6FFFFFFF);
	private static final d NARROW_STROKE =
			new d(0, 30, false, -6f, 6f, true, 0, 0x6FFFFFFF);
	private static final d WIDE_OUTLINE =
			new d(48f, 120, true, -0f, 0f, false, 0, 0xCCFFFFFF);
	private static final d MEDIUM_OUTLINE =
			new d(24f, 60, true, -0f, 0f, false, 0, 0xCCFFFFFF);
	private static final d NARROW_OUTLINE =
			new d(16f, 40, true, -0f, 0f, false, 0, 0xCCFFFFFF);

	// Every group starts null and features starts empty, so a layer built from non-br data draws
	// nothing.
	private VectorTileLayer(com.google.android.m4b.maps.ax.ap tile, com.google.android.m4b.maps.be.l style) {
		this.tile = tile;
		styleProvider = style;
		viewport = this.tile.e();
		this.featureNames = new HashSet<String>();
	}

	@Override
	public boolean a() {
		// An undecided (null) value counts as visible.
		return hasVisibleContent == null || hasVisibleContent.booleanValue();
	}

	@Override
	public boolean a(bo consumer) {
		// Hands the consumer an iterator over the layer's own list. Returns whether any features
		// exist.
		if (!features.isEmpty()) {
			consumer.a(features.iterator());
			return true;
		} else {
			return false;
		}
	}

	// pendingKeys is set only in create and cleared here, so at most one call returns true.
	public boolean takePendingKeys(Set<com.google.android.m4b.maps.ak.a> keys) {
		if (pendingKeys != null) {
			keys.addAll(pendingKeys);
			pendingKeys = null;
			return true;
		} else {
			return false;
		}
	}

	private void addFeature(com.google.android.m4b.maps.ax.l feature) {
		features.add(new com.google.android.m4b.maps.bm.d(feature, null));
	}

	@Override
	public void a(com.google.android.m4b.maps.bm.b category) {
		// When the category differs from the last one by bm.b.a, every entry is rebuilt with the
		// new category in the same position. The cached size is also dropped, because g() sums d()
		// over these entries.
		if (!com.google.android.m4b.maps.bm.b.a(category, lastTileState)) {
			lastTileState = category;
			for (int index = 0; index < features.size(); index++) {
				com.google.android.m4b.maps.ax.l feature = features.get(index).a();
				features.set(index, new com.google.android.m4b.maps.bm.d(feature, category));
			}
			cachedSize = -1;
		}
	}

	@Override
	public int a(com.google.android.m4b.maps.bh.a state, com.google.android.m4b.maps.bf.k pass) {
		// Bit 2 marks areas. On an AMBIENT pass with areas present, only 2 is returned. Otherwise
		// bit 2 is cleared when there are no areas, and one bit is added for each non-null group.
		// For example, a non-AMBIENT pass with only lines gives 4. Icons always add 0x1000, and
		// add 0x800 only when state.l() > 0.
		int mask = 2;
		if (pass != com.google.android.m4b.maps.bf.k.AMBIENT || areaLayers == null) {
			if (areaLayers == null) {
				mask = 0;
			}
			if (lineLayers != null) {
				mask |= 4;
			}
			if (pointLayers != null) {
				mask |= 8;
			}
			if (labelGroups != null) {
				mask |= ai.a(state, pass);
			}
			if (overlayLayers != null) {
				mask |= 0x200;
			}
			if (labelLayers != null) {
				mask |= 0x400;
			}
			if (iconLayers != null) {
				if (state.l() > 0f) {
					mask |= 0x800;
				}
				mask |= 0x1000;
			}
			if (shieldLayers != null) {
				mask |= 0x2000;
			}
		}
		return mask;
	}

	@Override
	public void b(com.google.android.m4b.maps.bi.g ctx, com.google.android.m4b.maps.bh.a state,
			com.google.android.m4b.maps.bf.l command) {
		// Per command type, runs the static setup of the group that the draw method renders for
		// that type. Type 14 and unlisted types do nothing.
		com.google.android.m4b.maps.bf.k pass = command.a();
		int type = command.b();
		switch (type) {
			case 1:
				ah.a(ctx);
				break;
			case 2:
				a.a(ctx, command);
				break;
			case 3:
				u.a(ctx);
				break;
			case 4:
				ai.a(ctx, state.m(), tile.b());
				break;
			case 5:
				ai.a(ctx, state.m(), tile.b(), pass);
				break;
			case 6:
				// In cases 6 and 8 the result of state.m() is not used.
				state.m();
				ai.a(ctx);
				break;
			case 7:
				ai.b(ctx, state.m(), tile.b());
				break;
			case 8:
				state.m();
				ai.d(ctx);
				break;
			case 9:
				a.a(ctx, command);
				break;
			case 10:
				u.a(ctx);
				break;
			case 11:
			case 12:
				e.a(ctx, type);
				break;
			case 13:
				an.a(ctx);
				break;
			case 15:
				am.a(ctx, command);
				break;
		}
	}

	@Override
	public void a(com.google.android.m4b.maps.bi.g ctx, com.google.android.m4b.maps.bh.a state,
			com.google.android.m4b.maps.bf.l command) {
		GL10 gl = ctx.v();
		gl.glPushMatrix();
		// Colors are recomputed only when state.a() changed since this layer last drew. Otherwise
		// the colorBuffer from the earlier draw is reused.
		if (state.a() != lastState) {
			lastState = state.a();
			com.google.android.m4b.maps.bp.e matrix = viewport.d();
			// With no e(), l() == 0, k() == 0 and a whole-number m(), the viewport matrix is
			// swapped for one from state.d at the rounded coordinates. For example, m() = 15.0
			// passes the check, while 15.5 truncates to 15 and keeps the viewport matrix.
			if (!state.e() && state.l() == 0f && state.k() == 0f) {
				int log2 = (int) state.m();
				if (log2 == state.m()) {
					state.a(matrix, matrixBuffer);
					matrix =
							state.d(Math.round(matrixBuffer[0]),
									Math.round(matrixBuffer[1]));
				}
			}
			cg.a(state, matrix, viewport.g(), colorBuffer);
		}
		cg.a(gl, colorBuffer);
		// Command types match those in b(ctx, state, command). Type 2 draws both lines and labels,
		// while types 4 to 8 draw labels only.
		switch (command.b()) {
			case 1:
				if (areaLayers != null) {
					for (ah layer : areaLayers) {
						layer.a(ctx, state, command);
					}
				}
				break;
			case 2:
				if (lineLayers != null) {
					for (i layer : lineLayers) {
						layer.a(ctx, state, command);
					}
				}
				if (labelGroups != null) {
					for (ai[] group : labelGroups) {
						for (ai label : group) {
							label.a(ctx, state, command);
						}
					}
				}
				break;
			case 3:
				if (pointLayers != null) {
					for (u points : pointLayers) {
						points.a(ctx, state, command);
					}
				}
				break;
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				if (labelGroups != null) {
					for (ai[] group : labelGroups) {
						for (ai label : group) {
							label.a(ctx, state, command);
						}
					}
				}
				break;
			case 9:
				if (overlayLayers != null) {
					for (i lines : overlayLayers) {
						lines.a(ctx, state, command);
					}
				}
				break;
			case 10:
				if (labelLayers != null) {
					for (u points : labelLayers) {
						points.a(ctx, state, command);
					}
				}
				break;
			case 11:
			case 12:
				if (iconLayers != null) {
					for (e icons : iconLayers) {
						icons.a(ctx, state, command);
					}
				}
				break;
			case 13:
				if (shieldLayers != null) {
					for (an icons : shieldLayers) {
						icons.a(ctx, state, command);
					}
				}
				break;
			case 15:
				am.a.a(ctx, state, command);
				break;
		}
		// Pops the matrix pushed at the start, so every command type leaves the GL stack balanced.
		gl.glPopMatrix();
		// Decided once, on the first draw. It is true when ctx.D() is false or the an.b flag is
		// set. Otherwise it is set to whether every group other than areas is null.
		if (hasVisibleContent == null) {
			if (!ctx.D() || com.google.android.m4b.maps.an.b.a_4) {
				hasVisibleContent = true;
			} else {
				hasVisibleContent =
						(lineLayers == null && labelGroups == null && pointLayers == null
								&& overlayLayers == null && labelLayers == null
								&& iconLayers == null && shieldLayers == null);
			}
		}
	}

	@Override
	public com.google.android.m4b.maps.ax.ap b() {
		return tile;
	}

	@Override
	public void b(com.google.android.m4b.maps.bi.g ctx) {
		if (areaLayers != null) {
			for (ah layer : areaLayers) {
				layer.b(ctx);
			}
		}
		if (lineLayers != null) {
			for (i layer : lineLayers) {
				layer.b(ctx);
			}
		}
		if (pointLayers != null) {
			for (u layer : pointLayers) {
				layer.b(ctx);
			}
		}
		if (labelGroups != null) {
			for (ai[] group : labelGroups) {
				for (ai label : group) {
					label.b(ctx);
				}
			}
		}
		if (overlayLayers != null) {
			for (i layer : overlayLayers) {
				layer.b(ctx);
			}
		}
		if (labelLayers != null) {
			for (u layer : labelLayers) {
				layer.b(ctx);
			}
		}
		if (iconLayers != null) {
			for (e layer : iconLayers) {
				layer.b(ctx);
			}
		}
		// pendingBatch is forwarded and then cleared, so it is handled at most once. c(ctx) does
		// the same.
		if (pendingBatch != null) {
			pendingBatch.b(ctx);
			pendingBatch = null;
		}
		if (shieldLayers != null) {
			for (an layer : shieldLayers) {
				layer.b(ctx);
			}
		}
	}

	@Override
	public void c(com.google.android.m4b.maps.bi.g ctx) {
		// Marks the layer as not visible before forwarding to each group.
		hasVisibleContent = false;
		if (areaLayers != null) {
			for (ah layer : areaLayers) {
				layer.c(ctx);
			}
		}
		if (lineLayers != null) {
			for (i layer : lineLayers) {
				layer.c(ctx);
			}
		}
		if (pointLayers != null) {
			for (u layer : pointLayers) {
				layer.c(ctx);
			}
		}
		if (labelGroups != null) {
			for (ai[] group : labelGroups) {
				for (ai label : group) {
					label.c(ctx);
				}
			}
		}
		if (overlayLayers != null) {
			for (i layer : overlayLayers) {
				layer.c(ctx);
			}
		}
		if (labelLayers != null) {
			for (u layer : labelLayers) {
				layer.c(ctx);
			}
		}
		if (iconLayers != null) {
			for (e layer : iconLayers) {
				layer.c(ctx);
			}
		}
		if (pendingBatch != null) {
			pendingBatch.c(ctx);
			pendingBatch = null;
		}
		if (shieldLayers != null) {
			for (an layer : shieldLayers) {
				layer.c(ctx);
			}
		}
	}

	@Override
	public boolean a(com.google.android.m4b.maps.ai.a clock) {
		// True once the static time ai.a.b() passes expiryStartMs. The clock argument is not read.
		return expiryStartMs >= 0 && com.google.android.m4b.maps.ai.a.b() > expiryStartMs;
	}

	@Override
	public boolean b(com.google.android.m4b.maps.ai.a clock) {
		// Same test against the later bound, which setExpirationTime puts 60000 ms after the
		// start.
		return expiryEndMs >= 0 && com.google.android.m4b.maps.ai.a.b() > expiryEndMs;
	}

	// Keeps the earliest non-negative time, and the end always follows 60000 ms later. For
	// example, setting 5000 and then 3000 gives start 3000 and end 63000, after which 4000 is
	// ignored. Negative times are ignored.
	public void setExpirationTime(long expiryMs) {
		if (expiryMs >= 0) {
			if (expiryStartMs < 0 || expiryMs < expiryStartMs) {
				expiryStartMs = expiryMs;
				expiryEndMs = expiryStartMs + 60000L;
			}
		}
	}

	@Override
	public boolean c() {
		// True as soon as any area layer reports c(). Only area layers are consulted.
		if (areaLayers != null) {
			for (ah layer : areaLayers) {
				if (layer.c()) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void d() {
		if (areaLayers != null) {
			for (ah layer : areaLayers) {
				layer.e();
			}
		}
	}

	// Each area layer gets a fixed 3000 ms; timeMs is not used.
	@Override
	public void a(long timeMs) {
		if (areaLayers != null) {
			for (ah layer : areaLayers) {
				layer.a(3000L);
			}
		}
	}

	@Override
	public void a(float opacity) {
		if (areaLayers != null) {
			for (ah areaLayer : areaLayers) {
				areaLayer.a(opacity);
			}
		}
	}

	@Override
	public void a(int version, Collection dst) {
		// Gathers the names recorded in create plus each group's d() into dst. The version
		// argument is not read.
		dst.addAll(featureNames);
		if (areaLayers != null) {
			for (ah layer : areaLayers) {
				dst.addAll(layer.d());
			}
		}
		if (lineLayers != null) {
			for (i layer : lineLayers) {
				dst.addAll(layer.d());
			}
		}
		if (pointLayers != null) {
			for (u layer : pointLayers) {
				dst.addAll(layer.d());
			}
		}
		if (labelGroups != null) {
			for (ai[] group : labelGroups) {
				for (ai label : group) {
					dst.addAll(label.d());
				}
			}
		}
		if (overlayLayers != null) {
			for (i layer : overlayLayers) {
				dst.addAll(layer.d());
			}
		}
		if (labelLayers != null) {
			for (u layer : labelLayers) {
				dst.addAll(layer.d());
			}
		}
		if (iconLayers != null) {
			for (e layer : iconLayers) {
				dst.addAll(layer.d());
			}
		}
		if (shieldLayers != null) {
			for (an layer : shieldLayers) {
				dst.addAll(layer.d());
			}
		}
	}

	@Override
	public void a(Collection<String> dst) {}

	@Override
	public int e() {
		return sourceVersion;
	}

	@Override
	public int f() {
		// Sums a() over every member of every group. A null group contributes nothing.
		int count = 0;
		if (areaLayers != null) {
			for (ah layer : areaLayers) {
				count += layer.a();
			}
		}
		if (pointLayers != null) {
			for (u layer : pointLayers) {
				count += layer.a();
			}
		}
		if (labelGroups != null) {
			for (ai[] group : labelGroups) {
				for (ai label : group) {
					count += label.a();
				}
			}
		}
		if (labelLayers != null) {
			for (u layer : labelLayers) {
				count += layer.a();
			}
		}
		if (iconLayers != null) {
			for (e layer : iconLayers) {
				count += layer.a();
			}
		}
		if (shieldLayers != null) {
			for (an layer : shieldLayers) {
				count += layer.a();
			}
		}
		if (lineLayers != null) {
			for (i layer : lineLayers) {
				count += layer.a();
			}
		}
		if (overlayLayers != null) {
			for (i layer : overlayLayers) {
				count += layer.a();
			}
		}
		return count;
	}

	@Override
	public int g() {
		// Base of 256, plus 16 for each non-null group, plus each member's own b().
		int size = 16 * 16;
		if (areaLayers != null) {
			size += 16;
			for (ah layer : areaLayers) {
				size += layer.b();
			}
		}
		if (pointLayers != null) {
			size += 16;
			for (u layer : pointLayers) {
				size += layer.b();
			}
		}
		if (labelGroups != null) {
			size += 16;
			for (ai[] group : labelGroups) {
				for (ai label : group) {
					size += label.b();
				}
			}
		}
		if (labelLayers != null) {
			size += 16;
			for (u layer : labelLayers) {
				size += layer.b();
			}
		}
		if (iconLayers != null) {
			size += 16;
			for (e layer : iconLayers) {
				size += layer.b();
			}
		}
		if (shieldLayers != null) {
			size += 16;
			for (an layer : shieldLayers) {
				size += layer.b();
			}
		}
		if (lineLayers != null) {
			size += 16;
			for (i layer : lineLayers) {
				size += layer.b();
			}
		}
		if (overlayLayers != null) {
			size += 16;
			for (i layer : overlayLayers) {
				size += layer.b();
			}
		}
		// The feature part of the size is cached until the features change.
		int featureSize = cachedSize;
		if (featureSize == -1) {
			featureSize = 24;
			for (com.google.android.m4b.maps.bm.d feature : features) {
				featureSize += feature.d();
			}
			cachedSize = featureSize;
		}
		return featureSize + size;
	}
}
