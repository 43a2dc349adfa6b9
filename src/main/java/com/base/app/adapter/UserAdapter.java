/*
 * Builds a fixed settings menu from an embedded JSON array of four entries. Each entry holds a
 * full activity class name, a short name used to pick the icon, and a title. Each row shows the
 * title and an icon, and tapping it starts the named activity by component name. The one entry
 * with an empty activity is the cache row instead: it shows the size of the app's cache directory.
 * Tapping it deletes that directory's contents through sizeOf, then shows the new size and a
 * toast.
 */
package com.base.app.adapter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.base.app.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserHolder>{

    Activity mActivity      = null;
    private JSONArray mJsonArray= null;
    private boolean hasMore     = true;

    /**
     * package_name is the full class name passed to ComponentName; activity is the short name
     * matched in getIconRes and tested for emptiness to find the cache row.
     */
    public static final String activityJson = "[{\"package_name\":\"com.base.app.activity.RecordActivity\",\"activity\":\"RecordActivity\",\"title\":\"识别记录\"},"
            + "{\"package_name\":\"com.base.app.activity.FeedBackActivity\",\"activity\":\"FeedBackActivity\",\"title\":\"意见反馈\"},"
            + "{\"package_name\":\"\",\"activity\":\"\",\"title\":\"清除缓存\"},"
            + "{\"package_name\":\"com.base.app.activity.AboutUsActivity\",\"activity\":\"AboutUsActivity\",\"title\":\"关于我们\"}]\n";

    public UserAdapter(Activity activity) {
        super();
        mActivity = activity;
        // If parsing fails, the array stays null and getItemCount reports no rows.
        try {
            mJsonArray = new JSONArray(activityJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false);
        return new UserHolder(parentView);
    }

    @Override
    public void onBindViewHolder(@NonNull UserHolder viewHolder, int i) {
        // Guards against positions past the end of the array.
        if(mJsonArray ==null || mJsonArray.length()<=i) return;
        final JSONObject item = mJsonArray.optJSONObject(i);
        if (item == null) return;
        String text_title = item.optString("title");
        if(text_title == null) text_title = "";
        viewHolder.text_title.setText(text_title);
        String activity = item.optString("activity");
        if(activity == null) activity = "";
        // An empty or unrecognised short name falls through to the cache icon in getIconRes.
        viewHolder.image_icon.setImageDrawable(mActivity.getDrawable(getIconRes(activity)));
        // Only the row with an empty activity shows the desc text: the size of the cache directory.
        if(TextUtils.isEmpty(activity)){
            viewHolder.text_desc.setText(getCacheSize());
            viewHolder.text_desc.setVisibility(View.VISIBLE);
        }
        // item is final, so the listener acts on the entry bound at this position.
        viewHolder.mParentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row with an empty activity deletes what the cache directory holds, shows the
                // size that remains and a toast. It does not start an activity.
                if(TextUtils.isEmpty(item.optString("activity"))){
                    // Called only to delete the files; the size it returns is ignored, and
                    // getCacheSize measures again after the files are gone.
                    sizeOf(mActivity.getCacheDir(), true);
                    viewHolder.text_desc.setText(getCacheSize());
                    Toast.makeText(mActivity,"清除缓存成功",Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(mActivity,item.optString("package_name")));
                    mActivity.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mJsonArray != null && mJsonArray.length() >0  ?
                mJsonArray.length() : 0;
    }

    private int getIconRes(String activity){
        // The first match wins; any other name, including the empty one, gets the last drawable.
        return "RecordActivity".equals(activity)? R.drawable.bunga_emas_record :
                "FeedBackActivity".equals(activity)||"SystemMsgActivity".equals(activity)? R.drawable.bunga_emas_yjfk :
                        "AboutUsActivity".equals(activity)? R.drawable.bunga_emas_gywm :
                                R.drawable.bunga_emas_qchc;
    }

    /**
     * Returns the bytes held under dir. With delete, each file and folder under it is deleted too.
     */
    private static long sizeOf(File dir, boolean delete){
        // A subfolder's size is added before that folder is deleted, so with delete on, each
        // folder is emptied first, which a plain File.delete needs in order to succeed. dir itself
        // is listed but never removed.
        long size = 0;
        // listFiles returns null when dir is missing or is not a directory, which gives a size of
        // 0.
        File[] files = dir.listFiles();
        if(files != null) for(File file : files){
            size += file.isDirectory() ? sizeOf(file, delete) : file.length();
            if(delete) file.delete();
        }
        return size;
    }

    private String getCacheSize(){
        // Converts bytes to megabytes with one decimal, e.g. 3,670,016 bytes / 1024 / 1024 = 3.5,
        // shown as 3.5M.
        return String.format("%.1fM", sizeOf(mActivity.getCacheDir(), false) / 1024f / 1024f);
    }

    class UserHolder extends RecyclerView.ViewHolder {
        View mParentView = null;
        TextView text_title = null;
        TextView text_desc = null;
        ImageView image_icon = null;

        public UserHolder(View parentView) {
            super(parentView);
            text_title = parentView.findViewById(R.id.text_title);
            text_desc = parentView.findViewById(R.id.text_desc);
            image_icon = parentView.findViewById(R.id.image_icon);
            this.mParentView = parentView;
        }
    }

}
