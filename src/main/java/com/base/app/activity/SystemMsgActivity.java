/*
 * Shows the stored system messages in a vertical list, or an empty-state text when there are none.
 * onCreate sets the layout and title, then initView reads every SystemMsg row once, builds the
 * adapter and schedules a redraw one second later. In the options menu, the clear-all item deletes
 * all rows from storage, gives the adapter an empty list and shows the empty text. Any other menu
 * item, and the back key, finishes the activity. Resume and pause are reported to MobclickAgent.
 */
package com.base.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.base.app.R;
import com.base.app.adapter.SystemMsgAdapter;
import com.base.tools.UITools;
import com.db.bean.SystemMsg;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgActivity extends AppCompatActivity{
    TextView mTextNoMessage = null;
    private RecyclerView mMsgRecyclerView = null;
    /**
     * Set in initView; onOptionsItemSelected checks it for null before clearing it.
     */
    SystemMsgAdapter mMsgAdapter = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msg);
        UITools.setTitle("消息", this.getSupportActionBar());
        initView();
    }

    void initView(){
        // Reads the whole table a single time; this screen does not query it again while open.
        List<SystemMsg> list = SystemMsg.listAll(SystemMsg.class);
        mTextNoMessage = findViewById(R.id.text_no_msg);
        mMsgRecyclerView = findViewById(R.id.collect_recyclerView);
        // The empty text shows instead of the list here, and again after the clear-all action below.
        if(list.size()<=0){
            mTextNoMessage.setVisibility(View.VISIBLE);
            mMsgRecyclerView.setVisibility(View.GONE);
        }
        mMsgAdapter = new SystemMsgAdapter(this,list);
        mMsgRecyclerView.setAdapter(mMsgAdapter);
        mMsgRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mMsgRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The Handler is created on the UI thread during onCreate, so the delayed full redraw also
        // runs on that thread, one second after setup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mMsgAdapter.notifyDataSetChanged();
            }
        },1000);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume report is paired with the pause report in onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back finishes the activity directly and consumes the key; every other key gets the
            // default handling.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.message_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.keep_pets_clear_all:
                // Storage is cleared first, then the adapter gets a new empty list so its rows
                // disappear at once.
                SystemMsg.deleteAll(SystemMsg.class);
                if(mMsgAdapter!=null){
                    mMsgAdapter.setList(new ArrayList<>());
                    mMsgAdapter.notifyDataSetChanged();
                }
                mTextNoMessage.setVisibility(View.VISIBLE);
                mMsgRecyclerView.setVisibility(View.GONE);
                return true;
            default:
                // Any other item (including home) closes the screen
                finish();
                return true;
        }
    }
}
