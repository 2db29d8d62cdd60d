package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

// Stand-in for XPopup's BasePopupView, with the members this app calls (the published AAR needs the
// androidx stack this app replaces). The popup shows in a framework Dialog on the activity.
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    public Dialog dialog;
    int gravity = Gravity.CENTER;

    public BasePopupView(Context context) {
        super(context);
    }

    public int getImplLayoutId() {
        return 0;
    }

    // Shows the popup; the first call inflates the layout, makes the dialog and calls onCreate().
    public void show() {
        if (dialog == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    BasePopupView.this.onDismiss();
                }
            });
            Window window = dialog.getWindow();
            window.setGravity(gravity);
            window.setLayout(gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            onCreate();
        }
        boolean dismissable = popupInfo == null || Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside);
        dialog.setCancelable(dismissable);
        dialog.setCanceledOnTouchOutside(dismissable);
        // The popup appears and goes away with no animation, unlike XPopup's default animators.
        dialog.show();
    }

    // Dismisses the popup; onDismiss() follows.
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // Called once, when the popup is first built.
    public void onCreate() {
    }

    // Called each time the popup is dismissed.
    public void onDismiss() {
    }
}
