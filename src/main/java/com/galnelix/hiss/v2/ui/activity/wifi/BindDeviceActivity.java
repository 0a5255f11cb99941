/*
 * Screen for binding a device to one of the locally stored groups. init reads the share and dataId
 * extras. initData hands them to the view model, loads all groups from the local database and
 * fills a name list in the same order for the picker. Choosing a row sets the group id on the view
 * model and shows the group name; the toolbar home button closes the screen and the quit action
 * opens the main page.
 */
package com.galnelix.hiss.v2.ui.activity.wifi;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.databinding.ActivityBindDeviceBinding;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.viewmodel.BindDeviceView;
import com.galnelix.hiss.v2.viewmodel.BindDeviceViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

import java.util.ArrayList;
import java.util.List;

public class BindDeviceActivity extends BaseBindActivity<ActivityBindDeviceBinding>
        implements BindDeviceView {
    private ActivityBindDeviceBinding mBinding;
    private Context mContext;
    private BindDeviceViewModel mViewModel;
    /**
     * Group names for the picker; index i here is the group at index i of list, which
     * onOptionsSelect relies on.
     */
    private ArrayList<String> groupPickerData = new ArrayList<>();
    private List<GroupBean> list;
    private String shareType;
    private String dataId;

    @Override
    public int getLayout() {
        return R.layout.activity_bind_device;
    }

    @Override
    public void init(ActivityBindDeviceBinding binding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = binding;

        mViewModel = new BindDeviceViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        // Either extra may be null when the caller did not set it; both are passed to the view
        // model as they are.
        shareType = getIntent().getStringExtra("share");
        dataId = getIntent().getStringExtra("dataId");

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void initData() {
        mViewModel.setShareType(shareType,dataId);
        // queryBuilder().list() with no conditions returns every stored group.
        list = HissDbManager.getDaoSession(this).getGroupBeanDao()
                .queryBuilder().list();

        for (int i = 0; i < list.size(); i++) {
            groupPickerData.add(list.get(i).getGroupName());
        }
    }

    @Override
    public void onQuitClick() {
        // Quitting opens the main page instead of just closing this screen.
        startActivity(MainActivity.class);
    }

    @Override
    public void onChooseGroupClick() {
        //-----------隐藏输入法
        InputMethodManager mInputMethodManager = (InputMethodManager)
                this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when some view holds focus, because hiding it needs that
        // view's window token.
        View focusView = getCurrentFocus();
        if (focusView != null) {
            mInputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }

        OptionsPickerView<String> groupPick = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Rejects any index outside the group list, so an empty list never makes get()
                // throw.
                if (options1 < 0 || options1 >= list.size()) {
                    return;
                }
                mViewModel.setGroupId(list.get(options1).getGroupId());
                mBinding.groupName.setText(list.get(options1).getGroupName());
            }
        }).build();
        groupPick.setPicker(groupPickerData);
        groupPick.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            default:
                // Returning false for other items lets the framework carry on with its default
                // menu handling.
                result = false;
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//---------------友盟统计
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//---------------友盟统计
    }
}
