package com.base.app;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.base.app.activity.SystemMsgActivity;
import com.db.bean.SystemMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SystemMsgActivityTest {
    static SystemMsgActivity start() {
        return Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
    }

    @Test
    public void listsMessagesAndClearAllShowsEmptyText() {
        new SystemMsg("欢迎", "你好").save();
        new SystemMsg("更新", "新版本").save();
        SystemMsgActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.collect_recyclerView);
        View empty = activity.findViewById(R.id.text_no_msg);
        assertEquals(2, list.getChildCount());
        assertEquals("新版本", ((TextView) list.getChildAt(1).findViewById(R.id.text_content)).getText().toString());
        assertEquals(View.GONE, empty.getVisibility());

        shadowOf(activity).clickMenuItem(R.id.keep_pets_clear_all);
        assertEquals(0, SystemMsg.count(SystemMsg.class));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void noMessagesShowsEmptyText() {
        assertEquals(View.VISIBLE, start().findViewById(R.id.text_no_msg).getVisibility());
    }

    @Test
    public void backAndOtherItemsClose() {
        SystemMsgActivity activity = start();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
        activity = start();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
