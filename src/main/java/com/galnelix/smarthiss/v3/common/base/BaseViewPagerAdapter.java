/*
 * PagerAdapter base that builds each page from a data-binding layout. instantiateItem inflates
 * getLayout(position) and lets the subclass fill a variable-id map. It then sets each variable,
 * adds the root to the pager and returns that root as the page key. isViewFromObject and
 * destroyItem depend on the key being the view itself.
 */
package com.galnelix.smarthiss.v3.common.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseViewPagerAdapter extends PagerAdapter {
    public abstract int getLayout(int position);
    public abstract void initVariableMap(int position, Map<Integer,Object> variableIdMapmap,
                                         ViewDataBinding viewDataBinding);

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Map<Integer,Object> variableIdMap = new HashMap<>();
        // Inflated with a null parent, so the container's layout params apply only once addView
        // runs.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), getLayout(position),null,false);
        initVariableMap(position,variableIdMap,viewDataBinding);
        for (int variableId : variableIdMap.keySet()){
            viewDataBinding.setVariable(variableId,variableIdMap.get(variableId));
        }
        container.addView(viewDataBinding.getRoot());
        return viewDataBinding.getRoot();
    }
}
