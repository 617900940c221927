// Stand-in (stubs/): DragViewLayout's AllowDragListener.
package com.yanxuwen.dragview;

/** A page of DragViewDialog that says whether a vertical drag may close the dialog now. */
public interface AllowDragListener {
  boolean isAllowDrag();
}
