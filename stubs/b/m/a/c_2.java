package b.m.a;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Stand-in for androidx DialogFragment, under the shrunk names this app calls (no published
 * package has them); the framework's DialogFragment does the work.
 */
public class c_2 extends DialogFragment {
    // style and theme, applied in onCreate
    public int d_4;
    public int e;
    // the dialog, once created
    public Dialog i;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(d_4, e);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        i = super.onCreateDialog(savedInstanceState);
        return i;
    }

    public void a(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public void d(i fm, String tag) {
        show(fm.manager, tag);
    }
}
