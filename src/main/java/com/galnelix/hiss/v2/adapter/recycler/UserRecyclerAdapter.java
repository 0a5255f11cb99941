/*
 * Binds device users to item_user_manager rows and decides, per row, the photo, a frozen or normal
 * right-hand icon, a marker for the current user, and whether that icon shows at all. The type
 * passed at construction can switch the whole list into a mode where the right icon stays hidden.
 */
package com.galnelix.hiss.v2.adapter.recycler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.DeviceUserBean;
import com.galnelix.hiss.v2.databinding.ItemUserManagerBinding;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;
import com.galnelix.smarthiss.v3.common.utils.GlideUtils;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;

import java.util.ArrayList;
import java.util.Map;

public class UserRecyclerAdapter extends BaseRecyclerviewAdapter {

    private Context mContext;
    private ArrayList<DeviceUserBean> mData = new ArrayList<>();
    private ItemUserManagerBinding mBinding;
    private String type;

    public UserRecyclerAdapter(Context context, String type) {
        this.mContext = context;
        this.type = type;
    }

    @Override
    public void initVariableMap(int position, Map<Integer,Object> variableIdMap, RecyclerViewHolder holder) {
        variableIdMap.put(BR.mData, mData.get(position));
        mBinding = (ItemUserManagerBinding) holder.getBinding();
        // This early hide is repeated by the final visibility check below, which sets the icon's
        // visibility for every row.
        if (type.equals("admin")){
            mBinding.rightIcon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mData.get(position).getUserPhoto())){
            Glide.with(mContext).load(mData.get(position).getUserPhoto()).into(mBinding.headIv);
        }else {
            GlideUtils.getinstance().loadImage(mContext,R.drawable.head_default,mBinding.headIv);
        }

        // The status string "DIS" selects the frozen icon and any other value uses the plain
        // arrow; getUserDeviceStatus must not return null here.
        if (mData.get(position).getUserDeviceStatus().equals("DIS")){
            mBinding.rightIcon.setImageResource(R.drawable.ico_frozen);
        }else {
            mBinding.rightIcon.setImageResource(R.drawable.right);
        }

        // The stored HISS_USERID, or an empty string if unset, is matched against this row's user
        // id to mark the current user's own row.
        if (SPUtils.getInstance().getValue(mContext,"HISS_USERID","").equals(mData.get(position).getUserId())){
            mBinding.myTv.setVisibility(View.VISIBLE);
        }else {
            mBinding.myTv.setVisibility(View.GONE);
        }

        // The icon is hidden in admin mode or for a user whose isAdmin is "1", and shown
        // otherwise, so recycled rows always get reset.
        if (type.equals("admin") || mData.get(position).getIsAdmin().equals("1")){
            mBinding.rightIcon.setVisibility(View.GONE);
        }else {
            mBinding.rightIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_user_manager;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public ArrayList<DeviceUserBean> getmData() {
        return mData;
    }

    public void setmData(ArrayList<DeviceUserBean> mData) {
        this.mData = mData;
    }
}
