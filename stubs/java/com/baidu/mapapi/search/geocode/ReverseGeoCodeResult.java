// Stand-in (stubs/): Baidu map search's ReverseGeoCodeResult (point to address).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
  private AddressComponent mAddressDetail;

  /** Null when nothing was found. */
  public AddressComponent getAddressDetail() {
    return mAddressDetail;
  }

  public static class AddressComponent {
    public String countryName;
    public String province;
    public String city;
    public String district;
  }
}
