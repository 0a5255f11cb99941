/*
 * Shows the locally stored camera photos in a four-column grid and can open one photo full size in
 * an overlay. init builds the view model, toolbar, grid and click handlers. initData then asks the
 * view model for the photos, and the result comes back through setLocalPhotoData, which stores the
 * path list and fills the adapter. A grid tap loads that photo with Glide into the overlay, and
 * tapping the overlay or pressing back hides it. Because the path list is only set in
 * setLocalPhotoData, item clicks rely on that call having happened, which it has once any cell is
 * shown.
 */
package com.galnelix.hiss.v2.ui.activity.camera;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.CameraPhotoRecyclerAdapter;
import com.galnelix.hiss.v2.databinding.ActivityCameraYsphotoBinding;
import com.galnelix.hiss.v2.viewmodel.CameraYSPhotoView;
import com.galnelix.hiss.v2.viewmodel.CameraYSPhotoViewModel;
import com.galnelix.hiss.v2.widget.RecycleViewItemDecoration;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;

import java.io.File;
import java.util.ArrayList;

public class CameraYSPhotoActivity extends BaseBindActivity<ActivityCameraYsphotoBinding> implements CameraYSPhotoView {

    private ActivityCameraYsphotoBinding mBinding;
    private Context mContext;
    private CameraYSPhotoViewModel mViewModel;
    private ArrayList<String> localPhotoPaths;
    private CameraPhotoRecyclerAdapter mAdapter;
    /**
     * Starts as false. The item click opens the overlay only while this is false.
     */
    private boolean showLargePhoto = false;

    @Override
    public int getLayout() {
        return R.layout.activity_camera_ysphoto;
    }

    @Override
    public void init(ActivityCameraYsphotoBinding binding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = binding;

        mViewModel = new CameraYSPhotoViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        setSupportActionBar(mBinding.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        // The toolbar is made the action bar first, so the action bar returned here is the
        // toolbar. Its up arrow shows and no title is displayed.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // The empty view is registered before the adapter is attached, so it is in place when data
        // first arrives.
        mBinding.recycler.setEmptyView(mBinding.emptyView);
        mAdapter = new CameraPhotoRecyclerAdapter(this);

        // Uses four columns; for example, ten photos fill two full rows and put two cells in a
        // third row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mBinding.recycler.setLayoutManager(layoutManager);

        RecycleViewItemDecoration itemDecoration = new RecycleViewItemDecoration();
        itemDecoration.setBottom(6);
        itemDecoration.setLeft(3);
        itemDecoration.setRight(3);
        mBinding.recycler.addItemDecoration(itemDecoration);

        mAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes localPhotoPaths, which is the same list given to the
                // adapter, so the tapped cell and its path match.
                String path = localPhotoPaths.get(position);
                File file = new File(path);
                String[] result = path.split("/");
                String name = result[result.length - 1];

                // Tapping a path whose file no longer exists does nothing, and no overlay opens.
                if (!showLargePhoto && file.exists()) {
                    Glide.with(mContext).load(file).into(mBinding.largeImage);
                    mBinding.largeImageRl.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.largeImageRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the overlay returns the user to the grid, and the last loaded image stays
                // in the ImageView.
                mBinding.largeImageRl.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void initData() {
        // Only starts the load. The photos arrive later through setLocalPhotoData.
        mViewModel.getLocalPhoto();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
    public void setLocalPhotoData(ArrayList<String> photoData) {
        localPhotoPaths = photoData;
        // The same list reference is kept both here and in the field, so click positions and
        // adapter rows stay in step.
        mAdapter.setmData(photoData);

        // The first delivery attaches the adapter. Later deliveries only refresh it, which avoids
        // resetting the RecyclerView each time.
        if (mBinding.recycler.getAdapter() == null) {
            mBinding.recycler.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open overlay and a second one finishes the activity.
        // isShown is true only when the overlay and all its parents are visible.
        if (mBinding.largeImageRl.isShown()) {
            mBinding.largeImageRl.setVisibility(View.GONE);
        } else {
            finish();
        }
    }
}
