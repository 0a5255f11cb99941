/*
 * Lets the user pick a language from a list that SetLanguageViewModel builds when initData runs
 * and hands back through setData. The chosen row's position is posted on RxBus under "LANGUAGE"
 * and the screen closes at once, leaving subscribers of that key to act on the choice.
 */
package com.galnelix.hiss.v2.ui.activity.drawer;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.SetLanguageRecyclerAdapter;
import com.galnelix.hiss.v2.bean.LanguageBean;
import com.galnelix.hiss.v2.databinding.ActivitySetLanguageBinding;
import com.galnelix.hiss.v2.viewmodel.SetLanguageView;
import com.galnelix.hiss.v2.viewmodel.SetLanguageViewModel;
import com.galnelix.hiss.v2.widget.RecycleViewItemDecoration;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import java.util.ArrayList;

public class SetLanguageActivity extends BaseBindActivity<ActivitySetLanguageBinding> implements SetLanguageView {

    private ActivitySetLanguageBinding mBinding;
    private SetLanguageViewModel mViewModel;
    private SetLanguageRecyclerAdapter mAdapter;
    private Context mContext;

    @Override
    public void initData() {
        // Needs mViewModel from init; the list comes back through setData rather than as a return
        // value.
        mViewModel.setLanguageData();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_set_language;
    }

    @Override
    public void init(ActivitySetLanguageBinding viewDataBinding, Bundle savedInstanceState) {
        mBinding = viewDataBinding;
        mContext = this;
        mViewModel = new SetLanguageViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        mAdapter = new SetLanguageRecyclerAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(manager);
        RecycleViewItemDecoration decoration = new RecycleViewItemDecoration();
        // Adds 25 units of spacing below each row.
        decoration.setBottom(25);
        mBinding.recycler.addItemDecoration(decoration);
        mAdapter.setOnItemClickListener(position -> {
            // Posts the row index, for example 0 for the first entry of the list given to setData,
            // then closes without waiting for any reply.
            RxBus.get().post("LANGUAGE", Integer.valueOf(position));
            finish();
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
                // Unlike the other screens here, items other than the up arrow go to the
                // superclass instead of being reported as unhandled.
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void setData(ArrayList<LanguageBean> mData) {
        // The first call attaches the adapter; any later call redraws the list it already holds.
        mAdapter.setmData(mData);
        if (mBinding.recycler.getAdapter() == null) {
            mBinding.recycler.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

    }
}
