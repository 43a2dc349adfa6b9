package com.base.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.base.app.R;
import com.base.tools.UITools;

/**
 * Hands the typed feedback to the user's mail or chat app and closes.
 */
public class FeedBackActivity extends AppCompatActivity {
    EditText mEditFeedback = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        UITools.setTitle("意见反馈", this.getSupportActionBar());
        initView();
    }

    void initView(){
        mEditFeedback = findViewById(R.id.edit_feedback);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = mEditFeedback.getText().toString();
                if(TextUtils.isEmpty(text)){
                    Toast.makeText(FeedBackActivity.this,"请输入您的意见",Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(intent, "意见反馈"));
                finish();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
