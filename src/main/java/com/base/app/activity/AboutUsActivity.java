package com.base.app.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

import com.base.app.R;
import com.base.tools.UITools;

/**
 * Shows the app's name and the versionName read from the package.
 */
public class AboutUsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UITools.setTitle("关于我们", this.getSupportActionBar());
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        try {
            textView.setText(getString(R.string.app_name) + " v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        setContentView(textView);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
