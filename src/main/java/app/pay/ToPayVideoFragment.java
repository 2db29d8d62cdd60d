/*
 * Pay page fragment that loops one of three bundled videos with matching images and texts, chosen
 * by the index argument. Arguments are read in onCreate, which runs before onCreateView, so index,
 * name and intro are set when the views are filled. Its handler takes the copied video path as
 * message 1, grabs a frame at the page index position, sets it as wallpaper and opens the main
 * screen. The presenter and pageIndex are not assigned in this class.
 */
package app.pay;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.welsaria.coolor.MainActivity;
import com.welsaria.coolor.R;

import app.dialog.ProgressDialogFragment;
import app.text.ResourceUriBuilder;
import app.util.ScreenUtils;

public class ToPayVideoFragment extends Fragment {

    public VideoView videoView;
    /**
     * Selects video and images: 0 and 1 pick their own set, any other value the third; defaults to
     * 0 when the argument is absent.
     */
    public int index;
    /**
     * Copied into ScreenUtils.framePosition before a grab, where it is read as seconds.
     */
    public int pageIndex;
    public String name;
    public String intro;
    public Handler handler;
    public WallpaperManager wallpaperManager;

    /**
     * Progress dialog dismissed by the wallpaper flow on success and by the copy thread on
     * failure.
     */
    public ProgressDialogFragment presenter;
    
    public View rootView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String videoPath;
        this.rootView = inflater.inflate(R.layout.frg_to_pay, container, false);
        this.wallpaperManager = WallpaperManager.getInstance(getActivity());

        this.videoView = this.rootView.findViewById(R.id.frg_vd);
        ImageView backImg = this.rootView.findViewById(R.id.fs_img);
        ImageView headImg = this.rootView.findViewById(R.id.img_head);
        TextView nameText = this.rootView.findViewById(R.id.name_tv);
        TextView introText = this.rootView.findViewById(R.id.tv_name_intro);
        if (this.index == 0) {
            // Builds an android.resource URI from the package name and raw id so the VideoView
            // plays straight from the app's resources.
            videoPath = ResourceUriBuilder.of("android.resource://").append(this.getActivity().getPackageName()).append("/").append(R.raw.nv_0).toString();

            backImg.setImageResource(R.mipmap.no_c0);
            headImg.setImageResource(R.mipmap.h0);
        } else if (this.index == 1) {
            videoPath = ResourceUriBuilder.of("android.resource://").append(this.getActivity().getPackageName()).append("/").append(R.raw.nv_1).toString();

            backImg.setImageResource(R.mipmap.no_c1);
            headImg.setImageResource(R.mipmap.h1);
        } else {
            videoPath = ResourceUriBuilder.of("android.resource://").append(this.getActivity().getPackageName()).append("/").append(R.raw.nv_2).toString();
            backImg.setImageResource(R.mipmap.no_c2);
            headImg.setImageResource(R.mipmap.h2);
        }
        nameText.setText(this.name);
        introText.setText(this.intro);
        this.videoView.setVideoPath(videoPath);
        // Playback starts only once the player is prepared; the listener mutes and loops it.
        this.videoView.setOnPreparedListener(new VideoPreparedListener(this));
        // Created on the UI thread here, so messages posted by the copy thread are handled on the
        // main thread.
        this.handler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only code 1 is acted on; its obj carries the absolute path of the copied video
                // file.
                if (msg.what == 1) {
                    String path = (String) msg.obj;
                    VideoFrameTask renderer = new VideoFrameTask(new VideoTaskCallback() {
                        @Override
                        public void onTaskEnd(Bitmap bitmap) {
                            // applies the grabbed frame as wallpaper and moves on to the main screen
                            try {
                                wallpaperManager.setBitmap(bitmap);
                                presenter.dismissSafely();
                                ScreenUtils.showToast(getActivity(), getString(R.string.load_pic_tips));
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                getActivity().finish();
                            } catch (Exception e) {
                                ScreenUtils.showToast(getContext(), getString(R.string.load_pic_fail_tips));
                            }
                        }
                    });
                    // Set just before execute because the task reads the frame position from this
                    // static field, not from its arguments; example: pageIndex 2 gives a frame 2
                    // seconds in.
                    ScreenUtils.framePosition = pageIndex;
                    renderer.execute(path);
                }
            }
        };
        return this.rootView;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: index 0, and null name and intro.
        if (getArguments() != null) {
            Bundle bd = getArguments();
            this.index = bd.getInt("index", 0);
            this.name = bd.getString("name");
            this.intro = bd.getString("intro");
        }
    }
}
