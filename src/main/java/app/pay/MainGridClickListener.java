/*
 * Opens the settings screen at position 0 with the fixed "grid_img_" prefix, whatever view was
 * clicked.
 */
package app.pay;

import android.view.View;

import com.welsaria.coolor.MainActivity;
import com.welsaria.coolor.SettingActivity;

public class MainGridClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainGridClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingActivity.launch(this.activity, 0, "grid_img_", 12);
    }
}
