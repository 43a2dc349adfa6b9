package com.base.app.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.app.R;
import com.db.bean.SystemMsg;

import java.util.List;

/**
 * Shows SystemMsg rows with title and content.
 */
public class SystemMsgAdapter extends RecyclerView.Adapter<SystemMsgAdapter.SystemMsgHolder>{

    Activity mActivity = null;
    List<SystemMsg> mList = null;

    public SystemMsgAdapter(Activity activity, List<SystemMsg> list) {
        super();
        mActivity = activity;
        mList = list;
    }

    public void setList(List<SystemMsg> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public SystemMsgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_msg, parent, false);
        return new SystemMsgHolder(parentView);
    }

    @Override
    public void onBindViewHolder(@NonNull SystemMsgHolder viewHolder, int i) {
        SystemMsg msg = mList.get(i);
        viewHolder.text_title.setText(msg.getTitle());
        viewHolder.text_content.setText(msg.getContent());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class SystemMsgHolder extends RecyclerView.ViewHolder {
        TextView text_title = null;
        TextView text_content = null;

        public SystemMsgHolder(View parentView) {
            super(parentView);
            text_title = parentView.findViewById(R.id.text_title);
            text_content = parentView.findViewById(R.id.text_content);
        }
    }
}
