// Stand-in (stubs/): NewbieGuide's entry point.
package com.app.hubert.guide;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

/** Starts a guide over the fragment's activity. */
public class NewbieGuide {
  public static Builder with(Fragment fragment) {
    return new Builder(fragment.requireActivity());
  }
}
