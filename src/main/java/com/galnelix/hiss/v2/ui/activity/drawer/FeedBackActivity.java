/*
 * Collects a text feedback message and shows a live character count against a 200-character limit.
 * It closes itself when the view model reports success through feedBackSucceed. The up arrow also
 * closes the screen.
 */
package com.galnelix.hiss.v2.ui.activity.drawer;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityFeedBackBinding;
import com.galnelix.hiss.v2.viewmodel.FeedBackView;
import com.galnelix.hiss.v2.viewmodel.FeedBackViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

public class FeedBackActivity
        extends BaseBindActivity<ActivityFeedBackBinding>
        implements FeedBackView {

    private FeedBackViewModel mViewModel;
    private Context mContext;
    private ActivityFeedBackBinding mBinding;

    /**
     * No data is loaded for this screen.
     */
    @Override
    public void initData() {
    }

    @Override
    public int getLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void init(ActivityFeedBackBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new FeedBackViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // The watcher updates the counter on every edit.
        mBinding.feedEt.addTextChangedListener(new FeedTextWatcher());
    }

    @Override
    public void feedBackSucceed() {
        // Called after a successful submission; the screen simply closes.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Only onTextChanged does any work; the other two callbacks are empty.
     */
    public class FeedTextWatcher implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The counter shows the full current length; for example, 150 characters give
            // "150/200".
            mBinding.textLength.setText(s.length()+"/200");
            // Past the limit, a toast appears on every further change. The text itself is not cut,
            // so 201 characters show "201/200" and still toast.
            if (s.length() > 200){
                ToastUtils.getInstance().showToast(mContext,getString(R.string.feedback_toast_remind));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
