/*
 * Opens the settings screen for the tapped item of the main grid, using the fixed "grid_img_"
 * prefix and passing the item position as is.
 */
package app.pay;

import android.view.View;
import android.widget.AdapterView;

import com.welsaria.coolor.MainActivity;
import com.welsaria.coolor.SettingActivity;

public class MainGridItemListener implements AdapterView.OnItemClickListener {

    public final MainActivity activity;

    public MainGridItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SettingActivity.launch(this.activity, position, "grid_img_", 12);
    }
}
