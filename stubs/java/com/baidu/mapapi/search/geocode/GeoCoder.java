// Stand-in (stubs/): Baidu map search's GeoCoder; no map server is reached, so a reverse geocode finds nothing.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
  private OnGetGeoCoderResultListener mListener;

  public static GeoCoder newInstance() {
    return new GeoCoder();
  }

  public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
    mListener = listener;
  }

  /**
   * Answers at once, in the caller's thread, with a result whose error is RESULT_NOT_FOUND.
   * Returns false when no listener is set.
   */
  public boolean reverseGeoCode(ReverseGeoCodeOption option) {
    if (mListener == null) return false;
    ReverseGeoCodeResult result = new ReverseGeoCodeResult();
    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
    mListener.onGetReverseGeoCodeResult(result);
    return true;
  }

  public void destroy() {
    mListener = null;
  }
}
