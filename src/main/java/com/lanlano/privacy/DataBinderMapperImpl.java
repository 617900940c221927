/*
 * Answers data-binding lookups. Layout tags and layout ids map to nothing locally, variable ids
 * map to names through a fixed table, and binding work is left to the nineteen mappers returned by
 * collectDependencies. The local layout table is empty, so both getDataBinder overloads return
 * null after a tag check that is skipped. getLayoutId returns 0 unless InnerLayoutIdLookup has
 * been filled. convertBrIdToString reads InnerBrLookup, whose keys mirror the BR constants.
 */
package com.lanlano.privacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids to local ids; it is private and created empty with no puts in this class, so
   * every get returns the SparseIntArray default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id means this mapper owns the layout; with the empty table the tag
    // check is skipped and null reports that this mapper has no binding for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so a null or empty array yields null instead of an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, matching the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the value this method also returns for an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored id; an absent tag gives 0, which is the result for any tag while the map
    // stays empty.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so 5 gives "bean" while 112 or a negative id
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 19 equals the number of mappers added below; each is a fresh instance, and the list
    // keeps the order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.ad.DataBinderMapperImpl());
    result.add(new com.module.app.DataBinderMapperImpl());
    result.add(new com.module.base.DataBinderMapperImpl());
    result.add(new com.module.cloud.DataBinderMapperImpl());
    result.add(new com.module.disk.DataBinderMapperImpl());
    result.add(new com.module.frame.DataBinderMapperImpl());
    result.add(new com.module.home.DataBinderMapperImpl());
    result.add(new com.module.launcher.DataBinderMapperImpl());
    result.add(new com.module.login.DataBinderMapperImpl());
    result.add(new com.module.msg.DataBinderMapperImpl());
    result.add(new com.module.my.DataBinderMapperImpl());
    result.add(new com.module.pay.DataBinderMapperImpl());
    result.add(new com.module.privacy.DataBinderMapperImpl());
    result.add(new com.module.skin.DataBinderMapperImpl());
    result.add(new com.module.test.DataBinderMapperImpl());
    result.add(new com.module.third.DataBinderMapperImpl());
    result.add(new com.module.web.DataBinderMapperImpl());
    result.add(new com.brilarix.biometric.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Initial capacity 112 covers keys 0 through 111; each key and name must match the constant of
     * the same name in BR, so adding a BR id means adding a put here.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(112);

    static {
      // Filled once when the class initialises, in ascending key order from 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "act");
      sKeys.put(2, "app");
      sKeys.put(3, "avatar");
      sKeys.put(4, "avatarThumb");
      sKeys.put(5, "bean");
      sKeys.put(6, "btnStr");
      sKeys.put(7, "btnStrEnabled");
      sKeys.put(8, "canGoBack");
      sKeys.put(9, "canGoForward");
      sKeys.put(10, "checkbox");
      sKeys.put(11, "checkbox_select");
      sKeys.put(12, "click");
      sKeys.put(13, "clockNew");
      sKeys.put(14, "content");
      sKeys.put(15, "content2");
      sKeys.put(16, "count");
      sKeys.put(17, "cover");
      sKeys.put(18, "day");
      sKeys.put(19, "defaultIcon");
      sKeys.put(20, "desc");
      sKeys.put(21, "desc2");
      sKeys.put(22, "disableAuto");
      sKeys.put(23, "editCount");
      sKeys.put(24, "enabled");
      sKeys.put(25, "hideCover");
      sKeys.put(26, "home");
      sKeys.put(27, "hour");
      sKeys.put(28, "hour2");
      sKeys.put(29, "hour3");
      sKeys.put(30, "icon");
      sKeys.put(31, "iconEmoji");
      sKeys.put(32, "iconKey");
      sKeys.put(33, "iconType");
      sKeys.put(34, "id");
      sKeys.put(35, "intro");
      sKeys.put(36, "intro2");
      sKeys.put(37, "isAddBookMark");
      sKeys.put(38, "isChildFolder");
      sKeys.put(39, "isChoose");
      sKeys.put(40, "isChoose2");
      sKeys.put(41, "isChooseData");
      sKeys.put(42, "isData");
      sKeys.put(43, "isEdit");
      sKeys.put(44, "isEvaluate");
      sKeys.put(45, "isExamine");
      sKeys.put(46, "isFirst");
      sKeys.put(47, "isHide");
      sKeys.put(48, "isHideAd");
      sKeys.put(49, "isHidePassword");
      sKeys.put(50, "isLast");
      sKeys.put(51, "isLoginPhone");
      sKeys.put(52, "isOpenPretendPassword");
      sKeys.put(53, "isPopupKey");
      sKeys.put(54, "isShowDel");
      sKeys.put(55, "isShowEmoji");
      sKeys.put(56, "isTips");
      sKeys.put(57, "isTop");
      sKeys.put(58, "key");
      sKeys.put(59, "location");
      sKeys.put(60, "minute");
      sKeys.put(61, "minute2");
      sKeys.put(62, "minute3");
      sKeys.put(63, "mySignIcon");
      sKeys.put(64, "name");
      sKeys.put(65, "needDay");
      sKeys.put(66, "nightNew");
      sKeys.put(67, "password");
      sKeys.put(68, "path");
      sKeys.put(69, "phone");
      sKeys.put(70, "pictureList");
      sKeys.put(71, "playStr");
      sKeys.put(72, "progress");
      sKeys.put(73, "radius");
      sKeys.put(74, "realCover");
      sKeys.put(75, "realName");
      sKeys.put(76, "realPath");
      sKeys.put(77, "realUrl");
      sKeys.put(78, "repair");
      sKeys.put(79, "reset");
      sKeys.put(80, "resetBtn");
      sKeys.put(81, "resetCloud");
      sKeys.put(82, "resetDisk");
      sKeys.put(83, "resetLocal");
      sKeys.put(84, "screenOut");
      sKeys.put(85, "second");
      sKeys.put(86, "second2");
      sKeys.put(87, "second3");
      sKeys.put(88, "select");
      sKeys.put(89, "selectAll");
      sKeys.put(90, "setNew");
      sKeys.put(91, "showChooseBtn");
      sKeys.put(92, "showCoverTag");
      sKeys.put(93, "single");
      sKeys.put(94, "skinNew");
      sKeys.put(95, "sort");
      sKeys.put(96, "sort_arrow");
      sKeys.put(97, "tag");
      sKeys.put(98, "textTop");
      sKeys.put(99, "textTop2");
      sKeys.put(100, "time");
      sKeys.put(101, "title");
      sKeys.put(102, "title2");
      sKeys.put(103, "totalCapacity");
      sKeys.put(104, "url");
      sKeys.put(105, "usedCapacity");
      sKeys.put(106, "verify");
      sKeys.put(107, "vertical");
      sKeys.put(108, "videoCentreSign");
      sKeys.put(109, "vip");
      sKeys.put(110, "vm");
      // The last entry, 111, is the highest id; a lookup beyond it returns null.
      sKeys.put(111, "webBean");
    }

    /**
     * The private constructor keeps the class a holder for its static table only.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Public and mutable, but created with capacity 0 and no entries, so getLayoutId finds nothing
     * unless other code adds tags.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
