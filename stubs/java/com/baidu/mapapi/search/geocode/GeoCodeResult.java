// Stand-in (stubs/): Baidu map search's GeoCodeResult (address to point), never asked for here.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
