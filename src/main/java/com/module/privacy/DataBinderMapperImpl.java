/*
 * Maps this module's data-bound layouts to their binding classes so views can be bound. A layout
 * resource id is first turned into a small local id through a static table, and that local id
 * picks the binding class to build. Before a binding is built, the view's tag must equal the exact
 * "layout/<name>_0" string for that layout. Two nested lookups turn binding field ids into names
 * and layout tag strings back into resource ids. Another method lists the mappers of other modules
 * and libraries, so layouts outside this module can be handled elsewhere.
 */
package com.module.privacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.databinding.PcyActivityFilePasswordBindingImpl;
import com.module.privacy.databinding.PcyActivityFolderBindingImpl;
import com.module.privacy.databinding.PcyActivityFolderSetBindingImpl;
import com.module.privacy.databinding.PcyActivityPictureBindingImpl;
import com.module.privacy.databinding.PcyActivitySortFolderBindingImpl;
import com.module.privacy.databinding.PcyActivitySortPictureBindingImpl;
import com.module.privacy.databinding.PcyActivityTrashBindingImpl;
import com.module.privacy.databinding.PcyIncludePictureBottomBindingImpl;
import com.module.privacy.databinding.PcyIncludePictureBottomTrashBindingImpl;
import com.module.privacy.databinding.PcyItemChildFolderBindingImpl;
import com.module.privacy.databinding.PcyItemFolder2BindingImpl;
import com.module.privacy.databinding.PcyItemFolderBackBindingImpl;
import com.module.privacy.databinding.PcyItemFolderBindingImpl;
import com.module.privacy.databinding.PcyItemFolderSelectBindingImpl;
import com.module.privacy.databinding.PcyItemFolderTitleBindingImpl;
import com.module.privacy.databinding.PcyItemPictrueDateTitleBindingImpl;
import com.module.privacy.databinding.PcyItemPictrueEmptyBindingImpl;
import com.module.privacy.databinding.PcyItemPictrueTitleBindingImpl;
import com.module.privacy.databinding.PcyItemPicture2BindingImpl;
import com.module.privacy.databinding.PcyItemPictureBindingImpl;
import com.module.privacy.databinding.PcyItemPictureTrash2BindingImpl;
import com.module.privacy.databinding.PcyItemPictureTrashBindingImpl;
import com.module.privacy.databinding.PcyItemPopupPictureImportBindingImpl;
import com.module.privacy.databinding.PcyItemSortBindingImpl;
import com.module.privacy.databinding.PcyItemSpaceSwitchBindingImpl;
import com.module.privacy.databinding.PcyPopPictureImportBindingImpl;
import com.module.privacy.databinding.PcyPopupCreateFolderBindingImpl;
import com.module.privacy.databinding.PcyPopupFolderSelectBindingImpl;
import com.module.privacy.databinding.PcyPopupLongGestureGuideBindingImpl;
import com.module.privacy.databinding.PcyPopupPictureDetailBindingImpl;
import com.module.privacy.databinding.PcyPopupPictureScanBindingImpl;
import com.module.privacy.databinding.PcyPopupRenameFolderBindingImpl;
import com.module.privacy.databinding.PcyPopupSortBindingImpl;
import com.module.privacy.databinding.PcyPopupSpaceSwitchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data binding library's questions for this module: which binding class fits a layout
 * and view, which layout id a tag names, and which field name a binding id stands for. Each case
 * is a fixed table filled in a static initializer. Layout ids this module does not know give null
 * or 0 rather than an error, so lookups for other modules' layouts pass through without failing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids run from 1 to 34, one per layout, and each is used only as a switch case
   * label in getDataBinder. None of them may be 0, because 0 is the value SparseIntArray.get
   * returns for a missing key, and getDataBinder reads 0 as "not this module's layout". A new
   * layout needs the next free number, a row in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder
   * and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_PCYACTIVITYFILEPASSWORD = 1;

  private static final int LAYOUT_PCYACTIVITYFOLDER = 2;

  private static final int LAYOUT_PCYACTIVITYFOLDERSET = 3;

  private static final int LAYOUT_PCYACTIVITYPICTURE = 4;

  private static final int LAYOUT_PCYACTIVITYSORTFOLDER = 5;

  private static final int LAYOUT_PCYACTIVITYSORTPICTURE = 6;

  private static final int LAYOUT_PCYACTIVITYTRASH = 7;

  private static final int LAYOUT_PCYINCLUDEPICTUREBOTTOM = 8;

  private static final int LAYOUT_PCYINCLUDEPICTUREBOTTOMTRASH = 9;

  private static final int LAYOUT_PCYITEMCHILDFOLDER = 10;

  private static final int LAYOUT_PCYITEMFOLDER = 11;

  private static final int LAYOUT_PCYITEMFOLDER2 = 12;

  private static final int LAYOUT_PCYITEMFOLDERBACK = 13;

  private static final int LAYOUT_PCYITEMFOLDERSELECT = 14;

  private static final int LAYOUT_PCYITEMFOLDERTITLE = 15;

  private static final int LAYOUT_PCYITEMPICTRUEDATETITLE = 16;

  private static final int LAYOUT_PCYITEMPICTRUEEMPTY = 17;

  private static final int LAYOUT_PCYITEMPICTRUETITLE = 18;

  private static final int LAYOUT_PCYITEMPICTURE = 19;

  private static final int LAYOUT_PCYITEMPICTURE2 = 20;

  private static final int LAYOUT_PCYITEMPICTURETRASH = 21;

  private static final int LAYOUT_PCYITEMPICTURETRASH2 = 22;

  private static final int LAYOUT_PCYITEMPOPUPPICTUREIMPORT = 23;

  private static final int LAYOUT_PCYITEMSORT = 24;

  private static final int LAYOUT_PCYITEMSPACESWITCH = 25;

  private static final int LAYOUT_PCYPOPPICTUREIMPORT = 26;

  private static final int LAYOUT_PCYPOPUPCREATEFOLDER = 27;

  private static final int LAYOUT_PCYPOPUPFOLDERSELECT = 28;

  private static final int LAYOUT_PCYPOPUPLONGGESTUREGUIDE = 29;

  private static final int LAYOUT_PCYPOPUPPICTUREDETAIL = 30;

  private static final int LAYOUT_PCYPOPUPPICTURESCAN = 31;

  private static final int LAYOUT_PCYPOPUPRENAMEFOLDER = 32;

  private static final int LAYOUT_PCYPOPUPSORT = 33;

  private static final int LAYOUT_PCYPOPUPSPACESWITCH = 34;

  /**
   * Keyed by R.layout resource id, valued by the local ids above. The initial capacity of 34
   * matches the number of rows put in the static block below, so the array does not grow while it
   * is being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Fills the table once, when the class loads, before any method can read it. Each R.layout id
    // appears once, so no later put overwrites an earlier one. Adding a layout without a row here
    // makes getDataBinder return null for it even if a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_activity_file_password, LAYOUT_PCYACTIVITYFILEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_activity_folder, LAYOUT_PCYACTIVITYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_activity_folder_set, LAYOUT_PCYACTIVITYFOLDERSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_activity_picture, LAYOUT_PCYACTIVITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_activity_sort_folder, LAYOUT_PCYACTIVITYSORTFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_activity_sort_picture, LAYOUT_PCYACTIVITYSORTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_activity_trash, LAYOUT_PCYACTIVITYTRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_include_picture_bottom, LAYOUT_PCYINCLUDEPICTUREBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_include_picture_bottom_trash, LAYOUT_PCYINCLUDEPICTUREBOTTOMTRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_item_child_folder, LAYOUT_PCYITEMCHILDFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_item_folder, LAYOUT_PCYITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_item_folder2, LAYOUT_PCYITEMFOLDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_item_folder_back, LAYOUT_PCYITEMFOLDERBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_item_folder_select, LAYOUT_PCYITEMFOLDERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_item_folder_title, LAYOUT_PCYITEMFOLDERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_item_pictrue_date_title, LAYOUT_PCYITEMPICTRUEDATETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_item_pictrue_empty, LAYOUT_PCYITEMPICTRUEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_item_pictrue_title, LAYOUT_PCYITEMPICTRUETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_item_picture, LAYOUT_PCYITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_item_picture2, LAYOUT_PCYITEMPICTURE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_item_picture_trash, LAYOUT_PCYITEMPICTURETRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_item_picture_trash2, LAYOUT_PCYITEMPICTURETRASH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_item_popup_picture_import, LAYOUT_PCYITEMPOPUPPICTUREIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_item_sort, LAYOUT_PCYITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_item_space_switch, LAYOUT_PCYITEMSPACESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_pop_picture_import, LAYOUT_PCYPOPPICTUREIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_popup_create_folder, LAYOUT_PCYPOPUPCREATEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_popup_folder_select, LAYOUT_PCYPOPUPFOLDERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_popup_long_gesture_guide, LAYOUT_PCYPOPUPLONGGESTUREGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_popup_picture_detail, LAYOUT_PCYPOPUPPICTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_popup_picture_scan, LAYOUT_PCYPOPUPPICTURESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_popup_rename_folder, LAYOUT_PCYPOPUPRENAMEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_popup_sort, LAYOUT_PCYPOPUPSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcy_popup_space_switch, LAYOUT_PCYPOPUPSPACESWITCH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of mappers added below. A new list of new mapper
    // instances is built on every call, so callers get their own list and never share it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The shared adapters mapper comes first, followed by the other modules this one depends on.
    // Each entry handles its own layouts and binding ids, which is how layouts outside this module
    // still get bound.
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
  public String convertBrIdToString(int localId) {
    // Returns the name stored for a binding id, or null when the id has no entry, since
    // SparseArray.get gives null for a missing key. For example, 24 gives "name" and 48 gives
    // "vm", while 49 or -1 give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table, SparseIntArray.get gives 0. That fails the check below, so
    // the method returns null without ever reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from 1 to 34 go past this point. Those are exactly the layouts this module owns.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. A view of another module's
      // layout may therefore have any tag, or none, without causing an error.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as a hard error rather than a miss.
      // The tag is the only thing that confirms the view was inflated from the expected layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string. On a match it builds that layout's
      // binding with the given component and view. On a mismatch it throws and names the tag it
      // received, so a case never falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_PCYACTIVITYFILEPASSWORD: {
          // The tag must equal this literal, with the "layout/" prefix and the "_0" suffix. equals
          // is called on the literal, so a tag that is not a String, or that names another layout,
          // always fails. Example: for R.layout.pcy_activity_file_password the local id is 1, this
          // case runs, and a view tagged "layout/pcy_activity_file_password_0" gets a
          // PcyActivityFilePasswordBindingImpl.
          if ("layout/pcy_activity_file_password_0".equals(tag)) {
            return new PcyActivityFilePasswordBindingImpl(component, view);
          }
          // A tag that is present but wrong throws IllegalArgumentException instead of returning
          // null. The layout id already claimed this layout, so a mismatch means the view and the
          // id disagree.
          throw new IllegalArgumentException("The tag for pcy_activity_file_password is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYACTIVITYFOLDER: {
          if ("layout/pcy_activity_folder_0".equals(tag)) {
            return new PcyActivityFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_activity_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYACTIVITYFOLDERSET: {
          if ("layout/pcy_activity_folder_set_0".equals(tag)) {
            return new PcyActivityFolderSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_activity_folder_set is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYACTIVITYPICTURE: {
          if ("layout/pcy_activity_picture_0".equals(tag)) {
            return new PcyActivityPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_activity_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYACTIVITYSORTFOLDER: {
          if ("layout/pcy_activity_sort_folder_0".equals(tag)) {
            return new PcyActivitySortFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_activity_sort_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYACTIVITYSORTPICTURE: {
          if ("layout/pcy_activity_sort_picture_0".equals(tag)) {
            return new PcyActivitySortPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_activity_sort_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYACTIVITYTRASH: {
          if ("layout/pcy_activity_trash_0".equals(tag)) {
            return new PcyActivityTrashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_activity_trash is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYINCLUDEPICTUREBOTTOM: {
          if ("layout/pcy_include_picture_bottom_0".equals(tag)) {
            return new PcyIncludePictureBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_include_picture_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYINCLUDEPICTUREBOTTOMTRASH: {
          if ("layout/pcy_include_picture_bottom_trash_0".equals(tag)) {
            return new PcyIncludePictureBottomTrashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_include_picture_bottom_trash is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYITEMCHILDFOLDER: {
          if ("layout/pcy_item_child_folder_0".equals(tag)) {
            return new PcyItemChildFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_item_child_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYITEMFOLDER: {
          if ("layout/pcy_item_folder_0".equals(tag)) {
            return new PcyItemFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_item_folder is invalid. Received: " + tag);
        }
        // pcy_item_folder2 has its own local id, 12, and its own tag. It is not a variant of
        // pcy_item_folder in this mapping, so neither tag is accepted for the other layout.
        case  LAYOUT_PCYITEMFOLDER2: {
          if ("layout/pcy_item_folder2_0".equals(tag)) {
            return new PcyItemFolder2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_item_folder2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYITEMFOLDERBACK: {
          if ("layout/pcy_item_folder_back_0".equals(tag)) {
            return new PcyItemFolderBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_item_folder_back is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYITEMFOLDERSELECT: {
          if ("layout/pcy_item_folder_select_0".equals(tag)) {
            return new PcyItemFolderSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_item_folder_select is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYITEMFOLDERTITLE: {
          if ("layout/pcy_item_folder_title_0".equals(tag)) {
            return new PcyItemFolderTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_item_folder_title is invalid. Received: " + tag);
        }
        // The pictrue names are used as they stand. The tag here, the resource name in the static
        // table and the InnerLayoutIdLookup key must all be spelled the same way, or the lookups
        // stop matching.
        case  LAYOUT_PCYITEMPICTRUEDATETITLE: {
          if ("layout/pcy_item_pictrue_date_title_0".equals(tag)) {
            return new PcyItemPictrueDateTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_item_pictrue_date_title is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYITEMPICTRUEEMPTY: {
          if ("layout/pcy_item_pictrue_empty_0".equals(tag)) {
            return new PcyItemPictrueEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_item_pictrue_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYITEMPICTRUETITLE: {
          if ("layout/pcy_item_pictrue_title_0".equals(tag)) {
            return new PcyItemPictrueTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_item_pictrue_title is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYITEMPICTURE: {
          if ("layout/pcy_item_picture_0".equals(tag)) {
            return new PcyItemPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_item_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYITEMPICTURE2: {
          if ("layout/pcy_item_picture2_0".equals(tag)) {
            return new PcyItemPicture2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_item_picture2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYITEMPICTURETRASH: {
          if ("layout/pcy_item_picture_trash_0".equals(tag)) {
            return new PcyItemPictureTrashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_item_picture_trash is invalid. Received: " + tag);
        }
        // Trash and trash2 item layouts are separate cases, each with its own binding class. A
        // view tagged for one is rejected by the other.
        case  LAYOUT_PCYITEMPICTURETRASH2: {
          if ("layout/pcy_item_picture_trash2_0".equals(tag)) {
            return new PcyItemPictureTrash2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_item_picture_trash2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYITEMPOPUPPICTUREIMPORT: {
          if ("layout/pcy_item_popup_picture_import_0".equals(tag)) {
            return new PcyItemPopupPictureImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_item_popup_picture_import is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYITEMSORT: {
          if ("layout/pcy_item_sort_0".equals(tag)) {
            return new PcyItemSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_item_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYITEMSPACESWITCH: {
          if ("layout/pcy_item_space_switch_0".equals(tag)) {
            return new PcyItemSpaceSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_item_space_switch is invalid. Received: " + tag);
        }
        // pcy_pop_picture_import and pcy_item_popup_picture_import are different layouts with
        // local ids 26 and 23. Their tags differ only in the middle part, so both strings must
        // stay exact.
        case  LAYOUT_PCYPOPPICTUREIMPORT: {
          if ("layout/pcy_pop_picture_import_0".equals(tag)) {
            return new PcyPopPictureImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_pop_picture_import is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYPOPUPCREATEFOLDER: {
          if ("layout/pcy_popup_create_folder_0".equals(tag)) {
            return new PcyPopupCreateFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_popup_create_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYPOPUPFOLDERSELECT: {
          if ("layout/pcy_popup_folder_select_0".equals(tag)) {
            return new PcyPopupFolderSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_popup_folder_select is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYPOPUPLONGGESTUREGUIDE: {
          if ("layout/pcy_popup_long_gesture_guide_0".equals(tag)) {
            return new PcyPopupLongGestureGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_popup_long_gesture_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYPOPUPPICTUREDETAIL: {
          if ("layout/pcy_popup_picture_detail_0".equals(tag)) {
            return new PcyPopupPictureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_popup_picture_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYPOPUPPICTURESCAN: {
          if ("layout/pcy_popup_picture_scan_0".equals(tag)) {
            return new PcyPopupPictureScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_popup_picture_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYPOPUPRENAMEFOLDER: {
          if ("layout/pcy_popup_rename_folder_0".equals(tag)) {
            return new PcyPopupRenameFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_popup_rename_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_PCYPOPUPSORT: {
          if ("layout/pcy_popup_sort_0".equals(tag)) {
            return new PcyPopupSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_popup_sort is invalid. Received: " + tag);
        }
        // Last case, local id 34, which matches the highest constant and the table's capacity.
        case  LAYOUT_PCYPOPUPSPACESWITCH: {
          if ("layout/pcy_popup_space_switch_0".equals(tag)) {
            return new PcyPopupSpaceSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcy_popup_space_switch is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table; every known id either returns a binding
    // or throws inside the switch. The null result lets a caller that holds several mappers move
    // on to another one.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, which the data binding library reads as "no layout", instead of being
    // looked up.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, and that is turned into 0 before unboxing.
    // Unboxing a null Integer would throw a NullPointerException. Example:
    // "layout/pcy_item_sort_0" gives R.layout.pcy_item_sort, while "layout/pcy_item_sort_1" gives
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same zero-means-absent rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed. For every layout id, known or not, this overload returns null once the
      // tag check passes, and it throws only when a known layout's first view has no tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns binding field ids into their names for convertBrIdToString. The ids are dense, from 0 to
   * 48.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 49 matches the 49 entries below, keys 0 through 48, so the array is filled without
     * growing.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Id 0 maps to "_all" rather than to a field. The data binding library uses that name to
      // mean every field at once.
      sKeys.put(0, "_all");
      // The remaining names are in alphabetical order, each on the next id. Inserting a name
      // shifts every id after it, so these numbers must match the ids the bindings themselves use.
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

    /**
     * The private constructor blocks instances; only the static sKeys table is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Does the reverse of getDataBinder's tag check by mapping each accepted tag string to its
   * layout resource id. getLayoutId reads this table.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 34 holds one entry per layout, matching INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is the same literal that getDataBinder compares against for that layout. A tag
      // accepted there resolves here to the layout id that leads back to the same case.
      sKeys.put("layout/pcy_activity_file_password_0", R.layout.pcy_activity_file_password);
      sKeys.put("layout/pcy_activity_folder_0", R.layout.pcy_activity_folder);
      sKeys.put("layout/pcy_activity_folder_set_0", R.layout.pcy_activity_folder_set);
      sKeys.put("layout/pcy_activity_picture_0", R.layout.pcy_activity_picture);
      sKeys.put("layout/pcy_activity_sort_folder_0", R.layout.pcy_activity_sort_folder);
      sKeys.put("layout/pcy_activity_sort_picture_0", R.layout.pcy_activity_sort_picture);
      sKeys.put("layout/pcy_activity_trash_0", R.layout.pcy_activity_trash);
      sKeys.put("layout/pcy_include_picture_bottom_0", R.layout.pcy_include_picture_bottom);
      sKeys.put("layout/pcy_include_picture_bottom_trash_0", R.layout.pcy_include_picture_bottom_trash);
      sKeys.put("layout/pcy_item_child_folder_0", R.layout.pcy_item_child_folder);
      sKeys.put("layout/pcy_item_folder_0", R.layout.pcy_item_folder);
      sKeys.put("layout/pcy_item_folder2_0", R.layout.pcy_item_folder2);
      sKeys.put("layout/pcy_item_folder_back_0", R.layout.pcy_item_folder_back);
      sKeys.put("layout/pcy_item_folder_select_0", R.layout.pcy_item_folder_select);
      sKeys.put("layout/pcy_item_folder_title_0", R.layout.pcy_item_folder_title);
      sKeys.put("layout/pcy_item_pictrue_date_title_0", R.layout.pcy_item_pictrue_date_title);
      sKeys.put("layout/pcy_item_pictrue_empty_0", R.layout.pcy_item_pictrue_empty);
      sKeys.put("layout/pcy_item_pictrue_title_0", R.layout.pcy_item_pictrue_title);
      sKeys.put("layout/pcy_item_picture_0", R.layout.pcy_item_picture);
      sKeys.put("layout/pcy_item_picture2_0", R.layout.pcy_item_picture2);
      sKeys.put("layout/pcy_item_picture_trash_0", R.layout.pcy_item_picture_trash);
      sKeys.put("layout/pcy_item_picture_trash2_0", R.layout.pcy_item_picture_trash2);
      sKeys.put("layout/pcy_item_popup_picture_import_0", R.layout.pcy_item_popup_picture_import);
      sKeys.put("layout/pcy_item_sort_0", R.layout.pcy_item_sort);
      sKeys.put("layout/pcy_item_space_switch_0", R.layout.pcy_item_space_switch);
      sKeys.put("layout/pcy_pop_picture_import_0", R.layout.pcy_pop_picture_import);
      sKeys.put("layout/pcy_popup_create_folder_0", R.layout.pcy_popup_create_folder);
      sKeys.put("layout/pcy_popup_folder_select_0", R.layout.pcy_popup_folder_select);
      sKeys.put("layout/pcy_popup_long_gesture_guide_0", R.layout.pcy_popup_long_gesture_guide);
      sKeys.put("layout/pcy_popup_picture_detail_0", R.layout.pcy_popup_picture_detail);
      sKeys.put("layout/pcy_popup_picture_scan_0", R.layout.pcy_popup_picture_scan);
      sKeys.put("layout/pcy_popup_rename_folder_0", R.layout.pcy_popup_rename_folder);
      sKeys.put("layout/pcy_popup_sort_0", R.layout.pcy_popup_sort);
      // Last of the 34 tags, paired with pcy_popup_space_switch like the last row of
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/pcy_popup_space_switch_0", R.layout.pcy_popup_space_switch);
    }

    /**
     * The private constructor blocks instances; only the static sKeys map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
