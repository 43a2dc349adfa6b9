/*
 * Lists the saved CollectBean records whose iscollect column equals 1, in a RecyclerView inside a
 * pull-to-refresh layout, or shows a placeholder text when none exist. onCreateView inflates the
 * layout and wires the views. initRecyclerView sets up the adapter and runs a first query, and
 * onResume repeats the same query, so items collected elsewhere appear when the fragment comes
 * back. Each query result swaps the whole refresh layout with the placeholder, so exactly one of
 * the two is visible afterwards.
 */
package com.base.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.app.R;
import com.base.app.adapter.CollectAdapter;
import com.db.bean.CollectBean;

import java.util.List;

public class CollectFragment extends Fragment {
    private View view;
    /**
     * The hosting activity, set in each onCreateView.
     */
    private Activity mActivity = null;
    RecyclerView mRecyclerView = null;
    SwipeRefreshLayout mSwipeRefreshLayout = null;
    CollectAdapter mCollectAdapter = null;
    TextView mTextViewZWSJ = null;
    private LinearLayoutManager mLayoutManager;
    int lastVisibleItem = 0;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    int m_nPage = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because initView looks up the child views through it.
        view = inflater.inflate(R.layout.fragment_funny_pic, container, false);
        mActivity = getActivity();
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The single argument is bound to the ? placeholder, so rows with iscollect = 1 are
        // matched.
        String[] str = {"1"};
        List<CollectBean> list = CollectBean.find(CollectBean.class,"iscollect = ?",str);
        // setList replaces the adapter's rows and redraws them; the null check covers a resume
        // before the adapter exists.
        if(mCollectAdapter!=null) mCollectAdapter.setList(list);
        if(list!=null && list.size()>0){
            mTextViewZWSJ.setVisibility(View.GONE);
            mSwipeRefreshLayout .setVisibility(View.VISIBLE);
        }else{
            mTextViewZWSJ.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout .setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initView()
    {
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = view.findViewById(R.id.srl);
        mTextViewZWSJ = view.findViewById(R.id.text_zws);
        initRecyclerView();
    }

    private void initRecyclerView()
    {
        // Sets the colours the refresh spinner cycles through.
        mSwipeRefreshLayout.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light);
        // Created without a list, so it reports 0 rows until setList below.
        mCollectAdapter = new CollectAdapter(getActivity());
        mRecyclerView.setAdapter(mCollectAdapter);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        String[] str = {"1"};
        // Same query as in onResume; on first display both run, so the table is read twice.
        List<CollectBean> list = CollectBean.find(CollectBean.class,"iscollect = ?",str);
        mCollectAdapter.setList(list);
        if(list!=null && list.size()>0){
            mTextViewZWSJ.setVisibility(View.GONE);
            mSwipeRefreshLayout .setVisibility(View.VISIBLE);
        }else{
            mTextViewZWSJ.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout .setVisibility(View.GONE);
        }
    }
}
