// Stand-in (stubs/): XPopup 2.x's PopupPosition, where a drawer, attach or position popup sits.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
