// Stand-in (stubs/): Baidu map search's SearchResult, whose error says whether a search found anything.
package com.baidu.mapapi.search.core;

public class SearchResult {
  public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND }

  public ERRORNO error = ERRORNO.NO_ERROR;
}
