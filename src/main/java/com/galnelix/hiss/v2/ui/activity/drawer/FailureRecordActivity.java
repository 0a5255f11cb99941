/*
 * Lists past fault reports, which arrive as FindFaultMsgRS objects. init builds the vertical list
 * layout and the adapter. initData asks the view model for the records, and setListData, the
 * FailureRecordView callback, puts them into the adapter. Tapping any row opens
 * FailureRecordInfoActivity.
 */
package com.galnelix.hiss.v2.ui.activity.drawer;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.FailureRecordRecyclerAdapter;
import com.galnelix.hiss.v2.databinding.ActivityFailureRecordBinding;
import com.galnelix.hiss.v2.http.rseponse.FindFaultMsgRS;
import com.galnelix.hiss.v2.viewmodel.FailureRecordView;
import com.galnelix.hiss.v2.viewmodel.FailureRecordViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

import java.util.List;

public class FailureRecordActivity
        extends BaseBindActivity<ActivityFailureRecordBinding>
        implements FailureRecordView {

    private ActivityFailureRecordBinding mBinding;
    private FailureRecordViewModel mViewModel;
    private Context mContext;
    /**
     * Created in init but attached to the list only on the first setListData call, so init must
     * run before any data arrives.
     */
    private FailureRecordRecyclerAdapter mAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_failure_record;
    }

    @Override
    public void init(ActivityFailureRecordBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new FailureRecordViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // The list scrolls vertically; its adapter is not set here, so it shows nothing until data
        // arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        mAdapter = new FailureRecordRecyclerAdapter();
        // The tapped position is not passed on; the detail screen starts with no extras.
        mAdapter.setOnItemClickListener(position -> startActivity(FailureRecordInfoActivity.class));
    }

    @Override
    public void initData() {
        // Asks the view model for the records; the list stays empty until setListData is called.
        mViewModel.getRecordData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled, and it closes the screen; other items return false.
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                result = true;
                this.finish();
                break;
        }
        return result;
    }

    @Override
    public void setListData(List<FindFaultMsgRS> data) {
        // The first call attaches the adapter; later calls reuse it and refresh it with
        // notifyDataSetChanged.
        mAdapter.setmData(data);
        if (mBinding.recycler.getAdapter() == null) {
            mBinding.recycler.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
