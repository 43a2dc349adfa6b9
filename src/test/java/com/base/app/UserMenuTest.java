package com.base.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.app.activity.AboutUsActivity;
import com.base.app.activity.FeedBackActivity;
import com.base.app.activity.MainActivity;
import com.base.app.activity.RecordActivity;
import com.db.bean.CollectBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserMenuTest {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    RecyclerView userPage() {
        return (RecyclerView) MainActivityTest.tab(main, R.id.btn_tab_user).getView();
    }

    /** Taps a row and starts the screen that it asks for. */
    <T extends Activity> T open(int row, Class<T> screen) {
        userPage().getChildAt(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void rowsOpenTheirScreens() {
        new CollectBean("菊花", "秋天开", null, 0).save();
        RecyclerView records = open(0, RecordActivity.class).findViewById(R.id.collect_recyclerView);
        assertEquals(1, records.getChildCount());
        open(1, FeedBackActivity.class);
        ViewGroup about = open(3, AboutUsActivity.class).findViewById(android.R.id.content);
        assertEquals("识花 v1.0", ((TextView) about.getChildAt(0)).getText().toString());
    }

    @Test
    public void feedbackNeedsTextAndSendsIt() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertFalse(feedback.isFinishing());

        ((TextView) feedback.findViewById(R.id.edit_feedback)).setText("很好用");
        feedback.findViewById(R.id.btn_submit).performClick();
        Intent send = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("很好用", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void clearCacheEmptiesCacheDirectory() throws Exception {
        File file = new File(main.getCacheDir(), "page.tmp");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2 * 1024 * 1024]);
        }
        TextView desc = userPage().getChildAt(2).findViewById(R.id.text_desc);
        assertEquals("2.0M", desc.getText().toString());
        ((View) desc.getParent()).performClick();
        assertFalse(file.exists());
        assertEquals("0.0M", desc.getText().toString());
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
    }
}
