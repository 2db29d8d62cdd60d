/*
 * Fills a grid with drawable resources, one cell per entry in imageIds. Each cell is loaded
 * through Fresco from a res URI at the fixed cell size passed to the constructor. getView reuses a
 * recycled cell when one is handed in and keeps its holder in the view's tag. It then applies the
 * cell size and swaps in a new image controller for the current position.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.welsaria.coolor.R;

public class GridImageAdapter extends BaseAdapter {
    public Context context;
    public int height;
    public int width;
    public int[] imageIds;

    public GridImageAdapter(Context context, int height, int width, int[] imageIds) {
        this.context = context;
        this.height = height;
        this.width = width;
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Both getItem and getItemId return the position itself rather than the resource id stored
        // there.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        if (convertView == null) {
            holder = new GridViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid, null);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }

        // The lookup runs on every call, recycled cells included, so the tag keeps the holder
        // object but does not save this findViewById.
        holder.image = convertView.findViewById(R.id.item_grid_img);

        // 设置宽高
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.image.getLayoutParams();
        lp.width = this.width; //与ImageRequestBuilder中的ResizeOptions无关
        lp.height = this.height;
        // Setting the params again makes the image view take the constructor's width and height in
        // its next layout.
        holder.image.setLayoutParams(lp);

        Uri uri = Uri.parse("res://app.example/" + imageIds[position]);
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        requestBuilder.mResizeOptions = new ResizeOptions(width, height);
        ImageRequest imageRequest = requestBuilder.build();
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.mImageRequest = imageRequest;
        // Passing the recycled cell's controller lets Fresco reuse it while replacing the previous
        // position's image.
        controllerBuilder.mOldController = holder.image.getController();
        controllerBuilder.mControllerListener = new BaseControllerListener<>();
        holder.image.setController(controllerBuilder.build());

        return convertView;
    }

    public class GridViewHolder {
        public SimpleDraweeView image;
    }
}
