// Stand-in (stubs/): com.kingja.loadsir.callback.SuccessCallback of LoadSir.
package com.kingja.loadsir.callback;

/** The key of the target's own content: a LoadService showing it shows no page over the target. */
public class SuccessCallback extends Callback {
  @Override
  public int onCreateView() {
    return 0;
  }
}
