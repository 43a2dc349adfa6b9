package com.base.app.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.base.app.R;
import com.base.app.adapter.CollectAdapter;
import com.base.tools.UITools;
import com.db.bean.CollectBean;

import java.util.List;

/**
 * Recognition records: every CollectBean row, collected or not.
 */
public class RecordActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msg);
        UITools.setTitle("识别记录", this.getSupportActionBar());
        initView();
    }

    void initView(){
        List<CollectBean> list = CollectBean.listAll(CollectBean.class);
        if(list.size()<=0){
            findViewById(R.id.text_no_msg).setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = findViewById(R.id.collect_recyclerView);
        recyclerView.setAdapter(new CollectAdapter(list, this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
