/*
 * Turns a layout resource id plus an inflated root view into the generated binding object for that
 * layout, for the 22 layouts of this package. getDataBinder first maps the resource id to a dense
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal
 * the exact string expected for that layout before constructing the binding. getLayoutId goes the
 * other way, from tag string to resource id through InnerLayoutIdLookup, and convertBrIdToString
 * names a binding id through InnerBrLookup. All three tables are filled once in static
 * initializers and only read afterwards.
 */
package com.module.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.app.databinding.AppActivityVideoBindingImpl;
import com.module.app.databinding.AppActivityWebBindingImpl;
import com.module.app.databinding.AppCommonTitle2BindingImpl;
import com.module.app.databinding.AppFragmentEmojiManagerBindingImpl;
import com.module.app.databinding.AppFragmentGalleryBindingImpl;
import com.module.app.databinding.AppFragmentGifEmojiBindingImpl;
import com.module.app.databinding.AppFragmentLockBindingImpl;
import com.module.app.databinding.AppFragmentLockCalculatorBindingImpl;
import com.module.app.databinding.AppFragmentLockCalculatorLandBindingImpl;
import com.module.app.databinding.AppFragmentLockLandBindingImpl;
import com.module.app.databinding.AppFragmentTtEmojiBindingImpl;
import com.module.app.databinding.AppFragmentXhsEmojiBindingImpl;
import com.module.app.databinding.AppItemEmoji2BindingImpl;
import com.module.app.databinding.AppItemEmojiBindingImpl;
import com.module.app.databinding.AppItemEmojiXhsBindingImpl;
import com.module.app.databinding.AppItemPayBindingImpl;
import com.module.app.databinding.AppItemPopVideoSpeedBindingImpl;
import com.module.app.databinding.AppPicturePhotoBindingImpl;
import com.module.app.databinding.AppPictureVideoBindingImpl;
import com.module.app.databinding.AppPopEmojiBindingImpl;
import com.module.app.databinding.AppPopupGestureGuideBindingImpl;
import com.module.app.databinding.AppPopupInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's abstract DataBinderMapper, and collectDependencies adds the mappers of the
 * other packages this one is combined with.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because 0 is the value SparseIntArray.get returns for a missing
   * key, and getDataBinder treats 0 as "not one of ours".
   */
  private static final int LAYOUT_APPACTIVITYVIDEO = 1;

  private static final int LAYOUT_APPACTIVITYWEB = 2;

  private static final int LAYOUT_APPCOMMONTITLE2 = 3;

  private static final int LAYOUT_APPFRAGMENTEMOJIMANAGER = 4;

  private static final int LAYOUT_APPFRAGMENTGALLERY = 5;

  private static final int LAYOUT_APPFRAGMENTGIFEMOJI = 6;

  private static final int LAYOUT_APPFRAGMENTLOCK = 7;

  private static final int LAYOUT_APPFRAGMENTLOCKCALCULATOR = 8;

  private static final int LAYOUT_APPFRAGMENTLOCKCALCULATORLAND = 9;

  private static final int LAYOUT_APPFRAGMENTLOCKLAND = 10;

  private static final int LAYOUT_APPFRAGMENTTTEMOJI = 11;

  private static final int LAYOUT_APPFRAGMENTXHSEMOJI = 12;

  private static final int LAYOUT_APPITEMEMOJI = 13;

  private static final int LAYOUT_APPITEMEMOJI2 = 14;

  private static final int LAYOUT_APPITEMEMOJIXHS = 15;

  private static final int LAYOUT_APPITEMPAY = 16;

  private static final int LAYOUT_APPITEMPOPVIDEOSPEED = 17;

  private static final int LAYOUT_APPPICTUREPHOTO = 18;

  private static final int LAYOUT_APPPICTUREVIDEO = 19;

  private static final int LAYOUT_APPPOPEMOJI = 20;

  private static final int LAYOUT_APPPOPUPGESTUREGUIDE = 21;

  private static final int LAYOUT_APPPOPUPINPUT = 22;

  /**
   * Translates R.layout ids, which are arbitrary resource ints, into the dense constants 1 to 22
   * so getDataBinder can switch on compile-time constants; the capacity of 22 is one slot per
   * layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_video, LAYOUT_APPACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_web, LAYOUT_APPACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_common_title2, LAYOUT_APPCOMMONTITLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_emoji_manager, LAYOUT_APPFRAGMENTEMOJIMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_gallery, LAYOUT_APPFRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_gif_emoji, LAYOUT_APPFRAGMENTGIFEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_lock, LAYOUT_APPFRAGMENTLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_lock_calculator, LAYOUT_APPFRAGMENTLOCKCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_lock_calculator_land, LAYOUT_APPFRAGMENTLOCKCALCULATORLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_lock_land, LAYOUT_APPFRAGMENTLOCKLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_tt_emoji, LAYOUT_APPFRAGMENTTTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_xhs_emoji, LAYOUT_APPFRAGMENTXHSEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_emoji, LAYOUT_APPITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_emoji2, LAYOUT_APPITEMEMOJI2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_emoji_xhs, LAYOUT_APPITEMEMOJIXHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_pay, LAYOUT_APPITEMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_pop_video_speed, LAYOUT_APPITEMPOPVIDEOSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_picture_photo, LAYOUT_APPPICTUREPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_picture_video, LAYOUT_APPPICTUREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_pop_emoji, LAYOUT_APPPOPEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_popup_gesture_guide, LAYOUT_APPPOPUPGESTUREGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_popup_input, LAYOUT_APPPOPUPINPUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another package is not in the table, so get returns 0, the branch below is
    // skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts known here; a missing tag throws instead of returning
      // null, because a null result would wrongly say the layout is not handled.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPACTIVITYVIDEO: {
          // Example: a view tagged "layout/app_activity_video_0" yields an
          // AppActivityVideoBindingImpl, while any other tag for this layout, including a
          // landscape-style "layout-land/..." string, throws IllegalArgumentException naming the
          // tag it received.
          if ("layout/app_activity_video_0".equals(tag)) {
            return new AppActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYWEB: {
          if ("layout/app_activity_web_0".equals(tag)) {
            return new AppActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_APPCOMMONTITLE2: {
          if ("layout/app_common_title2_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array; it is also the only layout the array overload below
            // accepts.
            return new AppCommonTitle2BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for app_common_title2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTEMOJIMANAGER: {
          if ("layout/app_fragment_emoji_manager_0".equals(tag)) {
            return new AppFragmentEmojiManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_emoji_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTGALLERY: {
          if ("layout/app_fragment_gallery_0".equals(tag)) {
            return new AppFragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTGIFEMOJI: {
          if ("layout/app_fragment_gif_emoji_0".equals(tag)) {
            return new AppFragmentGifEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_gif_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTLOCK: {
          if ("layout/app_fragment_lock_0".equals(tag)) {
            return new AppFragmentLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTLOCKCALCULATOR: {
          if ("layout/app_fragment_lock_calculator_0".equals(tag)) {
            return new AppFragmentLockCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_lock_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTLOCKCALCULATORLAND: {
          // The two landscape layouts expect a "layout-land/" prefix instead of "layout/"; these
          // strings must match the keys registered in InnerLayoutIdLookup.
          if ("layout-land/app_fragment_lock_calculator_land_0".equals(tag)) {
            return new AppFragmentLockCalculatorLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_lock_calculator_land is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTLOCKLAND: {
          if ("layout-land/app_fragment_lock_land_0".equals(tag)) {
            return new AppFragmentLockLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_lock_land is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTTTEMOJI: {
          if ("layout/app_fragment_tt_emoji_0".equals(tag)) {
            return new AppFragmentTtEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_tt_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTXHSEMOJI: {
          if ("layout/app_fragment_xhs_emoji_0".equals(tag)) {
            return new AppFragmentXhsEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_xhs_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMEMOJI: {
          if ("layout/app_item_emoji_0".equals(tag)) {
            return new AppItemEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMEMOJI2: {
          if ("layout/app_item_emoji2_0".equals(tag)) {
            return new AppItemEmoji2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_emoji2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMEMOJIXHS: {
          if ("layout/app_item_emoji_xhs_0".equals(tag)) {
            return new AppItemEmojiXhsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_emoji_xhs is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMPAY: {
          if ("layout/app_item_pay_0".equals(tag)) {
            return new AppItemPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMPOPVIDEOSPEED: {
          if ("layout/app_item_pop_video_speed_0".equals(tag)) {
            return new AppItemPopVideoSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_pop_video_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_APPPICTUREPHOTO: {
          if ("layout/app_picture_photo_0".equals(tag)) {
            return new AppPicturePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_picture_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_APPPICTUREVIDEO: {
          if ("layout/app_picture_video_0".equals(tag)) {
            return new AppPictureVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_picture_video is invalid. Received: " + tag);
        }
        case  LAYOUT_APPPOPEMOJI: {
          if ("layout/app_pop_emoji_0".equals(tag)) {
            return new AppPopEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_pop_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_APPPOPUPGESTUREGUIDE: {
          if ("layout/app_popup_gesture_guide_0".equals(tag)) {
            return new AppPopupGestureGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_popup_gesture_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_APPPOPUPINPUT: {
          if ("layout/app_popup_input_0".equals(tag)) {
            return new AppPopupInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_popup_input is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since each of the 22 local constants has a case that
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below within
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are handed to the constructor
      // without inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only app_common_title2 is handled for multiple root views; any other known layout falls
      // through the switch and gets null. Example: app_activity_video passed with a view array
      // returns null even when its tag is valid.
      switch(localizedLayoutId) {
        case  LAYOUT_APPCOMMONTITLE2: {
          if ("layout/app_common_title2_0".equals(tag)) {
            return new AppCommonTitle2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for app_common_title2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so 0 is the single "no layout" value
    // callers must test for.
    if (tag == null) {
      return 0;
    }
    // The boxed result is checked for null before unboxing, because returning a missing entry
    // directly would throw NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 5 gives null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below; their order in the list is the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.base.DataBinderMapperImpl());
    result.add(new com.module.frame.DataBinderMapperImpl());
    result.add(new com.module.pay.DataBinderMapperImpl());
    result.add(new com.module.skin.DataBinderMapperImpl());
    result.add(new com.module.third.DataBinderMapperImpl());
    result.add(new com.brilarix.biometric.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps small binding ids to property names for convertBrIdToString, six entries from 0 to 5. The
   * numbering here is its own: 1 maps to "bean", while BR.bean is 5, so these ids cannot be read
   * as BR constants.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "click");
      sKeys.put(3, "name");
      sKeys.put(4, "select");
      sKeys.put(5, "vm");
    }

    /**
     * The private constructor keeps this holder from being instantiated; only its static table is
     * used.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are the
     * R.layout ids, making this the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP; a tag changed
     * in one place must change in both.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/app_activity_video_0", com.module.app.R.layout.app_activity_video);
      sKeys.put("layout/app_activity_web_0", com.module.app.R.layout.app_activity_web);
      sKeys.put("layout/app_common_title2_0", com.module.app.R.layout.app_common_title2);
      sKeys.put("layout/app_fragment_emoji_manager_0", com.module.app.R.layout.app_fragment_emoji_manager);
      sKeys.put("layout/app_fragment_gallery_0", com.module.app.R.layout.app_fragment_gallery);
      sKeys.put("layout/app_fragment_gif_emoji_0", com.module.app.R.layout.app_fragment_gif_emoji);
      sKeys.put("layout/app_fragment_lock_0", com.module.app.R.layout.app_fragment_lock);
      sKeys.put("layout/app_fragment_lock_calculator_0", com.module.app.R.layout.app_fragment_lock_calculator);
      // The landscape layouts are registered under their "layout-land/" tags, so getLayoutId with
      // the plain "layout/" form of these names returns 0.
      sKeys.put("layout-land/app_fragment_lock_calculator_land_0", com.module.app.R.layout.app_fragment_lock_calculator_land);
      sKeys.put("layout-land/app_fragment_lock_land_0", com.module.app.R.layout.app_fragment_lock_land);
      sKeys.put("layout/app_fragment_tt_emoji_0", com.module.app.R.layout.app_fragment_tt_emoji);
      sKeys.put("layout/app_fragment_xhs_emoji_0", com.module.app.R.layout.app_fragment_xhs_emoji);
      sKeys.put("layout/app_item_emoji_0", com.module.app.R.layout.app_item_emoji);
      sKeys.put("layout/app_item_emoji2_0", com.module.app.R.layout.app_item_emoji2);
      sKeys.put("layout/app_item_emoji_xhs_0", com.module.app.R.layout.app_item_emoji_xhs);
      sKeys.put("layout/app_item_pay_0", com.module.app.R.layout.app_item_pay);
      sKeys.put("layout/app_item_pop_video_speed_0", com.module.app.R.layout.app_item_pop_video_speed);
      sKeys.put("layout/app_picture_photo_0", com.module.app.R.layout.app_picture_photo);
      sKeys.put("layout/app_picture_video_0", com.module.app.R.layout.app_picture_video);
      sKeys.put("layout/app_pop_emoji_0", com.module.app.R.layout.app_pop_emoji);
      sKeys.put("layout/app_popup_gesture_guide_0", com.module.app.R.layout.app_popup_gesture_guide);
      sKeys.put("layout/app_popup_input_0", com.module.app.R.layout.app_popup_input);
    }

    /**
     * Like InnerBrLookup, this holder cannot be instantiated and exposes only its static table.
     */
    private InnerLayoutIdLookup() {}
  }
}
