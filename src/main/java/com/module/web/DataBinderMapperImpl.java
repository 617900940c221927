/*
 * Maps this module's nine layouts to their data-binding classes for the androidx data binding
 * runtime. A layout resource id is first turned into a local number 1 to 9 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag must equal that layout's "layout/<name>_0"
 * string before the matching binding class is built. getLayoutId goes the other way, from tag
 * string to resource id, and convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. All lookup tables are filled once in static initializers and only read
 * afterwards.
 */
package com.module.web;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.web.databinding.WebActivityWebHomeBindingImpl;
import com.module.web.databinding.WebActivityWebTabBindingImpl;
import com.module.web.databinding.WebFragmentBookmarkBindingImpl;
import com.module.web.databinding.WebFragmentHistoryBindingImpl;
import com.module.web.databinding.WebItemBookmarkBindingImpl;
import com.module.web.databinding.WebItemHistoryBindingImpl;
import com.module.web.databinding.WebItemMoreBindingImpl;
import com.module.web.databinding.WebPopupMoreBindingImpl;
import com.module.web.databinding.WebPopupSearchContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an id it does not hold, so 0
   * means "not a layout of this module".
   */
  private static final int LAYOUT_WEBACTIVITYWEBHOME = 1;

  private static final int LAYOUT_WEBACTIVITYWEBTAB = 2;

  private static final int LAYOUT_WEBFRAGMENTBOOKMARK = 3;

  private static final int LAYOUT_WEBFRAGMENTHISTORY = 4;

  private static final int LAYOUT_WEBITEMBOOKMARK = 5;

  private static final int LAYOUT_WEBITEMHISTORY = 6;

  private static final int LAYOUT_WEBITEMMORE = 7;

  private static final int LAYOUT_WEBPOPUPMORE = 8;

  private static final int LAYOUT_WEBPOPUPSEARCHCONTENT = 9;

  /**
   * Sized for exactly the nine layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_activity_web_home, LAYOUT_WEBACTIVITYWEBHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_activity_web_tab, LAYOUT_WEBACTIVITYWEBTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_fragment_bookmark, LAYOUT_WEBFRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_fragment_history, LAYOUT_WEBFRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_item_bookmark, LAYOUT_WEBITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_item_history, LAYOUT_WEBITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_item_more, LAYOUT_WEBITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_popup_more, LAYOUT_WEBPOPUPMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_popup_search_content, LAYOUT_WEBPOPUPSEARCHCONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id of another module the lookup gives 0, the guard below fails and the method
    // returns null, so the caller can try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view tells which variant of the layout was inflated; a view with no
      // tag cannot be matched and is rejected with an exception rather than null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WEBACTIVITYWEBHOME: {
          // Only the "_0" tag is accepted; for example a web_item_more view tagged
          // "layout/web_item_more_0" yields a WebItemMoreBindingImpl, while any other tag for that
          // layout throws IllegalArgumentException naming the tag received.
          if("layout/web_activity_web_home_0".equals(tag)) {
            return new WebActivityWebHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity_web_home is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBACTIVITYWEBTAB: {
          if("layout/web_activity_web_tab_0".equals(tag)) {
            return new WebActivityWebTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity_web_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBFRAGMENTBOOKMARK: {
          if("layout/web_fragment_bookmark_0".equals(tag)) {
            return new WebFragmentBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_fragment_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBFRAGMENTHISTORY: {
          if("layout/web_fragment_history_0".equals(tag)) {
            return new WebFragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBITEMBOOKMARK: {
          if("layout/web_item_bookmark_0".equals(tag)) {
            return new WebItemBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_item_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBITEMHISTORY: {
          if("layout/web_item_history_0".equals(tag)) {
            return new WebItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBITEMMORE: {
          if("layout/web_item_more_0".equals(tag)) {
            return new WebItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBPOPUPMORE: {
          if("layout/web_popup_more_0".equals(tag)) {
            return new WebPopupMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_popup_more is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBPOPUPSEARCHCONTENT: {
          if("layout/web_popup_search_content_0".equals(tag)) {
            return new WebPopupSearchContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_popup_search_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every local number 1 to 9
    // has a case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map; an unknown tag also gives 0, as the map returns
    // null for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0 to 11, so unknown ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added: the androidx base adapters and seven other
    // modules, whose layouts this mapper does not handle itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.app.DataBinderMapperImpl());
    result.add(new com.module.base.DataBinderMapperImpl());
    result.add(new com.module.frame.DataBinderMapperImpl());
    result.add(new com.module.pay.DataBinderMapperImpl());
    result.add(new com.module.skin.DataBinderMapperImpl());
    result.add(new com.module.third.DataBinderMapperImpl());
    result.add(new com.brilarix.biometric.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout of this module the first view must still carry a tag, or an exception is
    // thrown; after that check the method returns null for every layout, as none of these nine is
    // built from several root views here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Keys 0 to 11 name twelve variables in alphabetical order; this numbering is its own and does
     * not follow the values in BR.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "canGoBack");
      sKeys.put(3, "canGoForward");
      sKeys.put(4, "click");
      sKeys.put(5, "home");
      sKeys.put(6, "isAddBookMark");
      sKeys.put(7, "name");
      sKeys.put(8, "select");
      sKeys.put(9, "url");
      sKeys.put(10, "vm");
      sKeys.put(11, "webBean");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each key is the tag string a layout's root view carries, and each value that layout's
     * resource id; getLayoutId reads from here.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/web_activity_web_home_0", R.layout.web_activity_web_home);
      sKeys.put("layout/web_activity_web_tab_0", R.layout.web_activity_web_tab);
      sKeys.put("layout/web_fragment_bookmark_0", R.layout.web_fragment_bookmark);
      sKeys.put("layout/web_fragment_history_0", R.layout.web_fragment_history);
      sKeys.put("layout/web_item_bookmark_0", R.layout.web_item_bookmark);
      sKeys.put("layout/web_item_history_0", R.layout.web_item_history);
      sKeys.put("layout/web_item_more_0", R.layout.web_item_more);
      sKeys.put("layout/web_popup_more_0", R.layout.web_popup_more);
      sKeys.put("layout/web_popup_search_content_0", R.layout.web_popup_search_content);
    }

    private InnerLayoutIdLookup() {}
  }
}
