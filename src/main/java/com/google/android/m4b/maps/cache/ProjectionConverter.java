/*
 * Maps an Integer to its ProjectionInfo.Projection constant through forNumber, returning SPHERICAL
 * when no constant matches the number.
 */
package com.google.android.m4b.maps.cache;

import com.google.android.m4b.maps.bw.ah;

final class ProjectionConverter implements ah {
  @Override
  public final Object a(Object o) {
    ProjectionProto.ProjectionInfo.Projection result =
        ProjectionProto.ProjectionInfo.Projection.forNumber(((Integer) o).intValue());
    return result == null ? ProjectionProto.ProjectionInfo.Projection.SPHERICAL : result;
  }
}
