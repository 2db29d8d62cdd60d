/*
 * Click listener fixed to one row position at bind time; on click it calls GridImageActivity.start
 * with the adapter's context and that position.
 */
package app.adapter;

import android.view.View;

import com.welsaria.coolor.GridImageActivity;

public class ImageClickListener implements View.OnClickListener {
    public final HorizontalAdapter adapter;
    public final int position;

    public ImageClickListener(HorizontalAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        GridImageActivity.start(adapter.context, this.position);
    }
}
