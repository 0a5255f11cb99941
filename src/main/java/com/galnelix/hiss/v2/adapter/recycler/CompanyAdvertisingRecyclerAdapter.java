/*
 * Shows image URLs, plus a placeholder entry whose text equals the add string, as two kinds of
 * row. getItemViewType returns 1 for the placeholder, and getLayoutId maps 1 to the add layout and
 * any other value to the image layout. Image rows load their URL through Glide and pass their
 * position to the change and delete listeners. Placeholder rows get no binding work here.
 */
package com.galnelix.hiss.v2.adapter.recycler;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ItemCompanyAdvertisingBinding;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Map;

public class CompanyAdvertisingRecyclerAdapter extends BaseRecyclerviewAdapter {
    private Context mContext;
    /**
     * Mixes real image URLs with the placeholder string. Its position in the list decides where
     * the add row appears.
     */
    private ArrayList<String> mData = new ArrayList<>();
    private OnDeleteClickListener onDeleteClickListener;
    private OnChangeClickListener onChangeClickListener;

    public CompanyAdvertisingRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void initVariableMap(final int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        // Only image rows cast the binding, because placeholder rows are inflated from the add
        // layout and carry a different binding type.
        if (!mData.get(position).equals(mContext.getString(R.string.add))){
            ItemCompanyAdvertisingBinding mBinding = (ItemCompanyAdvertisingBinding) holder.getBinding();
            Glide.with(mContext).load(mData.get(position).toString()).into(mBinding.advertisingIv);
            mBinding.changeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time. Both listeners must be set
                    // before a click, since they are called without a null check.
                    onChangeClickListener.onChangeClick(position);
                }
            });
            mBinding.deleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDeleteClickListener.onDeleteClick(position);
                }
            });
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Type 1 comes only from getItemViewType for the placeholder entry.
        if (viewType == 1){
            return R.layout.item_company_add;
        } else {
            return R.layout.item_company_advertising;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Matching is by exact string equality with the localized add text. A URL that happened to
        // equal it would be drawn as the add row.
        if (mData.get(position).equals(mContext.getString(R.string.add))){
            return 1;
        } else {
            return 0;
        }
    }

    public ArrayList<String> getmData() {
        return mData;
    }

    public void setmData(ArrayList<String> mData) {
        this.mData = mData;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    /**
     * Stores the delete listener that image rows call with their bound position.
     */
    public void setOnDeleeteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnChangeClickListener {
        void onChangeClick(int position);
    }

    /**
     * Stores the change listener that image rows call with their bound position.
     */
    public void setOnChangeClickListener(OnChangeClickListener onChangeClickListener) {
        this.onChangeClickListener = onChangeClickListener;
    }
}
