/*
 * Shows the hiss point screen: a coin list in a vertical RecyclerView, a sign button and a help
 * link, all fed by HissPointViewModel through the HissPointView callbacks. init wires the binding,
 * view model, toolbar and layout manager. initData then asks the view model to load, and the view
 * model answers through setListData, setSignStatus and setHPointHelpUrl. helpUrl is the only value
 * carried from those callbacks to onHelpClick. Tapping sign logs an analytics event and plays a
 * rise-and-fade animation on the gold view.
 */
package com.galnelix.hiss.v2.ui.activity.drawer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.HissPointRecyclerAdapter;
import com.galnelix.hiss.v2.animation.HissPointAnimation;
import com.galnelix.hiss.v2.databinding.ActivityHissPointBinding;
import com.galnelix.hiss.v2.http.rseponse.CoinListRS;
import com.galnelix.hiss.v2.viewmodel.HissPointView;
import com.galnelix.hiss.v2.viewmodel.HissPointViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

import java.util.List;

public class HissPointActivity extends BaseBindActivity<ActivityHissPointBinding> implements HissPointView {

    private ActivityHissPointBinding mBinding;
    private HissPointRecyclerAdapter mAdapter;
    private HissPointViewModel mViewModel;
    private Context mContext;
    /**
     * Holds the last URL given to setHPointHelpUrl; until that call arrives, onHelpClick forwards
     * this initial value.
     */
    private String helpUrl = "";

    @Override
    public void initData() {
        // Depends on init having created mViewModel; results come back through the view callbacks
        // rather than as a return value.
        mViewModel.getHissPointTask();
    }

    @Override
    public int getLayout() {

        return R.layout.activity_hiss_point;
    }

    @Override
    public void init(ActivityHissPointBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new HissPointViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(manager);
        // The adapter is created here but attached to the recycler only when the first list
        // arrives in setListData.
        mAdapter = new HissPointRecyclerAdapter(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                // Returning false lets the framework keep handling any item other than the up
                // arrow.
                result = false;
        }
        return result;
    }

    @Override
    public void onHelpClick() {
        Intent intent = new Intent();
        // Passed under the "helpUrl" key for the help screen to read.
        intent.putExtra("helpUrl", helpUrl);
        intent.setClass(this, HissPointHelpActivity.class);
        startActivity(intent);
    }

    @Override
    public void onSignClick() {
        MobclickAgent.onEvent(mContext, "hiss_point_sign");
        HissPointAnimation animation = new HissPointAnimation();
        animation.setRepeatCount(3);
        TranslateAnimation animation1 = new TranslateAnimation(0, 0, 0, -100);
        animation1.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(300);
        // The translate moves the view 100 px up during the first 300 ms, and this fade starts at
        // 600 ms and runs to 900 ms, so it begins only after the rise has finished.
        alphaAnimation.setStartOffset(600);

        AnimationSet animationSet = new AnimationSet(this, null);
        animationSet.addAnimation(animation1);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(animation);
        // Starting the set on the gold view runs all three parts together, each by its own
        // duration, offset and repeat settings.
        mBinding.gold.startAnimation(animationSet);
    }

    @Override
    public void setListData(List<CoinListRS.HissB> listB) {
        // The first call attaches the adapter; later calls keep the attached adapter and redraw
        // the whole list with notifyDataSetChanged.
        mAdapter.setmData(listB);
        if (mBinding.recycler.getAdapter() == null) {
            mBinding.recycler.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSignStatus(String signStatus) {
        // Status "0" leaves the button clickable with the sign label; any other value disables
        // clicks and shows the signed label, with the same red background in both cases.
        if (signStatus.equals("0")) {
            mBinding.sign.setClickable(true);
            mBinding.sign.setBackgroundResource(R.drawable.shape_sign_red);
            mBinding.signTv.setText(getString(R.string.sign));
        } else {
            mBinding.sign.setClickable(false);
            mBinding.sign.setBackgroundResource(R.drawable.shape_sign_red);
            mBinding.signTv.setText(getString(R.string.signed));
        }
    }

    @Override
    public void setHPointHelpUrl(String helpUrl) {
        // Stored only; it takes effect the next time onHelpClick builds its intent.
        this.helpUrl = helpUrl;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so analytics can record the span during which this
        // screen is in the foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
