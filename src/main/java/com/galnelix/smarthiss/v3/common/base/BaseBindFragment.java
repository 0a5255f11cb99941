/*
 * Data-binding base fragment. initView inflates getLayout() against container without attaching
 * it, since the fragment manager adds the returned root, then passes the binding to init and
 * returns that root.
 */
package com.galnelix.smarthiss.v3.common.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseBindFragment<T extends ViewDataBinding> extends BaseFragment {

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        T  databinding = DataBindingUtil.inflate(inflater,getLayout(),container,false);
        init(databinding);
        return databinding.getRoot();
    }

    public abstract int getLayout();
    public abstract void init(T databinding);
}
