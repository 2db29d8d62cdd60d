/*
 * Copies the fragment's bundled video, chosen by its index, from raw resources into a storage file
 * on a background thread, then hands the file path to the fragment's handler as message 1. On
 * failure it instead dismisses the fragment's progress dialog and shows a failure toast. The
 * fragment must be attached, since its activity supplies resources and storage paths.
 */
package app.pay;

import android.content.Context;
import android.os.Environment;
import android.os.Message;
import android.util.Log;

import com.welsaria.coolor.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.util.ScreenUtils;

public class RawVideoCopyThread extends Thread {
    public final ToPayVideoFragment owner;

    public RawVideoCopyThread(ToPayVideoFragment owner) {
        this.owner = owner;
    }

    public void run() {
        super.run();
        int resId;
        // Indexes 0 and 1 pick their own clip; any other value, negatives included, falls back to
        // the third.
        if (this.owner.index == 0) {
            resId = R.raw.nv_0;
        } else if (this.owner.index == 1) {
            resId = R.raw.nv_1;
        } else {
            resId = R.raw.nv_2;
        }

        Context context = this.owner.getActivity();
        // The name is the numeric resource id plus .mp4, so the same clip always maps to the same
        // file and a later run overwrites it.
        String dstName = resId + ".mp4";
        InputStream is = context.getResources().openRawResource(resId);
        String absFilename = null;
        FileOutputStream fos = null;

        File dstFile;
        try (is) {
            // The external cache directory is used when storage is mounted; otherwise an xstar
            // folder under the app's internal files directory.
            String dirName = (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? context.getExternalCacheDir().getAbsolutePath() + "/" : context.getApplicationContext().getFilesDir().getAbsolutePath() + "/xstar/");
            File inSDPath = new File(dirName);
            if (!inSDPath.exists()) {
                inSDPath.mkdirs();
            }
            dstFile = new File(dirName + dstName);
            if (!dstFile.exists()) {
                dstFile.createNewFile();
            }
            fos = new FileOutputStream(dstFile);
            // The whole clip is gathered in memory through a 10-byte buffer before a single write,
            // so memory use grows with the clip size.
            byte[] buffer = new byte[10];
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while (true) {
                int count = is.read(buffer);
                if (count == -1) {
                    break;
                }
                bos.write(buffer, 0, count);
            }
            fos.write(bos.toByteArray());
            bos.close();

            fos.flush();
            fos.close();
            // Only set after the full write and close, so a null path below means some step
            // failed.
            absFilename = dstFile.getAbsolutePath();
        } catch (Exception e) {
            Log.e("RawToSDCard", e.toString());
            // The input stream is closed by the try itself; the output stream is closed here.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (absFilename != null) {
            // The handler was created on the UI thread, so the frame grab and wallpaper steps
            // start there, not on this thread.
            Message msg = this.owner.handler.obtainMessage();
            msg.obj = absFilename;
            msg.what = 1;
            this.owner.handler.sendMessage(msg);
        } else {
            this.owner.presenter.dismissSafely();
            ScreenUtils.showToast(this.owner.getActivity(), this.owner.getString(R.string.load_pic_fail_tips));
        }
    }
}
