package com.lxj.xpopup.core;

// Stand-in for XPopup's PopupInfo, with the one option this app sets.
public class PopupInfo {
    // Whether Back or a touch outside the popup dismisses it; XPopup's default is true.
    public Boolean isDismissOnTouchOutside = Boolean.TRUE;
}
