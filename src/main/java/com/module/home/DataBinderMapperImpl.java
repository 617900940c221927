/*
 * Maps this module's five layouts to their generated binding classes. A layout resource id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's
 * tag of the form "layout/<name>_0" is checked before the matching binding is built. getLayoutId
 * goes the other way, from tag to resource id, and convertBrIdToString turns a local property id
 * into its name. collectDependencies lists the mappers of the other modules whose layouts and
 * properties this one does not cover.
 */
package com.module.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.home.databinding.HomeActivityMianBindingImpl;
import com.module.home.databinding.HomeFragClassifyBindingImpl;
import com.module.home.databinding.HomeIncludePasswordRestTipsBindingImpl;
import com.module.home.databinding.HomeItemClassifyBindingImpl;
import com.module.home.databinding.HomeItemClassifyTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not one of this module's.
   */
  private static final int LAYOUT_HOMEACTIVITYMIAN = 1;

  private static final int LAYOUT_HOMEFRAGCLASSIFY = 2;

  private static final int LAYOUT_HOMEINCLUDEPASSWORDRESTTIPS = 3;

  private static final int LAYOUT_HOMEITEMCLASSIFY = 4;

  private static final int LAYOUT_HOMEITEMCLASSIFYTITLE = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_mian, LAYOUT_HOMEACTIVITYMIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_frag_classify, LAYOUT_HOMEFRAGCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_include_password_rest_tips, LAYOUT_HOMEINCLUDEPASSWORDRESTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_classify, LAYOUT_HOMEITEMCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_classify_title, LAYOUT_HOMEITEMCLASSIFYTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, home_item_classify gives 4, while a layout from another module gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what names the layout variant, so a tag-less root is an error, not a lookup
      // miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEACTIVITYMIAN: {
          // Only the "_0" variant of each layout is accepted; any other tag throws and reports the
          // tag it received.
          if ("layout/home_activity_mian_0".equals(tag)) {
            return new HomeActivityMianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_mian is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGCLASSIFY: {
          if ("layout/home_frag_classify_0".equals(tag)) {
            return new HomeFragClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_frag_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINCLUDEPASSWORDRESTTIPS: {
          if ("layout/home_include_password_rest_tips_0".equals(tag)) {
            return new HomeIncludePasswordRestTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_include_password_rest_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMCLASSIFY: {
          if ("layout/home_item_classify_0".equals(tag)) {
            return new HomeItemClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMCLASSIFYTITLE: {
          if ("layout/home_item_classify_title_0".equals(tag)) {
            return new HomeItemClassifyTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_classify_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the lookup, which tells the caller to try another
    // mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so a known layout still gets its tag checked and then returns
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value as a null tag, and the null check keeps the Integer
    // from being unboxed when it is null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Takes a local id from InnerBrLookup, so 19 gives "vm", and an id that is not there gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the number of mappers added.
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

  public static class InnerBrLookup {
    /**
     * Twenty entries, 0 to 19, in sorted name order, numbered separately from the ids in BR.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "click");
      sKeys.put(3, "hour");
      sKeys.put(4, "hour2");
      sKeys.put(5, "hour3");
      sKeys.put(6, "isExamine");
      sKeys.put(7, "minute");
      sKeys.put(8, "minute2");
      sKeys.put(9, "minute3");
      sKeys.put(10, "name");
      sKeys.put(11, "resetCloud");
      sKeys.put(12, "resetDisk");
      sKeys.put(13, "resetLocal");
      sKeys.put(14, "second");
      sKeys.put(15, "second2");
      sKeys.put(16, "second3");
      sKeys.put(17, "select");
      sKeys.put(18, "title");
      sKeys.put(19, "vm");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are root-view tags and values are layout resource ids, which reverses the tag checks in
     * getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/home_activity_mian_0", R.layout.home_activity_mian);
      sKeys.put("layout/home_frag_classify_0", R.layout.home_frag_classify);
      sKeys.put("layout/home_include_password_rest_tips_0", R.layout.home_include_password_rest_tips);
      sKeys.put("layout/home_item_classify_0", R.layout.home_item_classify);
      sKeys.put("layout/home_item_classify_title_0", R.layout.home_item_classify_title);
    }

    private InnerLayoutIdLookup() {}
  }
}
