/*
 * Transparent, centered loading dialog built on DialogFragment. Callers show it through showSafely
 * and close it through dismissSafely, and may set the cancel flags and a cancel listener
 * beforehand. onStart pushes those settings and the window look onto the dialog before it appears.
 * The layout resource survives recreation through the saved-state bundle, and onCreateView exposes
 * the message TextView for callers to fill.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.welsaria.coolor.R;

/**
 * 等待对话框
 */
@SuppressLint("ValidFragment")
public class ProgressDialogFragment extends DialogFragment {

    /**
     * Both flags are copied to the dialog in onStart, so later changes take effect only at the
     * next start; outside touches do not cancel by default.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside;

    public int layoutResId;

    public DialogInterface.OnCancelListener cancelListener;
    public TextView messageView;

    public ProgressDialogFragment() {
        super();
        // Default layout; onCreate replaces it only with a nonzero saved value.
        layoutResId = R.layout.com_apply_dialog_progress;
        mStyle = STYLE_NORMAL;
        mTheme = R.style.CustomDialog;
    }

    /**
     * 如果可以安全地关闭对话框，请关闭对话框。
     */
    public void dismissSafely() {
        // Skips the dismiss when the fragment is detached, is being removed, or has no fragment
        // manager; the first dismissInternal argument permits state loss.
        if (!isDetached() && !isRemoving() && getFragmentManager() != null) {
            dismissInternal(true, false);
        }
    }

    @Override
    public void onStart() {
        Dialog dialog = mDialog;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = dialog.getWindow();
            DisplayMetrics metric = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            // 透明背景
            window.setBackgroundDrawable(new ColorDrawable());
            lp.dimAmount = 0f;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.AppBaseLoadingTheme);
        }
        // Called last so that the settings above are in place when the base class shows the
        // dialog.
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 如果可以安全地显示对话框，请显示对话框。
     *
     * @param activity 活动
     * @return true=可以显示
     */
    public boolean showSafely(Activity activity, String message) {
        // Returns false for any other activity type, and also when show throws. Exceptions are
        // swallowed, so the caller only sees false.
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            try {
                // The message string is passed as the fragment tag, not shown as text; callers set
                // messageView for the visible text.
                show(fm, message);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener listener = cancelListener;
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            int resId = savedInstanceState.getInt(LAYOUT_RES_ID);
            // getInt returns 0 for a missing key, which keeps the default layout.
            if (resId != 0) {
                layoutResId = resId;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes a previous progress root from the container first, so repeated shows there do
        // not leave two progress views.
        if (container != null) {
            View view1 = container.findViewById(R.id.progress_dialog_root);
            if (view1 != null)
                container.removeView(view1);
        }
        View view = inflater.inflate(layoutResId, container, false);
        // Kept so callers can set the visible message once the view exists; it is null until then.
        messageView = view.findViewById(R.id.progress_dialog_text);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the same key that onCreate reads back.
        outState.putInt(LAYOUT_RES_ID, this.layoutResId);
        super.onSaveInstanceState(outState);
    }

    private static String LAYOUT_RES_ID = "LAYOUT_RES_ID";
}
