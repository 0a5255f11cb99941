/*
 * Builds the side-drawer list of five rows: a points count, message centre, failure declaration,
 * emergency contact and weekly report. Each row is paired by index with an icon. setDrawerListData
 * fills two parallel lists: mdata holds the names and sets the row count, and mData holds
 * DrawerBean objects bound to the layout under BR.drawerBean. Binding also shows an unread badge
 * on the message-centre row when the stored count is above zero.
 */
package com.galnelix.hiss.v2.adapter.recycler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.recyclerbean.DrawerBean;
import com.galnelix.hiss.v2.databinding.ItemDrawerBinding;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Map;

public class DrawerRecyclerAdapter extends BaseRecyclerviewAdapter {
    private Context context;
    /**
     * Names only. Its size is what getItemCount reports.
     */
    ArrayList<String> mdata = new ArrayList<>();
    /**
     * Indexed by the same position as the names. It holds five icons, one for each name added in
     * setDrawerListData, and a sixth name would overrun it.
     */
    int[] drawerImage = {R.drawable.icon_goldcorn,R.drawable.message01,R.drawable.note01,R.drawable.icon_usermanage,R.drawable.icon_data};
    /**
     * Beans built from mdata in the same order, so index i in both lists is the same row.
     */
    ArrayList<DrawerBean> mData = new ArrayList<>();
    private String version;
    private String unReadCount;

    public DrawerRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        variableIdMap.put(BR.drawerBean, mData.get(position));

        // The badge shows only on the row whose name equals the message-centre string, and only
        // when unReadCount is non-empty and parses above zero. For example, "3" shows the badge
        // with 3 and "0" hides it. A non-numeric count throws here.
        if (mData.get(position).getName().equals(context.getString(R.string.drawer_message_center)) && !TextUtils.isEmpty(unReadCount) && Integer.valueOf(unReadCount)>0){
            ((ItemDrawerBinding)holder.getBinding()).messageNumber.setVisibility(View.VISIBLE);
            ((ItemDrawerBinding)holder.getBinding()).messageNumber.setText(unReadCount);
        } else {
            ((ItemDrawerBinding)holder.getBinding()).messageNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 4, 5 and 6 return their own number and all others return 0. getLayoutId
        // ignores the type, so every row uses the same layout. With five rows, only position 4
        // gets a nonzero type.
        if (position == 4) {
            return 4;
        } else if (position == 5){
            return 5;
        } else if (position == 6){
            return 6;
        }
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_drawer;
    }

    @Override
    public int getItemCount() {
        // Counts the names list, which setDrawerListData keeps the same length as the bean list.
        return mdata.size();
    }


    public void setDrawerListData(String hbCount,String version,String unReadCount){
        this.version = version;
        this.unReadCount = unReadCount;
        // Both lists are cleared first, so a repeated call rebuilds the five rows instead of
        // appending five more.
        if (mdata.size()>0){
            mdata.clear();
        }
        if (mData.size()>0){
            mData.clear();
        }
        // The points count is placed before the label with a space. For example, hbCount "120"
        // gives "120" followed by the points label.
        mdata.add(hbCount+" "+context.getString(R.string.user_h_point));
        mdata.add(context.getString(R.string.drawer_message_center));
        mdata.add(context.getString(R.string.failure_declare));
        mdata.add(context.getString(R.string.emergency_contact));
        mdata.add(context.getString(R.string.hiss_cloud_weekly));
        // Pairs each name with the icon at the same index to build the bound beans.
        for (int i=0;i<mdata.size();i++){
            DrawerBean drawerBean = new DrawerBean();
            drawerBean.setName(mdata.get(i));
            drawerBean.setDrawerImage(drawerImage[i]);
            mData.add(drawerBean);
        }
    }
}
