/*
 * Builds one MainCardFragment per group row loaded from the local group table, titled with the
 * group name and given the group id as a string. initData rebuilds both lists from the database.
 * Because getItemPosition always returns POSITION_NONE, calling notifyDataSetChanged after
 * initData makes the pager discard every existing page and recreate them from the new list.
 */
package com.galnelix.hiss.v2.adapter.viewpager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.ui.fragment.MainCardFragment;

import java.util.ArrayList;
import java.util.List;

public class MainDevicePagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private ArrayList<MainCardFragment> mFragments = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<String>();

    public MainDevicePagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.mContext = context;
        initData();
    }

    public void initData(){
        if (mTitles.size()>0){
            mTitles.clear();
        }
        if (mFragments.size()>0){
            mFragments.clear();
        }


        // Groups appear in the order loadAll returns them, and titles and fragments are added in
        // step so each index matches.
        List<GroupBean> groupBeans = HissDbManager.getDaoSession(mContext).getGroupBeanDao().loadAll();
        for (int i=0;i<groupBeans.size();i++){
            mTitles.add(groupBeans.get(i).getGroupName());
            mFragments.add(MainCardFragment.getInstance(groupBeans.get(i).getGroupName(),String.valueOf(groupBeans.get(i).getGroupId())));
        }
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
