package com.base.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.base.app.R;
import com.base.app.fragment.CollectFragment;
import com.base.app.fragment.ScanFlowerFragment;
import com.base.app.fragment.UserFragment;

/**
 * The start: the scan page first, a bottom bar that switches pages, and a 消息 item.
 */
public class MainActivity extends AppCompatActivity {
    // Path of the last photo, written by CamraActivity.
    public static String PIC_PATH = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
    }

    void initView(){
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = view.getId() == R.id.btn_tab_collect ? new CollectFragment() :
                        view.getId() == R.id.btn_tab_user ? new UserFragment() : new ScanFlowerFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.layout_content, fragment).commit();
            }
        };
        findViewById(R.id.btn_tab_scan).setOnClickListener(listener);
        findViewById(R.id.btn_tab_collect).setOnClickListener(listener);
        findViewById(R.id.btn_tab_user).setOnClickListener(listener);
        listener.onClick(findViewById(R.id.btn_tab_scan));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_msg) {
            startActivity(new Intent(this, SystemMsgActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
