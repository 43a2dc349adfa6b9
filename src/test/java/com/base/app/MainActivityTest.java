package com.base.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.app.activity.CamraActivity;
import com.base.app.activity.MainActivity;
import com.base.app.activity.SystemMsgActivity;
import com.base.app.adapter.CollectAdapter;
import com.base.app.fragment.CollectFragment;
import com.base.app.fragment.ScanFlowerFragment;
import com.db.bean.CollectBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The start, its three pages and what they open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

    /** Clicks a bottom-bar button and returns the page it shows. */
    static Fragment tab(MainActivity activity, int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout_content);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    File png() throws Exception {
        File file = new File(main.get().getFilesDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void startsOnScanPageAndBottomBarSwitchesPages() {
        assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.layout_content) instanceof ScanFlowerFragment);
        assertTrue(tab(main.get(), R.id.btn_tab_collect) instanceof CollectFragment);
        RecyclerView rows = (RecyclerView) tab(main.get(), R.id.btn_tab_user).getView();
        assertEquals(4, rows.getChildCount());
        String[] titles = {"识别记录", "意见反馈", "清除缓存", "关于我们"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], text(rows.getChildAt(i), R.id.text_title));
            assertNotNull(((ImageView) rows.getChildAt(i).findViewById(R.id.image_icon)).getDrawable());
        }
        assertTrue(tab(main.get(), R.id.btn_tab_scan) instanceof ScanFlowerFragment);
    }

    @Test
    public void messageItemOpensSystemMessages() {
        shadowOf(main.get()).clickMenuItem(R.id.action_msg);
        assertEquals(SystemMsgActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the camera screen and answers its capture request with the given result. */
    static void camera(Intent start, int result, Intent data) {
        CamraActivity camera = Robolectric.buildActivity(CamraActivity.class, start).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        shadowOf(camera).receiveResult(capture, result, data);
        assertTrue(camera.isFinishing());
    }

    @Test
    public void photoFromCameraShowsOnScanPage() {
        MainActivity.PIC_PATH = null;
        ImageView flower = main.get().findViewById(R.id.image_flower);
        main.get().findViewById(R.id.btn_scan).performClick();
        Intent start = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(CamraActivity.class.getName(), start.getComponent().getClassName());
        camera(start, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)));
        assertTrue(new File(MainActivity.PIC_PATH).length() > 0);
        assertNull(flower.getDrawable());
        main.pause().resume();
        assertEquals(8, flower.getDrawable().getIntrinsicWidth());

        MainActivity.PIC_PATH = "/old.jpg";
        camera(null, Activity.RESULT_CANCELED, null);
        assertEquals("/old.jpg", MainActivity.PIC_PATH);
    }

    @Test
    public void updateFlowerReplacesPictureOnlyWithDecodableFile() throws Exception {
        ScanFlowerFragment fragment = (ScanFlowerFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.layout_content);
        ImageView flower = main.get().findViewById(R.id.image_flower);
        fragment.updateFlower(png().getPath());
        Drawable shown = flower.getDrawable();
        assertNotNull(shown);
        fragment.updateFlower(main.get().getFilesDir() + "/missing.png");
        assertSame(shown, flower.getDrawable());
    }

    @Test
    public void collectedPageListsCollectedRowsAndReloadsOnResume() throws Exception {
        new CollectBean("玫瑰", "", png().getPath(), 1).save();
        new CollectBean("菊花", "秋天开", null, 0).save();
        tab(main.get(), R.id.btn_tab_collect);
        RecyclerView list = main.get().findViewById(R.id.recyclerView);
        assertEquals(1, list.getChildCount());
        assertEquals("玫瑰", text(list.getChildAt(0), R.id.text_name));
        assertEquals("暂无介绍", text(list.getChildAt(0), R.id.text_desc));
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.image_picture)).getDrawable());

        new CollectBean("兰花", "幽香", null, 1).save();
        main.pause().resume();
        tab(main.get(), R.id.btn_tab_collect);
        assertEquals("幽香", text(list.getChildAt(1), R.id.text_desc));
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 1);
        assertNull(((ImageView) list.getChildAt(0).findViewById(R.id.image_picture)).getDrawable());
    }

    @Test
    public void collectedPageWithoutRowsShowsNoDataText() {
        new CollectBean("菊花", "秋天开", null, 0).save();
        tab(main.get(), R.id.btn_tab_collect);
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.text_zws).getVisibility());
        assertEquals(View.GONE, main.get().findViewById(R.id.srl).getVisibility());
        CollectAdapter adapter = new CollectAdapter(main.get());
        adapter.appendList(new ArrayList<>(Collections.singletonList(new CollectBean())), true);
        adapter.appendList(Collections.singletonList(new CollectBean()), false);
        assertEquals(2, adapter.getItemCount());
    }
}
