package app.pay;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.HashMap;

import app.util.ScreenUtils;

public class VideoFrameTask extends AsyncTask<String, Integer, Bitmap> {
    public VideoTaskCallback listener;

    public VideoFrameTask(VideoTaskCallback backCall) {
        this.listener = backCall;
    }

    @Override
    public Bitmap doInBackground(String... videoPathUrl) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            String url = videoPathUrl[0];
            // Sources starting with "http" use the overload that takes request headers, here an
            // empty map; anything else is opened as a local path.
            if (url.startsWith("http")) {
                retriever.setDataSource(url, new HashMap<>());
            } else {
                retriever.setDataSource(url);
            }

            // frame position is given in seconds, the retriever expects microseconds
            Bitmap bitmap = retriever.getFrameAtTime(ScreenUtils.framePosition * 1000 * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
            return bitmap;
        } finally {
            // Released on every path, also when the source or the frame fails. IOException is
            // rethrown unchecked on the background thread, so onPostExecute is not reached.
            try {
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);

        // A null listener drops the result; the bitmap itself may be null if no frame was found.
        if (listener != null) {
            listener.onTaskEnd(bitmap);
        }
    }
}
