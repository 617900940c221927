/*
 * Maps this module's two layouts to their binding classes and translates between layout tags,
 * layout ids and binding property names. getDataBinder looks the layout id up in a private 1-based
 * index, checks the root view's tag against an exact string and builds the matching binding, while
 * getLayoutId goes from tag back to id. convertBrIdToString reads a static table, and
 * collectDependencies lists the mappers of the other modules this one relies on.
 */
package com.module.disk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.disk.databinding.DiskActivityFolderBindingImpl;
import com.module.disk.databinding.DiskActivityFolderSetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not from this module.
   */
  private static final int LAYOUT_DISKACTIVITYFOLDER = 1;

  private static final int LAYOUT_DISKACTIVITYFOLDERSET = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disk_activity_folder, LAYOUT_DISKACTIVITYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disk_activity_folder_set, LAYOUT_DISKACTIVITYFOLDERSET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module maps to 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagged root is required, so a view inflated without binding tags fails here instead of
      // matching no case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DISKACTIVITYFOLDER: {
          // The tag must equal this exact string; a known layout with any other tag throws rather
          // than returning null.
          if ("layout/disk_activity_folder_0".equals(tag)) {
            return new DiskActivityFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disk_activity_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_DISKACTIVITYFOLDERSET: {
          if ("layout/disk_activity_folder_set_0".equals(tag)) {
            return new DiskActivityFolderSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disk_activity_folder_set is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag yields 0, the same as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Unlike the single-view form, a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so after the tag check every known layout still falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, for example any id above 48.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Nine mappers are added, matching the list capacity: the library's base adapters and the
    // mappers of the other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.app.DataBinderMapperImpl());
    result.add(new com.module.base.DataBinderMapperImpl());
    result.add(new com.module.frame.DataBinderMapperImpl());
    result.add(new com.module.pay.DataBinderMapperImpl());
    result.add(new com.module.privacy.DataBinderMapperImpl());
    result.add(new com.module.skin.DataBinderMapperImpl());
    result.add(new com.module.third.DataBinderMapperImpl());
    result.add(new com.brilarix.biometric.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys run 0 to 48, one per name; apart from _all at 0, the numbers differ from those in BR.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "btnStr");
      sKeys.put(3, "btnStrEnabled");
      sKeys.put(4, "checkbox");
      sKeys.put(5, "checkbox_select");
      sKeys.put(6, "click");
      sKeys.put(7, "count");
      sKeys.put(8, "cover");
      sKeys.put(9, "editCount");
      sKeys.put(10, "hideCover");
      sKeys.put(11, "hour");
      sKeys.put(12, "icon");
      sKeys.put(13, "iconType");
      sKeys.put(14, "id");
      sKeys.put(15, "isChildFolder");
      sKeys.put(16, "isChoose");
      sKeys.put(17, "isChoose2");
      sKeys.put(18, "isChooseData");
      sKeys.put(19, "isData");
      sKeys.put(20, "isTips");
      sKeys.put(21, "key");
      sKeys.put(22, "location");
      sKeys.put(23, "minute");
      sKeys.put(24, "name");
      sKeys.put(25, "password");
      sKeys.put(26, "path");
      sKeys.put(27, "progress");
      sKeys.put(28, "radius");
      sKeys.put(29, "realCover");
      sKeys.put(30, "realName");
      sKeys.put(31, "realPath");
      sKeys.put(32, "realUrl");
      sKeys.put(33, "reset");
      sKeys.put(34, "resetBtn");
      sKeys.put(35, "second");
      sKeys.put(36, "select");
      sKeys.put(37, "showChooseBtn");
      sKeys.put(38, "showCoverTag");
      sKeys.put(39, "sort");
      sKeys.put(40, "sort_arrow");
      sKeys.put(41, "tag");
      sKeys.put(42, "textTop");
      sKeys.put(43, "textTop2");
      sKeys.put(44, "title");
      sKeys.put(45, "verify");
      sKeys.put(46, "videoCentreSign");
      sKeys.put(47, "vip");
      sKeys.put(48, "vm");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverses the tag check in getDataBinder, mapping each full tag string back to its layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/disk_activity_folder_0", R.layout.disk_activity_folder);
      sKeys.put("layout/disk_activity_folder_set_0", R.layout.disk_activity_folder_set);
    }

    private InnerLayoutIdLookup() {}
  }
}
