/*
 * Data-binding base activity. initView, which BaseActivity.onCreate calls, inflates getLayout() as
 * the content view, keeps the binding and passes it to init. The toolbar home button finishes the
 * screen.
 */
package com.galnelix.smarthiss.v3.common.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.MenuItem;

public abstract class BaseBindActivity<T extends ViewDataBinding> extends BaseActivity {
    /**
     * Set in initView, so it is null until onCreate reaches that point.
     */
    T viewDataBinding;
    @Override
    public void initView(Bundle savedInstanceState) {
        //这样就可以直接使用它绑定的所有控件了，不需要findview and click ，其他需要设置adapter的控件都可以setadapter
        viewDataBinding = DataBindingUtil.setContentView(this,getLayout());
        init(viewDataBinding,savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    public abstract int getLayout();
    public abstract void init(T viewDataBinding,Bundle savedInstanceState);
}
