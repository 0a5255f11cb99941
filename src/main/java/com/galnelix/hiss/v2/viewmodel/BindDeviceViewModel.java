/*
 * Collects a nickname, a control password and a group for binding a device, validates them, and
 * sends one of two requests. A share-confirmation request is sent when setShareType gave the type
 * "share"; otherwise an add-device request is sent for HissApplication.deviceId. BindDeviceView
 * receives the forwarded clicks, shows and hides loading around the request, and is closed on
 * success. Success also posts REFRESH_MAIN_DATA on RxBus. The token, user id and language come
 * from values stored through SPUtils.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.ChildUserAffirmShareRQ;
import com.galnelix.hiss.v2.http.request.UserAddDeviceRQ;
import com.galnelix.hiss.v2.http.rseponse.ChildUserAffirmShareRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;
import com.galnelix.smarthiss.v3.common.utils.TrueOrFalseUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;


public class BindDeviceViewModel extends BaseActivityViewModel {

	private BindDeviceView bindDeviceView;

	private String nickName;//昵称
	private String controlPwd;//控制密码
	private String groupId;//分组ID
	private int drawableId;//图片id

	/**
	 * Holds the type and id given to setShareType; only the value "share" selects the share
	 * request.
	 */
	private String shareType;
	private String dataId;

	/**
	 * Derives the image from the prefix of HissApplication.deviceNum on every call, checking the
	 * prefixes in order. For example, "OS02..." gives pic_tigui_2f; a number matching no prefix
	 * returns 0.
	 */
	public int getDrawableId() {
		int drawableId = 0;
		if (HissApplication.deviceNum.startsWith("OS01")) {
			drawableId = R.drawable.pic_chugui_nor;
		} else if (HissApplication.deviceNum.startsWith("OS02")) {
			drawableId = R.drawable.pic_tigui_2f;
		} else if (HissApplication.deviceNum.startsWith("OS03")) {
			drawableId = R.drawable.pic_tigui_3f;
		} else if (HissApplication.deviceNum.startsWith("PD")) {
			drawableId = R.drawable.pic_pad;
		} else if (HissApplication.deviceNum.startsWith("SL01")) {
			drawableId = R.drawable.pic_lock_a1;
		} else if (HissApplication.deviceNum.startsWith("YS01")) {
			drawableId = R.drawable.pic_camera;
		} else if (HissApplication.deviceNum.startsWith("AC")) {//门禁设备
			drawableId = R.drawable.pic_access;
		}

		return drawableId;
	}

	public void setDrawableId(int drawableId) {
		this.drawableId = drawableId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getControlPwd() {
		return controlPwd;
	}

	public void setControlPwd(String controlPwd) {
		this.controlPwd = controlPwd;
	}

	public BindDeviceViewModel(BindDeviceView bindDeviceView) {

		this.bindDeviceView = bindDeviceView;

	}


	public void onQuitClick(View v) {

		bindDeviceView.onQuitClick();
	}

	public void onChooseGroupClick(View v) {

		bindDeviceView.onChooseGroupClick();
	}

	//完成绑定按钮
	public void onCompleteClick(View v) {

		if (TextUtils.isEmpty(nickName)) {
			ToastUtils.getInstance().showToast(getRxAppCompatActivity().
					getApplicationContext(), getRxAppCompatActivity().
					getString(R.string.set_device_nickname));
		} else if (!TrueOrFalseUtils.getInstance().isNickName(nickName)) {
			ToastUtils.getInstance().showToast(getRxAppCompatActivity().
					getApplicationContext(), getRxAppCompatActivity().
					getString(R.string.device_nickname_format));
		} else if (TextUtils.isEmpty(controlPwd)) {
			ToastUtils.getInstance().showToast(getRxAppCompatActivity().
					getApplicationContext(), getRxAppCompatActivity().
					getString(R.string.please_enter_control_password));
		} else if (!(TrueOrFalseUtils.getInstance().isNumber(controlPwd) && controlPwd.length() == 6)) {
			ToastUtils.getInstance().showToast(getRxAppCompatActivity().
					getApplicationContext(), getRxAppCompatActivity().
					getString(R.string.control_password_6));
		} else if (!TextUtils.isEmpty(shareType) && shareType.equals("share")) {//绑定共享设备
			ChildUserAffirmShareRQ childUserAffirmShareRQ = new ChildUserAffirmShareRQ();
			childUserAffirmShareRQ.setType("1");
			childUserAffirmShareRQ.setDataId(dataId);
			// Only the AES-encrypted form of the password goes into the request.
			childUserAffirmShareRQ.setCtrlPwd(AesUtil.getInstance().encrypt(controlPwd));
			childUserAffirmShareRQ.setGroupId(groupId);
			childUserAffirmShareRQ.setNickname(nickName);

			HttpRequestEntity<ChildUserAffirmShareRQ> httpRequestEntity = new HttpRequestEntity<>();
			// The stored values default to "" for the token and user id and to "cn" for the
			// language.
			httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
			httpRequestEntity.setData(childUserAffirmShareRQ);
			httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
			httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));

			// Each onError and onNext path calls showSuccess to dismiss this loading state;
			// onCompleted does nothing.
			bindDeviceView.showLoading();

			// The call runs on the IO scheduler and reports on the main thread.
			// bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so
			// the callbacks do not touch a destroyed screen.
			HissApplication.getApi().getChildUserAffirmShare(httpRequestEntity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Subscriber<HttpResponseEntity<ChildUserAffirmShareRS>>() {
				@Override
				public void onCompleted() {

				}

				@Override
				public void onError(Throwable e) {
					KLog.e(TAG, e.getMessage());
					bindDeviceView.showSuccess();

					// Every error, whatever its cause, is shown to the user as the
					// wifi_disconnected message.
					ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));

				}

				@Override
				public void onNext(HttpResponseEntity<ChildUserAffirmShareRS> responseEntity) {
					bindDeviceView.showSuccess();

					// On success, the screen shows the server message, tells listeners to reload
					// the main data and closes itself.
					if (responseEntity.getType().equals("success")) {
						ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), responseEntity.getMessage());
						RxBus.get().post("REFRESH_MAIN_DATA", new String());
						bindDeviceView.onQuitClick();//关闭界面

					} else {
						// This server message means the user has been deregistered; in the share
						// branch it posts APP_LOGOUT, while the own-device branch opens
						// MainActivity instead.
						if (responseEntity.getMessage().equals("用户已注销")) {
							RxBus.get().post("APP_LOGOUT", new String());
						}

						ToastUtils.getInstance().showToast(getRxAppCompatActivity(), responseEntity.getMessage());
					}

				}
			});
		} else {//绑定自己的设备
			UserAddDeviceRQ userAddDeviceRQ = new UserAddDeviceRQ();
			// The group id is used only when it has more than 3 characters; for example, "12", ""
			// or null sends "ALL".
			if (!TextUtils.isEmpty(groupId) && groupId.length() > 3) {
				userAddDeviceRQ.setGroupId(groupId);
			} else {
				userAddDeviceRQ.setGroupId("ALL");
			}
			userAddDeviceRQ.setPassword(AesUtil.getInstance().encrypt(controlPwd));
			userAddDeviceRQ.setDeviceId(HissApplication.deviceId);
			userAddDeviceRQ.setNickname(nickName);
			userAddDeviceRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
			HttpRequestEntity<UserAddDeviceRQ> httpRequestEntity = new HttpRequestEntity<>();
			httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
			httpRequestEntity.setData(userAddDeviceRQ);
			httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
			httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
			bindDeviceView.showLoading();
			HissApplication.getApi().getUserAddDevice(httpRequestEntity)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.io())
					.compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
					.subscribe(new Subscriber<HttpResponseEntity>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							e.printStackTrace();
							KLog.e(TAG, e.getMessage());
							bindDeviceView.showSuccess();

							ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
						}

						@Override
						public void onNext(HttpResponseEntity responseEntity) {

							bindDeviceView.showSuccess();

							if (responseEntity.getType().equals("success")) {//绑定设备成功
								ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), responseEntity.getMessage());
								RxBus.get().post("REFRESH_MAIN_DATA", new String());
								bindDeviceView.onQuitClick();//关闭界面

							} else {
								if (responseEntity.getMessage().equals("用户已注销")) {
									// Opens MainActivity in response to the deregistered-user
									// message, then still shows the message as a toast.
									getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
								}
								ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), responseEntity.getMessage());
							}
						}
					});

		}
	}

	/**
	 * Call this before onCompleteClick; a type of "share" makes the bind confirm a share, with id
	 * as the shared data id.
	 */
	public void setShareType(String type, String id) {
		shareType = type;
		dataId = id;
	}


}
