/*
 * Loads the user's message records from the server one page at a time and feeds the growing list
 * to a MessageCenterView. getMessageData either restarts at page 1 with an emptied list or
 * advances one page. It then builds a request carrying the stored user id, client token and
 * language, and runs it on an IO thread. Results arrive on the main thread until the activity is
 * destroyed. Successful pages are appended to the shared list, while a failed load-more rolls the
 * page counter back.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.FindUserMsgRecordPageRQ;
import com.galnelix.hiss.v2.http.rseponse.FindUserMsgRecordPageRS;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageCenterViewModel extends BaseActivityViewModel{

    /**
     * Receives each page result or the stop-refresh signal, and is fixed at construction.
     */
    private final MessageCenterView messageCenterView;
    /**
     * Holds every record loaded since the last reset, and the view is always handed this same
     * instance.
     */
    private ArrayList<FindUserMsgRecordPageRS> mData = new ArrayList<>();
    /**
     * 1-based number of the last requested page; it is moved before the request and undone if a
     * load-more fails.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 20;

    public MessageCenterViewModel(MessageCenterView messageCenterView) {
        this.messageCenterView = messageCenterView;
    }

    /**
     * The type argument must not be null, because equals is called on it.
     */
    public void getMessageData(final String type) {

        // Only the exact string "loadmore" pages forward, and any other value counts as a fresh
        // load.
        if(type.equals("loadmore")){
            page++;
        }else{
            // Resetting both counter and list together keeps page numbers matching what mData
            // holds.
            page = 1;
            mData.clear();
        }

        FindUserMsgRecordPageRQ rq = new FindUserMsgRecordPageRQ();
        rq.setLimit(limit);
        rq.setPage(page);
        rq.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));

        HttpRequestEntity<FindUserMsgRecordPageRQ> requestEntity = new HttpRequestEntity<>();
        requestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        requestEntity.setData(rq);
        requestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        requestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        // Observed on the main thread, fetched on an IO thread, and unsubscribed when the activity
        // reaches DESTROY.
        HissApplication.getApi().getFindUserMsgRecordPage(requestEntity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity<List<FindUserMsgRecordPageRS>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<FindUserMsgRecordPageRS>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(TAG, e.getMessage());
                        if(type.equals("loadmore")){
                            // Undoes the earlier increment, so after page 3 fails page is back to
                            // 2 and the next load-more asks for 3 again.
                            page--;
                        }
                        messageCenterView.stopRefresh();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<FindUserMsgRecordPageRS>> httpResponseEntity) {
                        // Only a response type of "success" appends data, and any other type is
                        // handled as a failure.
                        if(httpResponseEntity.getType().equals("success")){
                            List<FindUserMsgRecordPageRS> list = httpResponseEntity.getData();
                            mData.addAll(list);
                            // Passes the whole list plus this page's count; after two full pages
                            // that is 40 records and 20.
                            messageCenterView.setData(mData, list.size());
                        }else{
                            if(type.equals("loadmore")){
                                page--;
                            }
                            messageCenterView.stopRefresh();
                            // When the failure message equals this fixed text, APP_LOGOUT is
                            // posted on the RxBus with an empty string payload.
                            if(httpResponseEntity.getMessage().equals("用户已注销")){
                                RxBus.get().post("APP_LOGOUT", new String());
                            }
                        }
                    }
                });
    }
}
