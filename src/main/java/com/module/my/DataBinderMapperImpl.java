/*
 * Maps this module's layout resource IDs and layout tag strings to concrete binding classes, and
 * turns binding variable IDs back into their names. A static SparseIntArray converts each R.layout
 * ID into a small local number. getDataBinder switches on that number after checking that the root
 * view's tag equals the expected "layout/<name>_0" string. getLayoutId goes the other way, from a
 * tag string to the R.layout ID, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. collectDependencies lists the mappers of other modules and libraries next to this
 * one. Every table is filled once, in a static initializer, when its class loads.
 */
package com.module.my;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.my.databinding.MyActivityAutoSkinNightBindingImpl;
import com.module.my.databinding.MyActivityClockBindingImpl;
import com.module.my.databinding.MyActivityPretendAppBindingImpl;
import com.module.my.databinding.MyActivityPretendPasswordBindingImpl;
import com.module.my.databinding.MyActivityProblemBindingImpl;
import com.module.my.databinding.MyActivityRetrievePasswordBindingImpl;
import com.module.my.databinding.MyActivityScreenOutBindingImpl;
import com.module.my.databinding.MyActivitySet2BindingImpl;
import com.module.my.databinding.MyActivitySkinBindingImpl;
import com.module.my.databinding.MyActivityVersionRecordBindingImpl;
import com.module.my.databinding.MyActivityVipBindingImpl;
import com.module.my.databinding.MyBottomTagSortBindingImpl;
import com.module.my.databinding.MyFragMy2BindingImpl;
import com.module.my.databinding.MyFragSetAboutBindingImpl;
import com.module.my.databinding.MyFragSetAppBindingImpl;
import com.module.my.databinding.MyFragSetContactBindingImpl;
import com.module.my.databinding.MyFragSetLaboratoryBindingImpl;
import com.module.my.databinding.MyFragSetPasswordBindingImpl;
import com.module.my.databinding.MyFragSetPicturePreviewBindingImpl;
import com.module.my.databinding.MyItemAppInfoBindingImpl;
import com.module.my.databinding.MyItemBottomTagSortBindingImpl;
import com.module.my.databinding.MyItemMyBindingImpl;
import com.module.my.databinding.MyItemPretendPasswordBindingImpl;
import com.module.my.databinding.MyItemProblemBindingImpl;
import com.module.my.databinding.MyItemScreenOutBindingImpl;
import com.module.my.databinding.MyItemSkinBindingImpl;
import com.module.my.databinding.MyItemVersionRecordBindingImpl;
import com.module.my.databinding.MyItemVipContentBindingImpl;
import com.module.my.databinding.MyItemVipPriceBindingImpl;
import com.module.my.databinding.MyItemVipTitleBindingImpl;
import com.module.my.databinding.MyPopupNewUserVipBindingImpl;
import com.module.my.databinding.MyPopupOldUserVipBindingImpl;
import com.module.my.databinding.MyUserInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup covers only this module's 33 layouts. A layout ID, tag or variable ID it does not
 * know yields null or 0 rather than an exception, whereas a known layout whose root has a missing
 * or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 33 with no gaps. None may be 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_MYACTIVITYAUTOSKINNIGHT = 1;

  private static final int LAYOUT_MYACTIVITYCLOCK = 2;

  private static final int LAYOUT_MYACTIVITYPRETENDAPP = 3;

  private static final int LAYOUT_MYACTIVITYPRETENDPASSWORD = 4;

  private static final int LAYOUT_MYACTIVITYPROBLEM = 5;

  private static final int LAYOUT_MYACTIVITYRETRIEVEPASSWORD = 6;

  private static final int LAYOUT_MYACTIVITYSCREENOUT = 7;

  private static final int LAYOUT_MYACTIVITYSET2 = 8;

  private static final int LAYOUT_MYACTIVITYSKIN = 9;

  private static final int LAYOUT_MYACTIVITYVERSIONRECORD = 10;

  private static final int LAYOUT_MYACTIVITYVIP = 11;

  private static final int LAYOUT_MYBOTTOMTAGSORT = 12;

  private static final int LAYOUT_MYFRAGMY2 = 13;

  private static final int LAYOUT_MYFRAGSETABOUT = 14;

  private static final int LAYOUT_MYFRAGSETAPP = 15;

  private static final int LAYOUT_MYFRAGSETCONTACT = 16;

  private static final int LAYOUT_MYFRAGSETLABORATORY = 17;

  private static final int LAYOUT_MYFRAGSETPASSWORD = 18;

  private static final int LAYOUT_MYFRAGSETPICTUREPREVIEW = 19;

  private static final int LAYOUT_MYITEMAPPINFO = 20;

  private static final int LAYOUT_MYITEMBOTTOMTAGSORT = 21;

  private static final int LAYOUT_MYITEMMY = 22;

  private static final int LAYOUT_MYITEMPRETENDPASSWORD = 23;

  private static final int LAYOUT_MYITEMPROBLEM = 24;

  private static final int LAYOUT_MYITEMSCREENOUT = 25;

  private static final int LAYOUT_MYITEMSKIN = 26;

  private static final int LAYOUT_MYITEMVERSIONRECORD = 27;

  private static final int LAYOUT_MYITEMVIPCONTENT = 28;

  private static final int LAYOUT_MYITEMVIPPRICE = 29;

  private static final int LAYOUT_MYITEMVIPTITLE = 30;

  private static final int LAYOUT_MYPOPUPNEWUSERVIP = 31;

  private static final int LAYOUT_MYPOPUPOLDUSERVIP = 32;

  private static final int LAYOUT_MYUSERINFO = 33;

  /**
   * Keyed by R.layout ID and valued by the local number above. The initial capacity of 33 matches
   * the count of put calls below, so the backing arrays need not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each local number must appear here exactly once and must have a matching case in
    // getDataBinder. A put with a key that is already present overwrites the earlier entry instead
    // of adding a second one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_auto_skin_night, LAYOUT_MYACTIVITYAUTOSKINNIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_clock, LAYOUT_MYACTIVITYCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_pretend_app, LAYOUT_MYACTIVITYPRETENDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_pretend_password, LAYOUT_MYACTIVITYPRETENDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_problem, LAYOUT_MYACTIVITYPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_retrieve_password, LAYOUT_MYACTIVITYRETRIEVEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_screen_out, LAYOUT_MYACTIVITYSCREENOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_set2, LAYOUT_MYACTIVITYSET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_skin, LAYOUT_MYACTIVITYSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_version_record, LAYOUT_MYACTIVITYVERSIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_vip, LAYOUT_MYACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_bottom_tag_sort, LAYOUT_MYBOTTOMTAGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_frag_my2, LAYOUT_MYFRAGMY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_frag_set_about, LAYOUT_MYFRAGSETABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_frag_set_app, LAYOUT_MYFRAGSETAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_frag_set_contact, LAYOUT_MYFRAGSETCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_frag_set_laboratory, LAYOUT_MYFRAGSETLABORATORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_frag_set_password, LAYOUT_MYFRAGSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_frag_set_picture_preview, LAYOUT_MYFRAGSETPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_item_app_info, LAYOUT_MYITEMAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_item_bottom_tag_sort, LAYOUT_MYITEMBOTTOMTAGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_item_my, LAYOUT_MYITEMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_item_pretend_password, LAYOUT_MYITEMPRETENDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_item_problem, LAYOUT_MYITEMPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_item_screen_out, LAYOUT_MYITEMSCREENOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_item_skin, LAYOUT_MYITEMSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_item_version_record, LAYOUT_MYITEMVERSIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_item_vip_content, LAYOUT_MYITEMVIPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_item_vip_price, LAYOUT_MYITEMVIPPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_item_vip_title, LAYOUT_MYITEMVIPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_popup_new_user_vip, LAYOUT_MYPOPUPNEWUSERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_popup_old_user_vip, LAYOUT_MYPOPUPOLDUSERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_user_info, LAYOUT_MYUSERINFO);
  }

  /**
   * Returns a fresh list of eight new mapper instances on every call, and the initial capacity of
   * 8 matches the number of add calls. The tables in this class hold only this module's entries,
   * so layouts and variables of those dependencies have to be looked up through their own mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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

  /**
   * Builds the binding for one inflated root view. The R.layout ID is first converted to a local
   * number. A result of 0 means the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, and the method
   * falls through to return null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a view with no tag
      // causes no error when its layout belongs elsewhere.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with RuntimeException. This is separate from
      // the IllegalArgumentException thrown below for a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. For example, layoutId R.layout.my_activity_clock maps to
      // local number 2, which is LAYOUT_MYACTIVITYCLOCK. A tag of "layout/my_activity_clock_0"
      // then yields a MyActivityClockBindingImpl, while any other tag, such as the same name
      // ending in "_1", throws.
      switch(localizedLayoutId) {
        case  LAYOUT_MYACTIVITYAUTOSKINNIGHT: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison rather than raising a ClassCastException.
          if ("layout/my_activity_auto_skin_night_0".equals(tag)) {
            return new MyActivityAutoSkinNightBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for my_activity_auto_skin_night is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYCLOCK: {
          if ("layout/my_activity_clock_0".equals(tag)) {
            return new MyActivityClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYPRETENDAPP: {
          if ("layout/my_activity_pretend_app_0".equals(tag)) {
            return new MyActivityPretendAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_pretend_app is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYPRETENDPASSWORD: {
          if ("layout/my_activity_pretend_password_0".equals(tag)) {
            return new MyActivityPretendPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_pretend_password is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYPROBLEM: {
          if ("layout/my_activity_problem_0".equals(tag)) {
            return new MyActivityProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYRETRIEVEPASSWORD: {
          if ("layout/my_activity_retrieve_password_0".equals(tag)) {
            return new MyActivityRetrievePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_retrieve_password is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYSCREENOUT: {
          if ("layout/my_activity_screen_out_0".equals(tag)) {
            return new MyActivityScreenOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_screen_out is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYSET2: {
          if ("layout/my_activity_set2_0".equals(tag)) {
            return new MyActivitySet2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_set2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYSKIN: {
          if ("layout/my_activity_skin_0".equals(tag)) {
            return new MyActivitySkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_skin is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYVERSIONRECORD: {
          if ("layout/my_activity_version_record_0".equals(tag)) {
            return new MyActivityVersionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_version_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYVIP: {
          if ("layout/my_activity_vip_0".equals(tag)) {
            return new MyActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_MYBOTTOMTAGSORT: {
          if ("layout/my_bottom_tag_sort_0".equals(tag)) {
            return new MyBottomTagSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_bottom_tag_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFRAGMY2: {
          if ("layout/my_frag_my2_0".equals(tag)) {
            return new MyFragMy2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_frag_my2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFRAGSETABOUT: {
          if ("layout/my_frag_set_about_0".equals(tag)) {
            return new MyFragSetAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_frag_set_about is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFRAGSETAPP: {
          if ("layout/my_frag_set_app_0".equals(tag)) {
            return new MyFragSetAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_frag_set_app is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFRAGSETCONTACT: {
          if ("layout/my_frag_set_contact_0".equals(tag)) {
            return new MyFragSetContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_frag_set_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFRAGSETLABORATORY: {
          if ("layout/my_frag_set_laboratory_0".equals(tag)) {
            return new MyFragSetLaboratoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_frag_set_laboratory is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFRAGSETPASSWORD: {
          if ("layout/my_frag_set_password_0".equals(tag)) {
            return new MyFragSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_frag_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFRAGSETPICTUREPREVIEW: {
          if ("layout/my_frag_set_picture_preview_0".equals(tag)) {
            return new MyFragSetPicturePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_frag_set_picture_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_MYITEMAPPINFO: {
          if ("layout/my_item_app_info_0".equals(tag)) {
            return new MyItemAppInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_item_app_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MYITEMBOTTOMTAGSORT: {
          if ("layout/my_item_bottom_tag_sort_0".equals(tag)) {
            return new MyItemBottomTagSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_item_bottom_tag_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_MYITEMMY: {
          if ("layout/my_item_my_0".equals(tag)) {
            return new MyItemMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_item_my is invalid. Received: " + tag);
        }
        case  LAYOUT_MYITEMPRETENDPASSWORD: {
          if ("layout/my_item_pretend_password_0".equals(tag)) {
            return new MyItemPretendPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_item_pretend_password is invalid. Received: " + tag);
        }
        case  LAYOUT_MYITEMPROBLEM: {
          if ("layout/my_item_problem_0".equals(tag)) {
            return new MyItemProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_item_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_MYITEMSCREENOUT: {
          if ("layout/my_item_screen_out_0".equals(tag)) {
            return new MyItemScreenOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_item_screen_out is invalid. Received: " + tag);
        }
        case  LAYOUT_MYITEMSKIN: {
          if ("layout/my_item_skin_0".equals(tag)) {
            return new MyItemSkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_item_skin is invalid. Received: " + tag);
        }
        case  LAYOUT_MYITEMVERSIONRECORD: {
          if ("layout/my_item_version_record_0".equals(tag)) {
            return new MyItemVersionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_item_version_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MYITEMVIPCONTENT: {
          if ("layout/my_item_vip_content_0".equals(tag)) {
            return new MyItemVipContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_item_vip_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MYITEMVIPPRICE: {
          if ("layout/my_item_vip_price_0".equals(tag)) {
            return new MyItemVipPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_item_vip_price is invalid. Received: " + tag);
        }
        case  LAYOUT_MYITEMVIPTITLE: {
          if ("layout/my_item_vip_title_0".equals(tag)) {
            return new MyItemVipTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_item_vip_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPOPUPNEWUSERVIP: {
          if ("layout/my_popup_new_user_vip_0".equals(tag)) {
            return new MyPopupNewUserVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_popup_new_user_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPOPUPOLDUSERVIP: {
          if ("layout/my_popup_old_user_vip_0".equals(tag)) {
            return new MyPopupOldUserVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_popup_old_user_vip is invalid. Received: " + tag);
        }
        // This is the last local number, 33. Adding a layout needs four things with matching
        // names: a constant, a put in the static block, a case here and a tag entry in
        // InnerLayoutIdLookup.
        case  LAYOUT_MYUSERINFO: {
          if ("layout/my_user_info_0".equals(tag)) {
            return new MyUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_user_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, because every case either returns or throws. A
    // non-zero number without a case would also end up here, so the constants and the cases must
    // stay in step.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into its R.layout ID. A null tag, or any tag not
   * in InnerLayoutIdLookup, returns 0. For instance, "layout/my_item_skin_0" returns
   * R.layout.my_item_skin.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and the null test on the next line keeps the
    // unboxing from throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name stored for localId. SparseArray.get yields null for a
   * missing key, so any localId outside 0 to 30 returns null. For example, 29 returns "vip".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for a layout with several root views. A null or empty array returns null before any
   * lookup. For a known layout it only checks that the first view has a tag, throwing
   * RuntimeException if it does not. Once the tag is found it still returns null, since no case
   * here builds a binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view variant, so a layout from elsewhere returns null without
    // reading any element of the array.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Index-to-name table for binding variables. Indexes 0 to 30 are contiguous, and the capacity of
   * 31 equals the number of entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Index 0 maps to "_all", the ID the data binding library uses to signal a change to every
      // property at once. The other indexes each hold one variable name, in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "act");
      sKeys.put(2, "bean");
      sKeys.put(3, "click");
      sKeys.put(4, "clockNew");
      sKeys.put(5, "day");
      sKeys.put(6, "disableAuto");
      sKeys.put(7, "enabled");
      sKeys.put(8, "isEvaluate");
      sKeys.put(9, "isExamine");
      sKeys.put(10, "isHide");
      sKeys.put(11, "isHideAd");
      sKeys.put(12, "isHidePassword");
      sKeys.put(13, "isLoginPhone");
      sKeys.put(14, "isOpenPretendPassword");
      sKeys.put(15, "isTop");
      sKeys.put(16, "mySignIcon");
      sKeys.put(17, "name");
      sKeys.put(18, "needDay");
      sKeys.put(19, "nightNew");
      sKeys.put(20, "password");
      sKeys.put(21, "playStr");
      sKeys.put(22, "repair");
      sKeys.put(23, "screenOut");
      sKeys.put(24, "select");
      sKeys.put(25, "selectAll");
      sKeys.put(26, "setNew");
      sKeys.put(27, "skinNew");
      sKeys.put(28, "vertical");
      sKeys.put(29, "vip");
      // The highest index is 30, so convertBrIdToString returns null for 31 and above.
      sKeys.put(30, "vm");
    }

    /**
     * The private constructor stops the holder from being instantiated; only its static table is
     * used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-ID table used by getLayoutId. Its keys must match, character for character, the
   * literals that getDataBinder compares against, or the two directions would disagree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 33 up to 64 buckets. At the default load factor of
     * 0.75 the resize threshold is 48, so all 33 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key is "layout/" plus the layout name plus "_0". A repeated key would replace its
      // earlier value and leave one layout unreachable by tag.
      sKeys.put("layout/my_activity_auto_skin_night_0", R.layout.my_activity_auto_skin_night);
      sKeys.put("layout/my_activity_clock_0", R.layout.my_activity_clock);
      sKeys.put("layout/my_activity_pretend_app_0", R.layout.my_activity_pretend_app);
      sKeys.put("layout/my_activity_pretend_password_0", R.layout.my_activity_pretend_password);
      sKeys.put("layout/my_activity_problem_0", R.layout.my_activity_problem);
      sKeys.put("layout/my_activity_retrieve_password_0", R.layout.my_activity_retrieve_password);
      sKeys.put("layout/my_activity_screen_out_0", R.layout.my_activity_screen_out);
      sKeys.put("layout/my_activity_set2_0", R.layout.my_activity_set2);
      sKeys.put("layout/my_activity_skin_0", R.layout.my_activity_skin);
      sKeys.put("layout/my_activity_version_record_0", R.layout.my_activity_version_record);
      sKeys.put("layout/my_activity_vip_0", R.layout.my_activity_vip);
      sKeys.put("layout/my_bottom_tag_sort_0", R.layout.my_bottom_tag_sort);
      sKeys.put("layout/my_frag_my2_0", R.layout.my_frag_my2);
      sKeys.put("layout/my_frag_set_about_0", R.layout.my_frag_set_about);
      sKeys.put("layout/my_frag_set_app_0", R.layout.my_frag_set_app);
      sKeys.put("layout/my_frag_set_contact_0", R.layout.my_frag_set_contact);
      sKeys.put("layout/my_frag_set_laboratory_0", R.layout.my_frag_set_laboratory);
      sKeys.put("layout/my_frag_set_password_0", R.layout.my_frag_set_password);
      sKeys.put("layout/my_frag_set_picture_preview_0", R.layout.my_frag_set_picture_preview);
      sKeys.put("layout/my_item_app_info_0", R.layout.my_item_app_info);
      sKeys.put("layout/my_item_bottom_tag_sort_0", R.layout.my_item_bottom_tag_sort);
      sKeys.put("layout/my_item_my_0", R.layout.my_item_my);
      sKeys.put("layout/my_item_pretend_password_0", R.layout.my_item_pretend_password);
      sKeys.put("layout/my_item_problem_0", R.layout.my_item_problem);
      sKeys.put("layout/my_item_screen_out_0", R.layout.my_item_screen_out);
      sKeys.put("layout/my_item_skin_0", R.layout.my_item_skin);
      sKeys.put("layout/my_item_version_record_0", R.layout.my_item_version_record);
      sKeys.put("layout/my_item_vip_content_0", R.layout.my_item_vip_content);
      sKeys.put("layout/my_item_vip_price_0", R.layout.my_item_vip_price);
      sKeys.put("layout/my_item_vip_title_0", R.layout.my_item_vip_title);
      sKeys.put("layout/my_popup_new_user_vip_0", R.layout.my_popup_new_user_vip);
      sKeys.put("layout/my_popup_old_user_vip_0", R.layout.my_popup_old_user_vip);
      sKeys.put("layout/my_user_info_0", R.layout.my_user_info);
    }

    /**
     * Private for the same reason as the constructor of InnerBrLookup: only the static map is
     * used.
     */
    private InnerLayoutIdLookup() {}
  }
}
