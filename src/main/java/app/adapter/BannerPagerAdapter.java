/*
 * Supplies one pager page per BannerItem, each inflated from the same layout and showing either an
 * animated GIF from the app's assets through Fresco or a drawable resource in a plain ImageView,
 * with the unused view left invisible. instantiateItem adds the page to the container and returns
 * the view itself. That lets isViewFromObject compare by identity and lets destroyItem cast the
 * key back to a View to remove it. Screen dimensions are read once in the constructor and later
 * passed to GIF decoding.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.welsaria.coolor.R;

import app.pager.PagerAdapter;
import app.util.ScreenUtils;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    public int screenWidth;
    public int screenHeight;
    public List<BannerItem> items;
    public Context context;

    public BannerPagerAdapter(Context context, List<BannerItem> items) {
        this.context = context;
        this.screenWidth = ScreenUtils.getScreenHeight(context);
        this.screenHeight = ScreenUtils.getScreenWidth(context);
        this.items = items;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent; the page only joins the container through addView below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vp_banner, null);

        BannerItem item = items.get(position);
        SimpleDraweeView svGif = view.findViewById(R.id.item_banner_gif);
        ImageView img = view.findViewById(R.id.item_banner_img);

        if (item.isGif) {
            img.setVisibility(View.INVISIBLE);
            svGif.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse("asset://" + "android_asset/" + item.gifPath);
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
            // Passes the screen dimensions stored by the constructor as the decode resize hint for
            // the GIF.
            requestBuilder.mResizeOptions = new ResizeOptions(screenHeight, screenWidth);
            ImageRequest request = requestBuilder.build();
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            controllerBuilder.mImageRequest = request;
            // Handing over the view's current controller lets Fresco reuse it rather than build a
            // fresh one.
            controllerBuilder.mOldController = svGif.getController();
            // Playback starts as soon as the animation is ready, with no separate start call.
            controllerBuilder.mAutoPlayAnimations = true;
            controllerBuilder.mControllerListener = new BaseControllerListener<>();
            svGif.setController(controllerBuilder.build());
        } else {
            svGif.setVisibility(View.INVISIBLE);
            img.setVisibility(View.VISIBLE);
            img.setImageResource(item.imageRes);
        }

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        // A width of 1 makes each page fill the whole pager.
        return 1.f;
    }

    /**
     * isGif selects which field is read: gifPath when true, imageRes otherwise.
     */
    public static class BannerItem {
        public boolean isGif;
        public int imageRes;
        public String gifPath;
    }
}
