/*
 * Opens the settings screen for the tapped grid cell, passing the cell position, this listener's
 * prefix and the fixed 12 unchanged.
 */
package app.pay;

import android.view.View;
import android.widget.AdapterView;

import com.welsaria.coolor.GridImageActivity;
import com.welsaria.coolor.SettingActivity;

public class GridPrefixItemListener implements AdapterView.OnItemClickListener {

    public final GridImageActivity activity;
    /**
     * Stored once at construction and passed unchanged with every tap.
     */
    public final String gridPrefix;

    public GridPrefixItemListener(GridImageActivity activity, String gridPrefix) {
        this.activity = activity;
        this.gridPrefix = gridPrefix;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SettingActivity.launch(this.activity, position, this.gridPrefix, 12);
    }
}
