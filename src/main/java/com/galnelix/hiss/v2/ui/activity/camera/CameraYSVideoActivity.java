/*
 * Lists the locally stored camera videos in a vertical list and opens a tapped one for playback.
 * init sets up the view model, toolbar, list and click handler. initData asks the view model for
 * the videos, which come back through setVideoData. That method stores the path list and fills the
 * adapter. A tap sends the chosen path as the videoPath extra to CameraPlayVideoActivity, which
 * reads that same key. Item clicks use the stored list, which is set in setVideoData before any
 * row can appear.
 */
package com.galnelix.hiss.v2.ui.activity.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.CameraVideoRecyclerAdapter;
import com.galnelix.hiss.v2.databinding.ActivityCameraYsvideoBinding;
import com.galnelix.hiss.v2.viewmodel.CameraYSVideoView;
import com.galnelix.hiss.v2.viewmodel.CameraYSVideoViewModel;
import com.galnelix.hiss.v2.widget.RecycleViewItemDecoration;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;

import java.util.ArrayList;

public class CameraYSVideoActivity extends BaseBindActivity<ActivityCameraYsvideoBinding> implements CameraYSVideoView {

    private ActivityCameraYsvideoBinding mBinding;
    private CameraYSVideoViewModel mViewModel;
    private Context mContext;
    private CameraVideoRecyclerAdapter mAdapter;
    private ArrayList<String> localVideoPaths;

    @Override
    public int getLayout() {
        return R.layout.activity_camera_ysvideo;
    }

    @Override
    public void init(ActivityCameraYsvideoBinding binding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = binding;

        mViewModel = new CameraYSVideoViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        setSupportActionBar(mBinding.toolbar);
        // The action bar is taken after setSupportActionBar, so it is the toolbar. It is set to
        // show the up arrow and no title.
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        mAdapter = new CameraVideoRecyclerAdapter();
        // When the list is empty the empty view shows in its place.
        mBinding.recycler.setEmptyView(mBinding.emptyView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(linearLayoutManager);

        RecycleViewItemDecoration itemDecoration = new RecycleViewItemDecoration();
        // Only a bottom spacing of 20 is set, which separates the stacked rows.
        itemDecoration.setBottom(20);
        mBinding.recycler.addItemDecoration(itemDecoration);

        mAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the same list the adapter displays, so the tapped row's
                // path is the one opened.
                String videoPath = localVideoPaths.get(position);
                Intent intent = new Intent();
                // The key videoPath must match the one CameraPlayVideoActivity reads, or the
                // player gets a null path.
                intent.putExtra("videoPath", videoPath);
                intent.setClass(mContext, CameraPlayVideoActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // Only starts the load. The result arrives through setVideoData.
        mViewModel.getLocalVideo();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only up navigation is consumed, and any other item returns false.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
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

    @Override
    public void setVideoData(ArrayList<String> videoData) {
        // The field and the adapter hold the same list, so row positions match the paths used on
        // click.
        localVideoPaths = videoData;
        mAdapter.setmData(videoData);

        // The adapter is attached on the first delivery and only refreshed on later ones.
        if (mBinding.recycler.getAdapter() == null) {
            mBinding.recycler.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

}
