/*
 * Shows groups in the item_group layout, with a delete action on each row. Each bind hands the
 * group to the binding, hides the delete icon on the first row and shows the group's device count.
 * It also wires the icon to a confirmation dialog whose confirm button asks the view model to
 * delete the group at that position.
 */
package com.galnelix.hiss.v2.adapter.recycler;

import android.content.Context;
import android.view.View;

import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.databinding.ItemGroupBinding;
import com.galnelix.hiss.v2.viewmodel.GroupViewModel;
import com.galnelix.hiss.v2.widget.TextViewDialog;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Map;

public class GroupRecyclerAdapter extends BaseRecyclerviewAdapter {
    private ArrayList<GroupBean> mData = new ArrayList<>();

    private ItemGroupBinding mBinding;

    private GroupViewModel mViewModel;

    private Context mContext;

    public GroupRecyclerAdapter(Context context, GroupViewModel viewModel) {
        this.mViewModel = viewModel;
        this.mContext = context;
    }

    public ArrayList<GroupBean> getmData() {
        return mData;
    }

    public void setmData(ArrayList<GroupBean> mData) {
        this.mData = mData;
    }

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        variableIdMap.put(BR.groupBean, mData.get(position));
        mBinding = (ItemGroupBinding) holder.getBinding();
        // Row 0 never offers deletion and every other row does; visibility is set both ways
        // because rows are recycled.
        if (position == 0) {
            mBinding.deleteGroupIv.setVisibility(View.GONE);
        } else {
            mBinding.deleteGroupIv.setVisibility(View.VISIBLE);
        }
        mBinding.deleteGroupIv.setOnClickListener(v -> {
            TextViewDialog dialog = new TextViewDialog(mContext,
                    mContext.getString(R.string.delete_group), mContext.getString(R.string.delete_certain) + mData.get(position).getGroupName() + "?");
            // The position captured at bind time, not the group object, is what reaches
            // deleteGroup.
            dialog.setOnDialogConfirmClickListener(() -> mViewModel.deleteGroup(position));
            dialog.show();
        });
        // Shows the device count in brackets, so a group holding 3 devices reads "( 3 )".
        mBinding.groupContent.setText("( " + mData.get(position).getGroupDevice().size() + " )");
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_group;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

}
