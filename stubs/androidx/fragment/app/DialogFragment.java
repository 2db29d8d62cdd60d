package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

/**
 * Stand-in for androidx DialogFragment (the published AAR needs the androidx stack this app
 * replaces), with the fields and calls this app uses; the framework's DialogFragment does the work.
 */
public class DialogFragment extends android.app.DialogFragment {
    // style and theme, applied in onCreate
    public int mStyle;
    public int mTheme;
    // the dialog, once created
    public Dialog mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mStyle and mTheme set before onCreate take effect here; androidx keeps them private,
        // settable only through setStyle.
        setStyle(mStyle, mTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = super.onCreateDialog(savedInstanceState);
        return mDialog;
    }

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public void show(FragmentManager fm, String tag) {
        show(fm.manager, tag);
    }
}
