/*
 * Backs a RecyclerView row of icon-and-title items read by index from two parallel arrays. The
 * item count is titles.length, so icons must hold at least as many entries. Tapping an icon calls
 * GridImageActivity.start with that item's position through ImageClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welsaria.coolor.R;

public class HorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String[] titles;
    public int[] icons;
    public Context context;

    public HorizontalAdapter(String[] titles, int[] icons, Context context) {
        this.titles = titles;
        this.icons = icons;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent; the RecyclerView attaches the view itself when it lays out the
        // item.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_h_rv, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.icon.setImageResource(icons[position]);
        viewHolder.title.setText(titles[position]);
        // A new listener is made on every bind, so a recycled view always carries the position it
        // was last bound to.
        viewHolder.icon.setOnClickListener(new ImageClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public ItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_h_rv_img);
            title = itemView.findViewById(R.id.item_h_rv_tv);
        }
    }
}
