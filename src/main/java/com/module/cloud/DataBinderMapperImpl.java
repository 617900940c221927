/*
 * Picks and builds the data binding class for each of this module's 42 layouts, given an inflated
 * root view and its layout resource id. Three static tables do the work. INTERNAL_LAYOUT_ID_LOOKUP
 * turns a resource id into a dense local number that drives the switch in getDataBinder.
 * InnerLayoutIdLookup maps a root view's tag string back to its resource id for getLayoutId.
 * InnerBrLookup maps binding-variable ids to their names for convertBrIdToString.
 * collectDependencies lists the mappers of other packages, so an id this class answers with null
 * or 0 can still be handled by one of them.
 */
package com.module.cloud;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.databinding.CloudActivityAddDiaryBindingImpl;
import com.module.cloud.databinding.CloudActivityBookBindingImpl;
import com.module.cloud.databinding.CloudActivityBookListBindingImpl;
import com.module.cloud.databinding.CloudActivityCloudBuyBindingImpl;
import com.module.cloud.databinding.CloudActivityDiaryBindingImpl;
import com.module.cloud.databinding.CloudActivityDiaryListBindingImpl;
import com.module.cloud.databinding.CloudActivityFolderBindingImpl;
import com.module.cloud.databinding.CloudActivityFolderSetBindingImpl;
import com.module.cloud.databinding.CloudActivityTrashAllBindingImpl;
import com.module.cloud.databinding.CloudActivityTrashUserBindingImpl;
import com.module.cloud.databinding.CloudAddImageBindingImpl;
import com.module.cloud.databinding.CloudBookImageBindingImpl;
import com.module.cloud.databinding.CloudDiaryImageBindingImpl;
import com.module.cloud.databinding.CloudFragHomeBindingImpl;
import com.module.cloud.databinding.CloudFragTimeBindingImpl;
import com.module.cloud.databinding.CloudIncludePictureBottomTrashAllBindingImpl;
import com.module.cloud.databinding.CloudIncludePictureBottomTrashUserBindingImpl;
import com.module.cloud.databinding.CloudItemAllAppBindingImpl;
import com.module.cloud.databinding.CloudItemBook2BindingImpl;
import com.module.cloud.databinding.CloudItemBookBindingImpl;
import com.module.cloud.databinding.CloudItemCloudBuyBindingImpl;
import com.module.cloud.databinding.CloudItemCloudCapacityBindingImpl;
import com.module.cloud.databinding.CloudItemDiary2BindingImpl;
import com.module.cloud.databinding.CloudItemDiaryBindingImpl;
import com.module.cloud.databinding.CloudItemHomeBookBindingImpl;
import com.module.cloud.databinding.CloudItemHomeBookTitleBindingImpl;
import com.module.cloud.databinding.CloudItemHomeDiaryBindingImpl;
import com.module.cloud.databinding.CloudItemHomeDiaryTitleBindingImpl;
import com.module.cloud.databinding.CloudItemHomeFolderBindingImpl;
import com.module.cloud.databinding.CloudItemHomePictureBindingImpl;
import com.module.cloud.databinding.CloudItemHomeTimeBindingImpl;
import com.module.cloud.databinding.CloudItemHomeTimeCloudPicture2BindingImpl;
import com.module.cloud.databinding.CloudItemHomeTimeCloudPictureBindingImpl;
import com.module.cloud.databinding.CloudItemHomeTimeDiaryPicture2BindingImpl;
import com.module.cloud.databinding.CloudItemHomeTimeDiaryPictureBindingImpl;
import com.module.cloud.databinding.CloudItemPictureTrash2BindingImpl;
import com.module.cloud.databinding.CloudItemPictureTrashAllBindingImpl;
import com.module.cloud.databinding.CloudItemPictureTrashBindingImpl;
import com.module.cloud.databinding.CloudItemTrashUserBindingImpl;
import com.module.cloud.databinding.CloudMoreImageBindingImpl;
import com.module.cloud.databinding.CloudPopupAllAppBindingImpl;
import com.module.cloud.databinding.CloudPopupCapacityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout touches four spots that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a key in InnerLayoutIdLookup
 * whose string equals the tag that case checks. The tables are filled in static initializers when
 * the class loads, so every lookup sees complete data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps to 42. Zero is left free because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats any value
   * not above 0 as a layout outside this module.
   */
  private static final int LAYOUT_CLOUDACTIVITYADDDIARY = 1;

  private static final int LAYOUT_CLOUDACTIVITYBOOK = 2;

  private static final int LAYOUT_CLOUDACTIVITYBOOKLIST = 3;

  private static final int LAYOUT_CLOUDACTIVITYCLOUDBUY = 4;

  private static final int LAYOUT_CLOUDACTIVITYDIARY = 5;

  private static final int LAYOUT_CLOUDACTIVITYDIARYLIST = 6;

  private static final int LAYOUT_CLOUDACTIVITYFOLDER = 7;

  private static final int LAYOUT_CLOUDACTIVITYFOLDERSET = 8;

  private static final int LAYOUT_CLOUDACTIVITYTRASHALL = 9;

  private static final int LAYOUT_CLOUDACTIVITYTRASHUSER = 10;

  /**
   * The numbers follow the alphabetical order of the layout file names. They only need to be
   * distinct and positive, because the lookup table and the switch are their only readers here.
   */
  private static final int LAYOUT_CLOUDADDIMAGE = 11;

  private static final int LAYOUT_CLOUDBOOKIMAGE = 12;

  private static final int LAYOUT_CLOUDDIARYIMAGE = 13;

  private static final int LAYOUT_CLOUDFRAGHOME = 14;

  private static final int LAYOUT_CLOUDFRAGTIME = 15;

  private static final int LAYOUT_CLOUDINCLUDEPICTUREBOTTOMTRASHALL = 16;

  private static final int LAYOUT_CLOUDINCLUDEPICTUREBOTTOMTRASHUSER = 17;

  private static final int LAYOUT_CLOUDITEMALLAPP = 18;

  private static final int LAYOUT_CLOUDITEMBOOK = 19;

  /**
   * cloud_item_book takes 19 and cloud_item_book2 takes 20, so each numbered variant is its own
   * layout with its own case and its own tag.
   */
  private static final int LAYOUT_CLOUDITEMBOOK2 = 20;

  private static final int LAYOUT_CLOUDITEMCLOUDBUY = 21;

  private static final int LAYOUT_CLOUDITEMCLOUDCAPACITY = 22;

  private static final int LAYOUT_CLOUDITEMDIARY = 23;

  private static final int LAYOUT_CLOUDITEMDIARY2 = 24;

  private static final int LAYOUT_CLOUDITEMHOMEBOOK = 25;

  private static final int LAYOUT_CLOUDITEMHOMEBOOKTITLE = 26;

  private static final int LAYOUT_CLOUDITEMHOMEDIARY = 27;

  private static final int LAYOUT_CLOUDITEMHOMEDIARYTITLE = 28;

  private static final int LAYOUT_CLOUDITEMHOMEFOLDER = 29;

  private static final int LAYOUT_CLOUDITEMHOMEPICTURE = 30;

  private static final int LAYOUT_CLOUDITEMHOMETIME = 31;

  private static final int LAYOUT_CLOUDITEMHOMETIMECLOUDPICTURE = 32;

  private static final int LAYOUT_CLOUDITEMHOMETIMECLOUDPICTURE2 = 33;

  private static final int LAYOUT_CLOUDITEMHOMETIMEDIARYPICTURE = 34;

  private static final int LAYOUT_CLOUDITEMHOMETIMEDIARYPICTURE2 = 35;

  private static final int LAYOUT_CLOUDITEMPICTURETRASH = 36;

  private static final int LAYOUT_CLOUDITEMPICTURETRASH2 = 37;

  private static final int LAYOUT_CLOUDITEMPICTURETRASHALL = 38;

  private static final int LAYOUT_CLOUDITEMTRASHUSER = 39;

  private static final int LAYOUT_CLOUDMOREIMAGE = 40;

  private static final int LAYOUT_CLOUDPOPUPALLAPP = 41;

  /**
   * The highest number, 42, equals the layout count and the capacity given to both layout tables.
   */
  private static final int LAYOUT_CLOUDPOPUPCAPACITY = 42;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. A SparseIntArray keeps
   * the int keys unboxed, and its capacity of 42 fits the puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each put ties one layout resource to its local number. If a layout were left out, its id
    // would read back as 0 and getDataBinder would return null for it even with a matching switch
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_add_diary, LAYOUT_CLOUDACTIVITYADDDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_book, LAYOUT_CLOUDACTIVITYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_book_list, LAYOUT_CLOUDACTIVITYBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_cloud_buy, LAYOUT_CLOUDACTIVITYCLOUDBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_diary, LAYOUT_CLOUDACTIVITYDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_diary_list, LAYOUT_CLOUDACTIVITYDIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_folder, LAYOUT_CLOUDACTIVITYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_folder_set, LAYOUT_CLOUDACTIVITYFOLDERSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_trash_all, LAYOUT_CLOUDACTIVITYTRASHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_trash_user, LAYOUT_CLOUDACTIVITYTRASHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_add_image, LAYOUT_CLOUDADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_book_image, LAYOUT_CLOUDBOOKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_diary_image, LAYOUT_CLOUDDIARYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_frag_home, LAYOUT_CLOUDFRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_frag_time, LAYOUT_CLOUDFRAGTIME);
    // The include layouts are listed like the full screens; getDataBinder builds their bindings
    // the same way, from the root view and the include's own tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_include_picture_bottom_trash_all, LAYOUT_CLOUDINCLUDEPICTUREBOTTOMTRASHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_include_picture_bottom_trash_user, LAYOUT_CLOUDINCLUDEPICTUREBOTTOMTRASHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_all_app, LAYOUT_CLOUDITEMALLAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_book, LAYOUT_CLOUDITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_book2, LAYOUT_CLOUDITEMBOOK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_cloud_buy, LAYOUT_CLOUDITEMCLOUDBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_cloud_capacity, LAYOUT_CLOUDITEMCLOUDCAPACITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_diary, LAYOUT_CLOUDITEMDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_diary2, LAYOUT_CLOUDITEMDIARY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_home_book, LAYOUT_CLOUDITEMHOMEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_home_book_title, LAYOUT_CLOUDITEMHOMEBOOKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_home_diary, LAYOUT_CLOUDITEMHOMEDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_home_diary_title, LAYOUT_CLOUDITEMHOMEDIARYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_home_folder, LAYOUT_CLOUDITEMHOMEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_home_picture, LAYOUT_CLOUDITEMHOMEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_home_time, LAYOUT_CLOUDITEMHOMETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_home_time_cloud_picture, LAYOUT_CLOUDITEMHOMETIMECLOUDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_home_time_cloud_picture2, LAYOUT_CLOUDITEMHOMETIMECLOUDPICTURE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_home_time_diary_picture, LAYOUT_CLOUDITEMHOMETIMEDIARYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_home_time_diary_picture2, LAYOUT_CLOUDITEMHOMETIMEDIARYPICTURE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_picture_trash, LAYOUT_CLOUDITEMPICTURETRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_picture_trash2, LAYOUT_CLOUDITEMPICTURETRASH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_picture_trash_all, LAYOUT_CLOUDITEMPICTURETRASHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_trash_user, LAYOUT_CLOUDITEMTRASHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_more_image, LAYOUT_CLOUDMOREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_popup_all_app, LAYOUT_CLOUDPOPUPALLAPP);
    // The last put fills the table to its 42 entries, one for each switch case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_popup_capacity, LAYOUT_CLOUDPOPUPCAPACITY);
  }

  /**
   * Builds a new list on each call with one new mapper per dependency, nine in all, matching the
   * list's initial capacity. The runtime can consult these for layouts and variable ids this class
   * does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The first entry is the data binding library's own base adapters mapper; the other eight are
    // mappers from other packages of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.app.DataBinderMapperImpl());
    result.add(new com.module.base.DataBinderMapperImpl());
    result.add(new com.module.frame.DataBinderMapperImpl());
    result.add(new com.module.pay.DataBinderMapperImpl());
    result.add(new com.module.privacy.DataBinderMapperImpl());
    result.add(new com.module.skin.DataBinderMapperImpl());
    result.add(new com.module.third.DataBinderMapperImpl());
    result.add(new com.brilarix.biometric.DataBinderMapperImpl());
    // The caller gets this fresh list, so changes it makes to the list do not reach later calls.
    return result;
  }

  /**
   * Resolves a single-root binding in three steps. First it maps the layout id to a local number.
   * Then it requires a tag on the root view. Last, the switch checks that the tag names the same
   * layout before building that layout's binding class. It returns null for ids outside this
   * module, leaving them to other mappers. It throws when the id is known but the view has no tag,
   * or has a tag for another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0, for example a layout owned by a dependency, and then fails
    // the test below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to be this module's, so views from other layouts
      // are not checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag leaves no way to confirm which layout produced the view, so this is a hard
        // failure and not a null return.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. The tag must equal "layout/", then the layout file name,
      // then "_0", which is the same string InnerLayoutIdLookup stores for that layout. On a
      // match, the layout's BindingImpl is built from the given component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_CLOUDACTIVITYADDDIARY: {
          // equals is called on the literal, so a tag of any type can be compared. A non-String
          // tag just fails the match and reaches the throw.
          if ("layout/cloud_activity_add_diary_0".equals(tag)) {
            return new CloudActivityAddDiaryBindingImpl(component, view);
          }
          // Reached when the view's tag names a different layout, for example tag
          // "layout/cloud_activity_book_0" passed with the add-diary layout id. The message
          // carries the received tag so the mismatched inflation can be traced.
          throw new IllegalArgumentException("The tag for cloud_activity_add_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDACTIVITYBOOK: {
          if ("layout/cloud_activity_book_0".equals(tag)) {
            return new CloudActivityBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_book is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDACTIVITYBOOKLIST: {
          if ("layout/cloud_activity_book_list_0".equals(tag)) {
            return new CloudActivityBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDACTIVITYCLOUDBUY: {
          if ("layout/cloud_activity_cloud_buy_0".equals(tag)) {
            return new CloudActivityCloudBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_cloud_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDACTIVITYDIARY: {
          if ("layout/cloud_activity_diary_0".equals(tag)) {
            return new CloudActivityDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDACTIVITYDIARYLIST: {
          if ("layout/cloud_activity_diary_list_0".equals(tag)) {
            return new CloudActivityDiaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_diary_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDACTIVITYFOLDER: {
          if ("layout/cloud_activity_folder_0".equals(tag)) {
            return new CloudActivityFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDACTIVITYFOLDERSET: {
          if ("layout/cloud_activity_folder_set_0".equals(tag)) {
            return new CloudActivityFolderSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_folder_set is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDACTIVITYTRASHALL: {
          if ("layout/cloud_activity_trash_all_0".equals(tag)) {
            return new CloudActivityTrashAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_trash_all is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDACTIVITYTRASHUSER: {
          if ("layout/cloud_activity_trash_user_0".equals(tag)) {
            return new CloudActivityTrashUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_trash_user is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDADDIMAGE: {
          if ("layout/cloud_add_image_0".equals(tag)) {
            return new CloudAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDBOOKIMAGE: {
          if ("layout/cloud_book_image_0".equals(tag)) {
            return new CloudBookImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_book_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDDIARYIMAGE: {
          if ("layout/cloud_diary_image_0".equals(tag)) {
            return new CloudDiaryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_diary_image is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.cloud_frag_home gives local number 14 from the table. A root
        // view tagged "layout/cloud_frag_home_0" then yields a new CloudFragHomeBindingImpl, while
        // a view tagged "layout/cloud_frag_time_0" throws here.
        case  LAYOUT_CLOUDFRAGHOME: {
          if ("layout/cloud_frag_home_0".equals(tag)) {
            return new CloudFragHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_frag_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDFRAGTIME: {
          if ("layout/cloud_frag_time_0".equals(tag)) {
            return new CloudFragTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_frag_time is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDINCLUDEPICTUREBOTTOMTRASHALL: {
          if ("layout/cloud_include_picture_bottom_trash_all_0".equals(tag)) {
            return new CloudIncludePictureBottomTrashAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_include_picture_bottom_trash_all is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDINCLUDEPICTUREBOTTOMTRASHUSER: {
          if ("layout/cloud_include_picture_bottom_trash_user_0".equals(tag)) {
            return new CloudIncludePictureBottomTrashUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_include_picture_bottom_trash_user is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMALLAPP: {
          if ("layout/cloud_item_all_app_0".equals(tag)) {
            return new CloudItemAllAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_all_app is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMBOOK: {
          if ("layout/cloud_item_book_0".equals(tag)) {
            return new CloudItemBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_book is invalid. Received: " + tag);
        }
        // book and book2 are separate cases with separate tags, so a view inflated from one cannot
        // be bound under the other's id.
        case  LAYOUT_CLOUDITEMBOOK2: {
          if ("layout/cloud_item_book2_0".equals(tag)) {
            return new CloudItemBook2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_book2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMCLOUDBUY: {
          if ("layout/cloud_item_cloud_buy_0".equals(tag)) {
            return new CloudItemCloudBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_cloud_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMCLOUDCAPACITY: {
          if ("layout/cloud_item_cloud_capacity_0".equals(tag)) {
            return new CloudItemCloudCapacityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_cloud_capacity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMDIARY: {
          if ("layout/cloud_item_diary_0".equals(tag)) {
            return new CloudItemDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMDIARY2: {
          if ("layout/cloud_item_diary2_0".equals(tag)) {
            return new CloudItemDiary2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_diary2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMHOMEBOOK: {
          if ("layout/cloud_item_home_book_0".equals(tag)) {
            return new CloudItemHomeBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_home_book is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMHOMEBOOKTITLE: {
          if ("layout/cloud_item_home_book_title_0".equals(tag)) {
            return new CloudItemHomeBookTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_home_book_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMHOMEDIARY: {
          if ("layout/cloud_item_home_diary_0".equals(tag)) {
            return new CloudItemHomeDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_home_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMHOMEDIARYTITLE: {
          if ("layout/cloud_item_home_diary_title_0".equals(tag)) {
            return new CloudItemHomeDiaryTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_home_diary_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMHOMEFOLDER: {
          if ("layout/cloud_item_home_folder_0".equals(tag)) {
            return new CloudItemHomeFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_home_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMHOMEPICTURE: {
          if ("layout/cloud_item_home_picture_0".equals(tag)) {
            return new CloudItemHomePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_home_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMHOMETIME: {
          if ("layout/cloud_item_home_time_0".equals(tag)) {
            return new CloudItemHomeTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_home_time is invalid. Received: " + tag);
        }
        // The cloud picture and cloud picture2 layouts differ only by the trailing 2. Both the
        // table entry and the tag string must carry it, or the lookup or the tag test fails.
        case  LAYOUT_CLOUDITEMHOMETIMECLOUDPICTURE: {
          if ("layout/cloud_item_home_time_cloud_picture_0".equals(tag)) {
            return new CloudItemHomeTimeCloudPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_home_time_cloud_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMHOMETIMECLOUDPICTURE2: {
          if ("layout/cloud_item_home_time_cloud_picture2_0".equals(tag)) {
            return new CloudItemHomeTimeCloudPicture2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_home_time_cloud_picture2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMHOMETIMEDIARYPICTURE: {
          if ("layout/cloud_item_home_time_diary_picture_0".equals(tag)) {
            return new CloudItemHomeTimeDiaryPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_home_time_diary_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMHOMETIMEDIARYPICTURE2: {
          if ("layout/cloud_item_home_time_diary_picture2_0".equals(tag)) {
            return new CloudItemHomeTimeDiaryPicture2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_home_time_diary_picture2 is invalid. Received: " + tag);
        }
        // The tag test is a full string match, not a prefix match. So
        // "layout/cloud_item_picture_trash_0" satisfies only this case, not trash2 or trash_all.
        case  LAYOUT_CLOUDITEMPICTURETRASH: {
          if ("layout/cloud_item_picture_trash_0".equals(tag)) {
            return new CloudItemPictureTrashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_picture_trash is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMPICTURETRASH2: {
          if ("layout/cloud_item_picture_trash2_0".equals(tag)) {
            return new CloudItemPictureTrash2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_picture_trash2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMPICTURETRASHALL: {
          if ("layout/cloud_item_picture_trash_all_0".equals(tag)) {
            return new CloudItemPictureTrashAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_picture_trash_all is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMTRASHUSER: {
          if ("layout/cloud_item_trash_user_0".equals(tag)) {
            return new CloudItemTrashUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_trash_user is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDMOREIMAGE: {
          if ("layout/cloud_more_image_0".equals(tag)) {
            return new CloudMoreImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_more_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDPOPUPALLAPP: {
          if ("layout/cloud_popup_all_app_0".equals(tag)) {
            return new CloudPopupAllAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_popup_all_app is invalid. Received: " + tag);
        }
        // Last case. A layout added to the table but given no case here passes the lookup, matches
        // no case, and falls out of the switch to the null return below.
        case  LAYOUT_CLOUDPOPUPCAPACITY: {
          if ("layout/cloud_popup_capacity_0".equals(tag)) {
            return new CloudPopupCapacityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_popup_capacity is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids outside this module and for any local number without a case. Callers read
    // null as "this mapper cannot bind the layout".
    return null;
  }

  /**
   * Variant for a binding that spans several root views. The tag is taken from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view method; 0 again means the layout is
    // not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same tag requirement as the single-view method, applied to views[0].
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so once the tag check passes, the method goes on to return null for
      // every layout of this module.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Works in the opposite direction from getDataBinder: it turns a root view's tag into a layout
   * resource id through InnerLayoutIdLookup. It returns 0 for a null tag or an unknown one, such
   * as a tag from another module's layout, so 0 means the tag is unknown here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. It is turned into 0 instead of being unboxed, which
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding-variable id. Unlike getLayoutId there is no default:
   * SparseArray.get gives null for a key it lacks, so any id outside 0 to 74 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds 75 variable names keyed by the consecutive ints 0 to 74, listed in alphabetical order of
   * name. The key, not the position in this block, is what convertBrIdToString reads.
   */
  public static class InnerBrLookup {
    /**
     * Sized for its 75 entries. Id 0 is named "_all", the library's id that stands for every
     * property at once.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(75);

    static {
      // Keys must not repeat: a second put with the same key replaces the earlier name, and that
      // name could no longer be found.
      sKeys.put(0, "_all");
      sKeys.put(1, "app");
      sKeys.put(2, "avatar");
      sKeys.put(3, "avatarThumb");
      sKeys.put(4, "bean");
      sKeys.put(5, "btnStr");
      sKeys.put(6, "btnStrEnabled");
      sKeys.put(7, "checkbox");
      sKeys.put(8, "checkbox_select");
      sKeys.put(9, "click");
      sKeys.put(10, "content");
      sKeys.put(11, "content2");
      sKeys.put(12, "count");
      sKeys.put(13, "cover");
      sKeys.put(14, "defaultIcon");
      sKeys.put(15, "desc");
      sKeys.put(16, "desc2");
      sKeys.put(17, "editCount");
      sKeys.put(18, "hideCover");
      sKeys.put(19, "hour");
      sKeys.put(20, "icon");
      sKeys.put(21, "iconEmoji");
      sKeys.put(22, "iconKey");
      sKeys.put(23, "iconType");
      sKeys.put(24, "id");
      sKeys.put(25, "intro");
      sKeys.put(26, "intro2");
      sKeys.put(27, "isChildFolder");
      sKeys.put(28, "isChoose");
      sKeys.put(29, "isChoose2");
      sKeys.put(30, "isChooseData");
      sKeys.put(31, "isData");
      sKeys.put(32, "isEdit");
      sKeys.put(33, "isFirst");
      sKeys.put(34, "isLast");
      sKeys.put(35, "isPopupKey");
      sKeys.put(36, "isShowDel");
      sKeys.put(37, "isShowEmoji");
      // Names are stored exactly as written, including underscores and digits, as in "sort_arrow"
      // or "title2". The returned string matches the name character for character.
      sKeys.put(38, "isTips");
      sKeys.put(39, "key");
      sKeys.put(40, "location");
      sKeys.put(41, "minute");
      sKeys.put(42, "name");
      sKeys.put(43, "password");
      sKeys.put(44, "path");
      sKeys.put(45, "phone");
      sKeys.put(46, "pictureList");
      sKeys.put(47, "progress");
      sKeys.put(48, "radius");
      sKeys.put(49, "realCover");
      sKeys.put(50, "realName");
      sKeys.put(51, "realPath");
      sKeys.put(52, "realUrl");
      sKeys.put(53, "reset");
      sKeys.put(54, "resetBtn");
      sKeys.put(55, "second");
      sKeys.put(56, "select");
      sKeys.put(57, "showChooseBtn");
      sKeys.put(58, "showCoverTag");
      sKeys.put(59, "single");
      sKeys.put(60, "sort");
      sKeys.put(61, "sort_arrow");
      sKeys.put(62, "tag");
      sKeys.put(63, "textTop");
      sKeys.put(64, "textTop2");
      sKeys.put(65, "time");
      sKeys.put(66, "title");
      sKeys.put(67, "title2");
      sKeys.put(68, "totalCapacity");
      sKeys.put(69, "url");
      sKeys.put(70, "usedCapacity");
      sKeys.put(71, "verify");
      sKeys.put(72, "videoCentreSign");
      sKeys.put(73, "vip");
      sKeys.put(74, "vm");
    }

    /**
     * The private constructor leaves the class as a holder for its static table, so it cannot be
     * created from outside.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Maps each root view tag to its R.layout id. It holds the same 42 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, and each key must equal the string its switch case compares, or
   * getLayoutId and getDataBinder would disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap is used here because the keys are strings; its capacity of 42 matches the puts
     * below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Example: getLayoutId with "layout/cloud_activity_add_diary_0" returns
      // R.layout.cloud_activity_add_diary. Passing that id to getDataBinder reaches local number
      // 1, whose case accepts the same tag and builds CloudActivityAddDiaryBindingImpl.
      sKeys.put("layout/cloud_activity_add_diary_0", R.layout.cloud_activity_add_diary);
      sKeys.put("layout/cloud_activity_book_0", R.layout.cloud_activity_book);
      sKeys.put("layout/cloud_activity_book_list_0", R.layout.cloud_activity_book_list);
      sKeys.put("layout/cloud_activity_cloud_buy_0", R.layout.cloud_activity_cloud_buy);
      sKeys.put("layout/cloud_activity_diary_0", R.layout.cloud_activity_diary);
      sKeys.put("layout/cloud_activity_diary_list_0", R.layout.cloud_activity_diary_list);
      sKeys.put("layout/cloud_activity_folder_0", R.layout.cloud_activity_folder);
      sKeys.put("layout/cloud_activity_folder_set_0", R.layout.cloud_activity_folder_set);
      sKeys.put("layout/cloud_activity_trash_all_0", R.layout.cloud_activity_trash_all);
      sKeys.put("layout/cloud_activity_trash_user_0", R.layout.cloud_activity_trash_user);
      sKeys.put("layout/cloud_add_image_0", R.layout.cloud_add_image);
      sKeys.put("layout/cloud_book_image_0", R.layout.cloud_book_image);
      sKeys.put("layout/cloud_diary_image_0", R.layout.cloud_diary_image);
      sKeys.put("layout/cloud_frag_home_0", R.layout.cloud_frag_home);
      sKeys.put("layout/cloud_frag_time_0", R.layout.cloud_frag_time);
      sKeys.put("layout/cloud_include_picture_bottom_trash_all_0", R.layout.cloud_include_picture_bottom_trash_all);
      sKeys.put("layout/cloud_include_picture_bottom_trash_user_0", R.layout.cloud_include_picture_bottom_trash_user);
      sKeys.put("layout/cloud_item_all_app_0", R.layout.cloud_item_all_app);
      sKeys.put("layout/cloud_item_book_0", R.layout.cloud_item_book);
      sKeys.put("layout/cloud_item_book2_0", R.layout.cloud_item_book2);
      sKeys.put("layout/cloud_item_cloud_buy_0", R.layout.cloud_item_cloud_buy);
      sKeys.put("layout/cloud_item_cloud_capacity_0", R.layout.cloud_item_cloud_capacity);
      sKeys.put("layout/cloud_item_diary_0", R.layout.cloud_item_diary);
      sKeys.put("layout/cloud_item_diary2_0", R.layout.cloud_item_diary2);
      sKeys.put("layout/cloud_item_home_book_0", R.layout.cloud_item_home_book);
      sKeys.put("layout/cloud_item_home_book_title_0", R.layout.cloud_item_home_book_title);
      sKeys.put("layout/cloud_item_home_diary_0", R.layout.cloud_item_home_diary);
      sKeys.put("layout/cloud_item_home_diary_title_0", R.layout.cloud_item_home_diary_title);
      sKeys.put("layout/cloud_item_home_folder_0", R.layout.cloud_item_home_folder);
      sKeys.put("layout/cloud_item_home_picture_0", R.layout.cloud_item_home_picture);
      sKeys.put("layout/cloud_item_home_time_0", R.layout.cloud_item_home_time);
      sKeys.put("layout/cloud_item_home_time_cloud_picture_0", R.layout.cloud_item_home_time_cloud_picture);
      sKeys.put("layout/cloud_item_home_time_cloud_picture2_0", R.layout.cloud_item_home_time_cloud_picture2);
      sKeys.put("layout/cloud_item_home_time_diary_picture_0", R.layout.cloud_item_home_time_diary_picture);
      sKeys.put("layout/cloud_item_home_time_diary_picture2_0", R.layout.cloud_item_home_time_diary_picture2);
      sKeys.put("layout/cloud_item_picture_trash_0", R.layout.cloud_item_picture_trash);
      sKeys.put("layout/cloud_item_picture_trash2_0", R.layout.cloud_item_picture_trash2);
      sKeys.put("layout/cloud_item_picture_trash_all_0", R.layout.cloud_item_picture_trash_all);
      sKeys.put("layout/cloud_item_trash_user_0", R.layout.cloud_item_trash_user);
      sKeys.put("layout/cloud_more_image_0", R.layout.cloud_more_image);
      sKeys.put("layout/cloud_popup_all_app_0", R.layout.cloud_popup_all_app);
      // With this put the map holds one key per local number, so each id that getDataBinder can
      // bind can also be reached from its tag.
      sKeys.put("layout/cloud_popup_capacity_0", R.layout.cloud_popup_capacity);
    }

    /**
     * The private constructor keeps this a static holder; the map is reached only through the
     * class.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
