/*
 * Turns views inflated from this module's five launcher layouts into their generated binding
 * classes, and converts tag strings to layout ids and bindable ids to names. getDataBinder first
 * narrows a layout id to a local code from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. It builds a
 * binding only when the view's tag equals the "layout/<name>_0" string for that layout.
 * getLayoutId runs the reverse path, from tag string to layout id, through InnerLayoutIdLookup.
 * The static initializers fill all of these tables once, and every instance shares them.
 */
package com.module.launcher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.launcher.databinding.LauncherActivityMianBindingImpl;
import com.module.launcher.databinding.LauncherActivityWelcomeBindingImpl;
import com.module.launcher.databinding.LauncherFragHomeBindingImpl;
import com.module.launcher.databinding.LauncherFragMessageBindingImpl;
import com.module.launcher.databinding.LauncherFragMyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that is not in this table.
   */
  private static final int LAYOUT_LAUNCHERACTIVITYMIAN = 1;

  private static final int LAYOUT_LAUNCHERACTIVITYWELCOME = 2;

  private static final int LAYOUT_LAUNCHERFRAGHOME = 3;

  private static final int LAYOUT_LAUNCHERFRAGMESSAGE = 4;

  private static final int LAYOUT_LAUNCHERFRAGMY = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launcher_activity_mian, LAYOUT_LAUNCHERACTIVITYMIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launcher_activity_welcome, LAYOUT_LAUNCHERACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launcher_frag_home, LAYOUT_LAUNCHERFRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launcher_frag_message, LAYOUT_LAUNCHERFRAGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launcher_frag_my, LAYOUT_LAUNCHERFRAGMY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight mappers are added, which matches the initial capacity, and each call creates new
    // instances; the returned list keeps the order in which they are added.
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
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside the six registered ones, so BR.bean (5) gives
    // "bean" while BR.avatar (3) gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Maps the layout id to 1..5, or to 0 for a layout not listed here; 0 skips the switch and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view from a listed layout must carry a tag, and without one this throws, whereas an
      // unlisted layout just returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAUNCHERACTIVITYMIAN: {
          // Only this exact string is accepted, so a launcher_activity_mian view with any other
          // tag, even another layout's tag, throws IllegalArgumentException naming the tag it
          // received.
          if ("layout/launcher_activity_mian_0".equals(tag)) {
            return new LauncherActivityMianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launcher_activity_mian is invalid. Received: " + tag);
        }
        case  LAYOUT_LAUNCHERACTIVITYWELCOME: {
          if ("layout/launcher_activity_welcome_0".equals(tag)) {
            return new LauncherActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launcher_activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_LAUNCHERFRAGHOME: {
          if ("layout/launcher_frag_home_0".equals(tag)) {
            return new LauncherFragHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launcher_frag_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAUNCHERFRAGMESSAGE: {
          if ("layout/launcher_frag_message_0".equals(tag)) {
            return new LauncherFragMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launcher_frag_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAUNCHERFRAGMY: {
          if ("layout/launcher_frag_my_0".equals(tag)) {
            return new LauncherFragMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launcher_frag_my is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 instead of failing on unboxing; for example,
    // "layout/launcher_frag_my_0" gives the launcher_frag_my layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, because views[0] is read below.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a listed layout whose first view has a tag still ends in null;
      // only a missing tag on views[0] throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Id-to-name table read by convertBrIdToString, holding six entries keyed by the BR ids.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.bean, "bean");
      sKeys.put(BR.click, "click");
      sKeys.put(BR.name, "name");
      sKeys.put(BR.select, "select");
      sKeys.put(BR.vm, "vm");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId; it holds the same five layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, and its keys are the tag strings that getDataBinder checks.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/launcher_activity_mian_0", R.layout.launcher_activity_mian);
      sKeys.put("layout/launcher_activity_welcome_0", R.layout.launcher_activity_welcome);
      sKeys.put("layout/launcher_frag_home_0", R.layout.launcher_frag_home);
      sKeys.put("layout/launcher_frag_message_0", R.layout.launcher_frag_message);
      sKeys.put("layout/launcher_frag_my_0", R.layout.launcher_frag_my);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
