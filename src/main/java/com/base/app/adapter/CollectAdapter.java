/*
 * Binds CollectBean records to RecyclerView rows, each showing a name, a description and a picture
 * loaded from a local file path. The list comes in through the constructor, through setList (which
 * replaces it) or through appendList (which adds to the end); getItemCount always reads whatever
 * list is current. Both setter methods redraw every row. Each holder looks up its views once, and
 * every bind refills them.
 */
package com.base.app.adapter;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.app.R;
import com.db.bean.CollectBean;

import java.io.File;
import java.util.List;

public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.PictureJokeHolder>{

    Activity                            mActivity      = null;
    /**
     * May be null until a list is supplied; getItemCount then reports 0.
     */
    List<CollectBean> mCollectList  = null;

    private boolean        hasMore     = true;
    private boolean        fadeTips    = false;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public CollectAdapter(Activity activity) {
        super();
        mActivity = activity;
    }
    public CollectAdapter(List<CollectBean> list,Activity activity) {
        super();
        this.mCollectList = list;
        mActivity = activity;

    }

    /**
     * When the current list is null or empty, the given list replaces it instead of being
     * appended. For example, an empty list plus 5 new beans gives 5 rows, while 3 existing beans
     * plus 5 give 8. The moreAvailable flag is stored and all rows are redrawn.
     */
    public void appendList(List<CollectBean> list, boolean moreAvailable) {
        if (this.mCollectList != null && mCollectList.size() > 0) {
            this.mCollectList.addAll(list);
        } else {
            this.mCollectList = list;
        }
        hasMore = moreAvailable;
        notifyDataSetChanged();
    }

    public void setList(List<CollectBean> list) {
        this.mCollectList = list;
        notifyDataSetChanged();
    }
    @Override
    @NonNull
    public PictureJokeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect, parent, false);
        return new PictureJokeHolder(parentView);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureJokeHolder viewHolder, int i) {
        // For a null entry the method returns early, so a recycled holder keeps whatever it showed
        // before.
        final CollectBean bean = mCollectList.get(i);
        if (bean == null) return;
        // An empty name shows as blank; an empty description falls back to a fixed placeholder
        // text.
        String text_name = TextUtils.isEmpty(bean.getName())?"": bean.getName();
        viewHolder.text_title.setText(text_name);
        String text_desc = TextUtils.isEmpty(bean.getDescription())?"暂无介绍": bean.getDescription();
        viewHolder.text_desc.setText(text_desc);
        // image_url is treated as a file path and wrapped with Uri.fromFile. When it is empty,
        // the image is cleared so that a recycled row shows no earlier picture.
        String text_images  = TextUtils.isEmpty(bean.getImage_url())? null: bean.getImage_url();
        if(text_images!=null){
            Uri uri = Uri.fromFile(new File(text_images));
            viewHolder.image_picture.setImageURI(uri);
        } else {
            viewHolder.image_picture.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView can be attached before any data
        // arrives.
        return mCollectList == null ? 0 : mCollectList.size();
    }

    /**
     * Caches the three child views of item_collect so binding does not repeat the lookups.
     */
    class PictureJokeHolder extends RecyclerView.ViewHolder {
        View mParentView = null;
        TextView text_title = null;
        ImageView image_picture = null;
        TextView text_desc = null;

        public PictureJokeHolder(View parentView) {
            super(parentView);
            text_title = parentView.findViewById(R.id.text_name);
            image_picture = parentView.findViewById(R.id.image_picture);
            text_desc = parentView.findViewById(R.id.text_desc);
            this.mParentView = parentView;
        }
    }

}
