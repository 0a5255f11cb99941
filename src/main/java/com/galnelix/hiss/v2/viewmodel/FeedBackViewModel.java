/*
 * Sends free-text user feedback to the server and reports the result to a FeedBackView. The commit
 * click rejects text containing emoji and cuts anything over 200 characters. It then wraps the
 * text in an HttpRequestEntity with user id, token and language read from SPUtils and posts it on
 * the io scheduler. Responses arrive on the main thread, where the loading state ends and a toast
 * shows the outcome. feedBackSucceed is called only when the response type is success.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.SaveFeedBackRQ;
import com.galnelix.hiss.v2.http.rseponse.SaveFeedBackRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;
import com.galnelix.smarthiss.v3.common.utils.TrueOrFalseUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedBackViewModel extends BaseActivityViewModel {

    private String feedBackOpinion;

    private final FeedBackView feedBackView;

    public FeedBackViewModel(FeedBackView feedBackView) {
        this.feedBackView = feedBackView;
    }

    /**
     * Unlike the fault report, no empty-text check is made here. The user id is set on the request
     * before the emoji check runs.
     */
    public void onCommitClick(View view) {
        SaveFeedBackRQ saveFeedBackRQ = new SaveFeedBackRQ();
        saveFeedBackRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID",""));
        if (TrueOrFalseUtils.getInstance().containsEmoji(feedBackOpinion)){
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.no_emoji));
        }else {
            // Over-long text is not rejected: the user is warned and only the first 200 characters
            // are sent. For example, 250 characters give the toast, and substring(0,200) keeps
            // indices 0 to 199. Length counts UTF-16 code units.
            if (feedBackOpinion != null && feedBackOpinion.length() > 200){
                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.feedback_toast_remind));
                saveFeedBackRQ.setFeedBackOpinion(feedBackOpinion.substring(0,200));
            }else {
                // Text of 200 characters or fewer, or null, is passed on unchanged.
                saveFeedBackRQ.setFeedBackOpinion(feedBackOpinion);
            }
            HttpRequestEntity<SaveFeedBackRQ> httpRequestEntity = new HttpRequestEntity<>();
            httpRequestEntity.setData(saveFeedBackRQ);
            httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_CLIENTID",""));
            httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID",""));
            httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
            // Loading is shown before the call, and each callback below calls showSuccess first.
            feedBackView.showLoading();
            // The request runs on io and callbacks run on the main thread. Delivery stops once the
            // activity reaches DESTROY.
            HissApplication.getApi().getSaveFeedBack(httpRequestEntity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity<SaveFeedBackRS>>() {
                        @Override
                        public void onCompleted() {

                        }

                        // Every error gives the same connection toast after it is logged.
                        @Override
                        public void onError(Throwable e) {
                            feedBackView.showSuccess();
                            e.printStackTrace();
                            KLog.e(TAG, e.getMessage());
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                        }

                        @Override
                        public void onNext(HttpResponseEntity<SaveFeedBackRS> saveFeedBackRSHttpResponseEntity) {
                            feedBackView.showSuccess();
                            // On success the view is notified first, and then the server's own
                            // message is toasted, not a fixed string.
                            if(saveFeedBackRSHttpResponseEntity.getType().equals("success")){
                                feedBackView.feedBackSucceed();
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),saveFeedBackRSHttpResponseEntity.getMessage());
                            }else {
                                // A server message equal to this fixed text starts MainActivity,
                                // and the message is toasted either way.
                                if(saveFeedBackRSHttpResponseEntity.getMessage().equals("用户已注销")){
                                    getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                                }
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),saveFeedBackRSHttpResponseEntity.getMessage());
                            }
                        }
                    });
        }
    }

    public String getFeedBackOpinion() {
        return feedBackOpinion;
    }

    /**
     * Sends no binding notification. The value is read only when the commit click runs.
     */
    public void setFeedBackOpinion(String feedBackOpinion) {
        this.feedBackOpinion = feedBackOpinion;
    }
}
