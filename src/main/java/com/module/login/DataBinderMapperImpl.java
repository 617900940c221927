/*
 * Data binding mapper for the login module. It turns a layout resource id or a layout tag string
 * into this module's binding classes for three layouts. It also names the mappers of the modules
 * it depends on, so the data binding library can consult them too. Lookups go from the resource id
 * to a small local constant, then to a check of the view's tag, and then to construction of the
 * matching Impl.
 */
package com.module.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.login.databinding.LoginActivityLoginCodeBindingImpl;
import com.module.login.databinding.LoginActivityLoginPhoneBindingImpl;
import com.module.login.databinding.LoginPopLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LOGINACTIVITYLOGINCODE = 1;

  private static final int LAYOUT_LOGINACTIVITYLOGINPHONE = 2;

  private static final int LAYOUT_LOGINPOPLOGIN = 3;

  /**
   * The local constants start at 1, which matters because SparseIntArray.get returns 0 for a key
   * that is absent.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login_code, LAYOUT_LOGINACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login_phone, LAYOUT_LOGINACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_pop_login, LAYOUT_LOGINPOPLOGIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight dependency mappers added below.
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout belongs to another module, so this mapper returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYLOGINCODE: {
          // The tag must equal the layout path with suffix _0; any other tag, such as one from a
          // different layout variant, throws IllegalArgumentException.
          if ("layout/login_activity_login_code_0".equals(tag)) {
            return new LoginActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGINPHONE: {
          if ("layout/login_activity_login_phone_0".equals(tag)) {
            return new LoginActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINPOPLOGIN: {
          if ("layout/login_pop_login_0".equals(tag)) {
            return new LoginPopLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_pop_login is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For these three layouts the tag is checked for null, but no binding is built from a views
    // array, so the result is null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/login_pop_login_0" gives R.layout.login_pop_login; an unknown tag gives
    // 0, as a null tag does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in the table below.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Local numbering differs from the BR class; here "bean" is 1 and "vm" is 5.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "click");
      sKeys.put(3, "name");
      sKeys.put(4, "select");
      sKeys.put(5, "vm");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/login_activity_login_code_0", R.layout.login_activity_login_code);
      sKeys.put("layout/login_activity_login_phone_0", R.layout.login_activity_login_phone);
      sKeys.put("layout/login_pop_login_0", R.layout.login_pop_login);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
