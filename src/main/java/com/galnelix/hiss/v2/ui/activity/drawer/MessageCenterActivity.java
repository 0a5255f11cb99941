/*
 * Lists the user's message records with pull-to-refresh and load-more paging, backed by
 * MessageCenterViewModel. initData and both gestures call getMessageData with a "refresh" or
 * "loadmore" mode, and the view model replies through setData with the full list to show, or
 * through stopRefresh. mData mirrors the list given to the adapter so item clicks can read a
 * record's type and dataId, and share-related types open ShareDeviceActivity. A
 * "MESSAGE_CENTER_REFRESH" post on RxBus reruns initData while the activity is alive.
 */
package com.galnelix.hiss.v2.ui.activity.drawer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.MessageCenterRecyclerAdapter;
import com.galnelix.hiss.v2.databinding.ActivityMessageCenterBinding;
import com.galnelix.hiss.v2.http.rseponse.FindUserMsgRecordPageRS;
import com.galnelix.hiss.v2.viewmodel.MessageCenterView;
import com.galnelix.hiss.v2.viewmodel.MessageCenterViewModel;
import com.galnelix.hiss.v2.widget.RecycleViewItemDecoration;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

public class MessageCenterActivity extends BaseBindActivity<ActivityMessageCenterBinding> implements MessageCenterView {

    private ActivityMessageCenterBinding mBinding;
    private MessageCenterRecyclerAdapter mAdapter;
    private MessageCenterViewModel mViewModel;
    private Context mContext;
    /**
     * Replaced, not appended to, by each setData, so a position reported by the adapter indexes
     * the same list the adapter is showing.
     */
    private ArrayList<FindUserMsgRecordPageRS> mData = new ArrayList<>();

    @Override
    public void initData() {
        // Uses the same "refresh" mode as the pull gesture, so the first load and the RxBus reload
        // behave like a pull-to-refresh.
        mViewModel.getMessageData("refresh");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message_center;
    }

    @Override
    public void init(ActivityMessageCenterBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new MessageCenterViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        mAdapter = new MessageCenterRecyclerAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(manager);
        RecycleViewItemDecoration decoration = new RecycleViewItemDecoration();
        // Adds 30 units of spacing below each item.
        decoration.setBottom(30);
        mBinding.recycler.addItemDecoration(decoration);
        mBinding.recycler.setEmptyView(mBinding.emptyView);
        mBinding.smartRefresh.setEnableRefresh(true);
        mBinding.smartRefresh.setEnableLoadMore(true);
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mViewModel.getMessageData("loadmore");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.getMessageData("refresh");
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads from mData, which setData keeps identical to the adapter's list; a null or
                // empty type falls through with no action.
                String type = mData.get(position).getType();
                if (!TextUtils.isEmpty(type)) {
                    // Only types 8, 9, 10 and 11 open the share screen, which receives both the
                    // type and the record's dataId; taps on any other type do nothing.
                    if (type.equals("8") || type.equals("9") || type.equals("10") || type.equals("11")) {
                        Intent intent = new Intent();
                        intent.putExtra("type", mData.get(position).getType());
                        intent.putExtra("dataId", mData.get(position).getDataId());
                        intent.setClass(mContext, ShareDeviceActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });

        // Reruns initData on any "MESSAGE_CENTER_REFRESH" post, delivered on the main thread
        // because the replies update views. bindUntilEvent drops the subscription at DESTROY so it
        // cannot outlive the activity. ShareDeviceActivity listens on the same key, so one post
        // reaches both screens.
        RxBus.get().register("MESSAGE_CENTER_REFRESH", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(s -> {
                    initData();
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                result = false;
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void setData(ArrayList<FindUserMsgRecordPageRS> mData, int size) {
        this.mData = mData;
        // The refresh indicator is closed on every reply, whichever gesture started the request.
        mBinding.smartRefresh.finishRefresh();
        // A size of 0 puts the footer in the no-more-data state; any other size, say 10, only ends
        // the load-more spinner so that further loads remain possible.
        if (size == 0) {
            mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
        } else {
            mBinding.smartRefresh.finishLoadMore();
        }
        mAdapter.setmData(mData);
        // The first reply attaches the adapter; later replies keep it and redraw the whole list.
        if (mBinding.recycler.getAdapter() == null) {
            mBinding.recycler.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stopRefresh() {
        // Ends both indicators at once, with the footer left in the no-more-data state, since it
        // is unknown which gesture was in progress.
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
    }
}
