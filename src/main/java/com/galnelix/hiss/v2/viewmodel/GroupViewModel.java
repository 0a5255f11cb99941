/*
 * Manages the list of device groups. It reads every group from the local greenDAO database into
 * one shared list, deletes a group on the server by list position, and creates a group by name.
 * Delete and add both build an HttpRequestEntity from the saved user id, client token and
 * language, show loading, run the request on the io scheduler, and handle the response on the main
 * thread until the activity is destroyed. A successful delete removes the item from the local list
 * itself. A successful add does not touch the list; it only posts REFRESH_MAIN_DATA on the RxBus.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.dao.DaoSession;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.request.AddGroupRQ;
import com.galnelix.hiss.v2.http.request.DeleteGroupRQ;
import com.galnelix.hiss.v2.http.rseponse.AddGroupRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupViewModel extends BaseActivityViewModel {
    private GroupView groupView;
    private Context mContext;
    /**
     * Shared with the view through setListData; the index passed to deleteGroup refers to this
     * list.
     */
    private ArrayList<GroupBean> mData = new ArrayList<GroupBean>();

    public ArrayList<GroupBean> getmData() {
        return mData;
    }

    /**
     * Replaces the list reference, so later loads and deletes work on the new list, not the one
     * the view was given before.
     */
    public void setmData(ArrayList<GroupBean> mData) {
        this.mData = mData;
    }
    public GroupViewModel(Context mContext, GroupView groupView) {
        this.groupView = groupView;
        this.mContext = mContext;
    }

    /**
     * Clears and refills mData in place, then hands the same list to the view, so a view holding
     * that reference sees the new contents.
     */
    public void getGroupData() {
        if(mData.size() > 0) {
            mData.clear();
        }
        DaoSession daoSession = HissDbManager.getDaoSession(getRxAppCompatActivity());
        List<GroupBean> list = daoSession.getGroupBeanDao().queryBuilder().build().list();
        for(GroupBean groupBean : list) {
            mData.add(groupBean);
        }
        // Clearing the greenDAO session drops its cached entities, so the next query builds fresh
        // objects from the database.
        daoSession.clear();
        groupView.setListData(mData);
    }
    public void onAddGroupClick(View view){
        groupView.onAddGroupClick();
    }
    /**
     * position must be a valid index into mData when this is called; mData.get throws
     * IndexOutOfBoundsException otherwise.
     */
    public void deleteGroup(final int position){
        DeleteGroupRQ deleteGroupRQ=new DeleteGroupRQ();
        deleteGroupRQ.setId(mData.get(position).getGroupId());
        deleteGroupRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_USERID",""));
        HttpRequestEntity<DeleteGroupRQ> httpRequestEntity=new HttpRequestEntity<>();
        httpRequestEntity.setData(deleteGroupRQ);
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_CLIENTID",""));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_USERID",""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_LANGUAGE","cn"));
        // Every path after this line calls showSuccess, whether the request ends in onNext or in
        // onError.
        groupView.showLoading();
        HissApplication.getApi().getDeleteGroup(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        groupView.showSuccess();
                        e.printStackTrace();
                        KLog.e(BaseActivityViewModel.TAG,e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        groupView.showSuccess();
                        // Only a response type exactly equal to "success" counts as success;
                        // everything else is treated as failure and its message is toasted.
                        if(httpResponseEntity.getType().equals("success")){
                            // Removes by the index captured at call time. For example, deleting
                            // position 2 of 5 leaves 4 groups, and the ones after it move down one
                            // place before the view is refreshed.
                            mData.remove(position);
                            groupView.setListData(mData);
                        }else{

                            // When the failure message equals this fixed text, MainActivity is
                            // also started before the toast.
                            if(httpResponseEntity.getMessage().equals("用户已注销")){
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),httpResponseEntity.getMessage());
                        }
                    }
                });

    }
    /**
     * Sends the name as given; this method does not check for an empty name or its format.
     */
    public void addGroup(String name){
        AddGroupRQ addGroupRQ=new AddGroupRQ();
        addGroupRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_USERID",""));
        addGroupRQ.setName(name);
        HttpRequestEntity<AddGroupRQ> httpRequestEntity=new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_CLIENTID",""));
        httpRequestEntity.setData(addGroupRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_USERID",""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_LANGUAGE","cn"));
        groupView.showLoading();
        HissApplication.getApi().getAddGroup(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<AddGroupRS>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        groupView.showSuccess();
                        e.printStackTrace();
                        KLog.e(BaseActivityViewModel.TAG,e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<AddGroupRS> httpResponseEntity) {
                        groupView.showSuccess();
                        if(httpResponseEntity.getType().equals("success")){
                            // Other screens that subscribe to REFRESH_MAIN_DATA reload from this
                            // event; this view model's mData stays unchanged until getGroupData
                            // runs again.
                            RxBus.get().post("REFRESH_MAIN_DATA",new String());
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),httpResponseEntity.getMessage());
                        }else{

                            if(httpResponseEntity.getMessage().equals("用户已注销")){
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),httpResponseEntity.getMessage());
                        }
                    }
                });

    }
}
