package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import d.f.b.g.d_2;

// Stand-in for XPopup's BasePopupView, under the shrunk names this app calls (b_4, m, t, j, r, s);
// no published package has these names. The popup shows in a framework Dialog on the activity.
public class BasePopupView extends FrameLayout {
    public d_2 b_4;
    public Dialog m;
    int gravity = Gravity.CENTER;

    public BasePopupView(Context context) {
        super(context);
    }

    public int getImplLayoutId() {
        return 0;
    }

    // Shows the popup; the first call inflates the layout, makes the dialog and calls r().
    public void t() {
        if (m == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            m = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            m.setContentView(this);
            m.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    s();
                }
            });
            Window window = m.getWindow();
            window.setGravity(gravity);
            window.setLayout(gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            r();
        }
        boolean dismissable = b_4 == null || Boolean.TRUE.equals(b_4.y);
        m.setCancelable(dismissable);
        m.setCanceledOnTouchOutside(dismissable);
        m.show();
    }

    // Dismisses the popup; s() follows through onDismiss.
    public void j() {
        if (m != null) {
            m.dismiss();
        }
    }

    // Called once, when the popup is first built.
    public void r() {
    }

    // Called each time the popup is dismissed.
    public void s() {
    }
}
