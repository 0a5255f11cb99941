/*
 * Data-binding RecyclerView adapter base. Each row's layout comes from getLayoutId(viewType). On
 * each bind the subclass fills a map from binding variable id to value, each entry is applied with
 * setVariable, and the bindings are flushed at once. An optional item-click listener reports the
 * row position.
 */
package com.galnelix.smarthiss.v3.common.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    public static String TAG = "wxx";
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(viewType), parent, false);
        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(viewDataBinding.getRoot());
        recyclerViewHolder.setBinding(viewDataBinding);
        // Scales the new row's dimensions through AutoLayout once, when the row is created, not on
        // each bind.
        AutoUtils.autoSize(recyclerViewHolder.getBinding().getRoot());
        return recyclerViewHolder;
    }

    public abstract int getLayoutId(int viewType);

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        //获得Map<variable,Object>
        Map<Integer, Object> variableIdMap = new HashMap<>();
        //子holder的变量初始化
        initVariableMap(position, variableIdMap, holder);
        // The map is fresh on each bind, so an id the subclass leaves out keeps its previous value
        // on a recycled row. An id the layout does not declare is ignored by setVariable.
        for (int variableId : variableIdMap.keySet()) {
            holder.getBinding().setVariable(variableId, variableIdMap.get(variableId));
        }
        //设置点击事件
        if (onItemClickListener != null) {
            // The lambda keeps the position from this bind. The listener is attached only when it
            // is set, so setting it after rows are bound affects only rows bound later.
            holder.getBinding().getRoot().setOnClickListener(v -> onItemClickListener.onItemClick(position));
        }
        // Applies the variables now rather than on the next frame, so the row is measured with its
        // new data.
        holder.getBinding().executePendingBindings();
    }

    //子holder的变量初始化
    public abstract void initVariableMap(int position, Map<Integer, Object> variableIdMap,
                                         RecyclerViewHolder holder);
    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
