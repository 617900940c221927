// Stand-in (stubs/): Baidu map search's ReverseGeoCodeOption, the point and radius to look up.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
  private LatLng mLocation;
  private int mNewVersion;
  private int mRadius;

  public ReverseGeoCodeOption location(LatLng location) {
    mLocation = location;
    return this;
  }

  public ReverseGeoCodeOption newVersion(int newVersion) {
    mNewVersion = newVersion;
    return this;
  }

  /** In metres. */
  public ReverseGeoCodeOption radius(int radius) {
    mRadius = radius;
    return this;
  }
}
