/*
 * Resolves this module's layout resource ids to their binding classes. getDataBinder first maps
 * the resource id to a local constant, then checks that the root view's tag names the same layout,
 * and only then constructs the binding. A layout it doesn't know returns null, which leaves it to
 * the mappers listed by collectDependencies. getLayoutId and convertBrIdToString do the reverse
 * lookups, from a tag string to a resource id and from a property id to a name.
 */
package com.module.msg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.msg.databinding.MsgActivityAddMsgBindingImpl;
import com.module.msg.databinding.MsgActivityMsgHotBindingImpl;
import com.module.msg.databinding.MsgActivityMsgMyBindingImpl;
import com.module.msg.databinding.MsgFragMsgBindingImpl;
import com.module.msg.databinding.MsgFragMsgHotBindingImpl;
import com.module.msg.databinding.MsgFragMsgMyBindingImpl;
import com.module.msg.databinding.MsgItemMsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is
   * read as "not this module's layout".
   */
  private static final int LAYOUT_MSGACTIVITYADDMSG = 1;

  private static final int LAYOUT_MSGACTIVITYMSGHOT = 2;

  private static final int LAYOUT_MSGACTIVITYMSGMY = 3;

  private static final int LAYOUT_MSGFRAGMSG = 4;

  private static final int LAYOUT_MSGFRAGMSGHOT = 5;

  private static final int LAYOUT_MSGFRAGMSGMY = 6;

  private static final int LAYOUT_MSGITEMMSG = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_add_msg, LAYOUT_MSGACTIVITYADDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_msg_hot, LAYOUT_MSGACTIVITYMSGHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_msg_my, LAYOUT_MSGACTIVITYMSGMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_frag_msg, LAYOUT_MSGFRAGMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_frag_msg_hot, LAYOUT_MSGFRAGMSGHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_frag_msg_my, LAYOUT_MSGFRAGMSGMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_msg, LAYOUT_MSGITEMMSG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below. The list tells the library which other
    // modules' mappers to ask when this one returns null.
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.msg_item_msg the lookup gives 7, and a root tagged
    // "layout/msg_item_msg_0" then yields a new MsgItemMsgBindingImpl. An unknown layout id gives
    // 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here instead of returning null, so it is never
      // passed on to another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MSGACTIVITYADDMSG: {
          if("layout/msg_activity_add_msg_0".equals(tag)) {
            return new MsgActivityAddMsgBindingImpl(component, view);
          }
          // The layout matched but the tag names a different variant or layout, so this is treated
          // as an error, not a miss.
          throw new IllegalArgumentException("The tag for msg_activity_add_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYMSGHOT: {
          if("layout/msg_activity_msg_hot_0".equals(tag)) {
            return new MsgActivityMsgHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_msg_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYMSGMY: {
          if("layout/msg_activity_msg_my_0".equals(tag)) {
            return new MsgActivityMsgMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_msg_my is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGFRAGMSG: {
          if("layout/msg_frag_msg_0".equals(tag)) {
            return new MsgFragMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_frag_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGFRAGMSGHOT: {
          if("layout/msg_frag_msg_hot_0".equals(tag)) {
            return new MsgFragMsgHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_frag_msg_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGFRAGMSGMY: {
          if("layout/msg_frag_msg_my_0".equals(tag)) {
            return new MsgFragMsgMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_frag_msg_my is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMMSG: {
          if("layout/msg_item_msg_0".equals(tag)) {
            return new MsgItemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_msg is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag, the same value the library treats as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here is built from several root views. After the tag check, every path that
    // doesn't throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than the six registered in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 6 matches the six entries below. Only properties used by this module's layouts are
     * listed.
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

  public static class InnerLayoutIdLookup {
    /**
     * Each key follows the pattern layout/<resource name>_0, the same string getDataBinder
     * compares against the root view's tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/msg_activity_add_msg_0", R.layout.msg_activity_add_msg);
      sKeys.put("layout/msg_activity_msg_hot_0", R.layout.msg_activity_msg_hot);
      sKeys.put("layout/msg_activity_msg_my_0", R.layout.msg_activity_msg_my);
      sKeys.put("layout/msg_frag_msg_0", R.layout.msg_frag_msg);
      sKeys.put("layout/msg_frag_msg_hot_0", R.layout.msg_frag_msg_hot);
      sKeys.put("layout/msg_frag_msg_my_0", R.layout.msg_frag_msg_my);
      sKeys.put("layout/msg_item_msg_0", R.layout.msg_item_msg);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
