package com.galnelix.hiss.v2.http;

import com.galnelix.hiss.v2.bean.DoubleControlItemBean;
import com.galnelix.hiss.v2.http.request.AKeyLockRQ;
import com.galnelix.hiss.v2.http.request.AddChildUserAccrediRQ;
import com.galnelix.hiss.v2.http.request.AddChildUserByParentIdRQ;
import com.galnelix.hiss.v2.http.request.AddGroupRQ;
import com.galnelix.hiss.v2.http.request.AddHissBRQ;
import com.galnelix.hiss.v2.http.request.AddYsDeviceRQ;
import com.galnelix.hiss.v2.http.request.BatchUpdateGroupRQ;
import com.galnelix.hiss.v2.http.request.BindLoginRQ;
import com.galnelix.hiss.v2.http.request.BindUserRQ;
import com.galnelix.hiss.v2.http.request.ChangeDeviceAdvertisingRQ;
import com.galnelix.hiss.v2.http.request.ChildUserAffirmShareRQ;
import com.galnelix.hiss.v2.http.request.CleanDeviceRQ;
import com.galnelix.hiss.v2.http.request.CoinListRQ;
import com.galnelix.hiss.v2.http.request.ContactListRQ;
import com.galnelix.hiss.v2.http.request.DeleteChildUserByParentIdRQ;
import com.galnelix.hiss.v2.http.request.DeleteDeviceAdvertisingRQ;
import com.galnelix.hiss.v2.http.request.DeleteGroupRQ;
import com.galnelix.hiss.v2.http.request.DeleteUserDeviceFacialRQ;
import com.galnelix.hiss.v2.http.request.DeleteUserFingerRQ;
import com.galnelix.hiss.v2.http.request.DeviceLockActivationRQ;
import com.galnelix.hiss.v2.http.request.DeviceRelationGangedRQ;
import com.galnelix.hiss.v2.http.request.DeviceRelationGangedUnlockRQ;
import com.galnelix.hiss.v2.http.request.DoubleControlExamineOpenRQ;
import com.galnelix.hiss.v2.http.request.DoubleControlRQ;
import com.galnelix.hiss.v2.http.request.EditBindingEmailRQ;
import com.galnelix.hiss.v2.http.request.EditBindingPhoneRQ;
import com.galnelix.hiss.v2.http.request.EditGroupNameRQ;
import com.galnelix.hiss.v2.http.request.FindALarmRecordListRQ;
import com.galnelix.hiss.v2.http.request.FindAlarmRecordByTypeRQ;
import com.galnelix.hiss.v2.http.request.FindAlarmRecordsPageRQ;
import com.galnelix.hiss.v2.http.request.FindCoercePwdRQ;
import com.galnelix.hiss.v2.http.request.FindDeviceDetailByDeviceNoRQ;
import com.galnelix.hiss.v2.http.request.FindDoubleControlExamineInfoRQ;
import com.galnelix.hiss.v2.http.request.FindDoubleControlExamineRQ;
import com.galnelix.hiss.v2.http.request.FindDynamicPwdByDeviceIdRQ;
import com.galnelix.hiss.v2.http.request.FindFaultMsgRQ;
import com.galnelix.hiss.v2.http.request.FindSysMsgRQ;
import com.galnelix.hiss.v2.http.request.FindTemporaryPwdRQ;
import com.galnelix.hiss.v2.http.request.FindUseRecordByTypeRQ;
import com.galnelix.hiss.v2.http.request.FindUseRecordListRQ;
import com.galnelix.hiss.v2.http.request.FindUseRecordsPageRQ;
import com.galnelix.hiss.v2.http.request.FindUserByCodeRQ;
import com.galnelix.hiss.v2.http.request.FindUserDeviceFacialPageRQ;
import com.galnelix.hiss.v2.http.request.FindUserMsgRecordPageRQ;
import com.galnelix.hiss.v2.http.request.FindUserShareDetailsRQ;
import com.galnelix.hiss.v2.http.request.FingerProcessRQ;
import com.galnelix.hiss.v2.http.request.FirmwareUpdateProcessRQ;
import com.galnelix.hiss.v2.http.request.FirmwareUpdateRQ;
import com.galnelix.hiss.v2.http.request.ForgetOrEditPasswordRQ;
import com.galnelix.hiss.v2.http.request.LockActivationRQ;
import com.galnelix.hiss.v2.http.request.MobileDevicesEditUserInfoRQ;
import com.galnelix.hiss.v2.http.request.MobileDevicesUserLoginRQ;
import com.galnelix.hiss.v2.http.request.MobileDevicesUserLogoutRQ;
import com.galnelix.hiss.v2.http.request.MobileDevicesUserPushRQ;
import com.galnelix.hiss.v2.http.request.OpenWifiRQ;
import com.galnelix.hiss.v2.http.request.PushControlRQ;
import com.galnelix.hiss.v2.http.request.RegisterUserRQ;
import com.galnelix.hiss.v2.http.request.RemoteOpenDoorRQ;
import com.galnelix.hiss.v2.http.request.SaveAkeyAlarmRQ;
import com.galnelix.hiss.v2.http.request.SaveContactRQ;
import com.galnelix.hiss.v2.http.request.SaveDeviceAdvertisingRQ;
import com.galnelix.hiss.v2.http.request.SaveFaultMsgRQ;
import com.galnelix.hiss.v2.http.request.SaveFeedBackRQ;
import com.galnelix.hiss.v2.http.request.SaveUserDeviceFacialRQ;
import com.galnelix.hiss.v2.http.request.SaveUserFingerRQ;
import com.galnelix.hiss.v2.http.request.SaveUserLocationRQ;
import com.galnelix.hiss.v2.http.request.SecretKeyRQ;
import com.galnelix.hiss.v2.http.request.SendSMSByEmailRQ;
import com.galnelix.hiss.v2.http.request.SendSMSByPhoneRQ;
import com.galnelix.hiss.v2.http.request.SetCoercePwdRQ;
import com.galnelix.hiss.v2.http.request.SetCtrlPwdRQ;
import com.galnelix.hiss.v2.http.request.SetDeviceLocationRQ;
import com.galnelix.hiss.v2.http.request.SetNickNameRQ;
import com.galnelix.hiss.v2.http.request.SetTemporaryPwdRQ;
import com.galnelix.hiss.v2.http.request.UpdateDeviceLogoRQ;
import com.galnelix.hiss.v2.http.request.UpdateDeviceRepairCallRQ;
import com.galnelix.hiss.v2.http.request.UploadFileAvatarRQ;
import com.galnelix.hiss.v2.http.request.UserAddDeviceRQ;
import com.galnelix.hiss.v2.http.rseponse.AddChildUserAccrediRS;
import com.galnelix.hiss.v2.http.rseponse.AddChildUserByParentIdRS;
import com.galnelix.hiss.v2.http.rseponse.AddGroupRS;
import com.galnelix.hiss.v2.http.rseponse.AddHissBRS;
import com.galnelix.hiss.v2.http.rseponse.AddYsDeviceRS;
import com.galnelix.hiss.v2.http.rseponse.BatchUpdateGroupRS;
import com.galnelix.hiss.v2.http.rseponse.ChildUserAffirmShareRS;
import com.galnelix.hiss.v2.http.rseponse.CoinListRS;
import com.galnelix.hiss.v2.http.rseponse.ContactListRS;
import com.galnelix.hiss.v2.http.rseponse.EditBindingEmailRS;
import com.galnelix.hiss.v2.http.rseponse.EditBindingPhoneRS;
import com.galnelix.hiss.v2.http.rseponse.EditGroupNameRS;
import com.galnelix.hiss.v2.http.rseponse.FindALarmRecordListRS;
import com.galnelix.hiss.v2.http.rseponse.FindAlarmRecordByTypeRS;
import com.galnelix.hiss.v2.http.rseponse.FindAlarmRecordsPageRS;
import com.galnelix.hiss.v2.http.rseponse.FindDeviceDetailByDeviceNoRS;
import com.galnelix.hiss.v2.http.rseponse.FindDoubleControlExamineInfoRS;
import com.galnelix.hiss.v2.http.rseponse.FindFaultMsgRS;
import com.galnelix.hiss.v2.http.rseponse.FindSysMsgRS;
import com.galnelix.hiss.v2.http.rseponse.FindTemporaryPwdRS;
import com.galnelix.hiss.v2.http.rseponse.FindUseRecordByTypeRS;
import com.galnelix.hiss.v2.http.rseponse.FindUseRecordListRS;
import com.galnelix.hiss.v2.http.rseponse.FindUseRecordsPageRS;
import com.galnelix.hiss.v2.http.rseponse.FindUserByCodeRS;
import com.galnelix.hiss.v2.http.rseponse.FindUserDeviceFacialPageRS;
import com.galnelix.hiss.v2.http.rseponse.FindUserMsgRecordPageRS;
import com.galnelix.hiss.v2.http.rseponse.FindUserShareDetailsRS;
import com.galnelix.hiss.v2.http.rseponse.MobileDevicesEditUserInfoRS;
import com.galnelix.hiss.v2.http.rseponse.MobileDevicesUserLoginRS;
import com.galnelix.hiss.v2.http.rseponse.MobileDevicesUserPushRS;
import com.galnelix.hiss.v2.http.rseponse.OpenWifiRS;
import com.galnelix.hiss.v2.http.rseponse.RegisterUserRS;
import com.galnelix.hiss.v2.http.rseponse.RemoteOpenDoorRS;
import com.galnelix.hiss.v2.http.rseponse.SaveFaultMsgRS;
import com.galnelix.hiss.v2.http.rseponse.SaveFeedBackRS;
import com.galnelix.hiss.v2.http.rseponse.SaveUserDeviceFacialRS;
import com.galnelix.hiss.v2.http.rseponse.SetNickNameRS;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * api service
 */
public interface ApiService {
    /**
     * Issues a GET with no body and no parameters. The declared type is Object, so the emitted
     * value takes whatever shape the registered converter produces for an untyped target, and
     * callers must inspect or cast it themselves. Like every path here, "index" has no leading
     * slash, so it is resolved relative to the Retrofit base URL instead of replacing that URL's
     * path.
     */
    @GET("index")
    Observable<Object> getIndex();

    //1、注册用户
    @POST("clientUser/registerUser")
    Observable<HttpResponseEntity<RegisterUserRS>> getRegisterUser(@Body HttpRequestEntity<RegisterUserRQ> body);

    //2、完善用户信息
    @POST("clientUser/mobileDevicesEditUserInfo")
    Observable<HttpResponseEntity<MobileDevicesEditUserInfoRS>> getMobileDevicesEditUserInfo(@Body HttpRequestEntity<MobileDevicesEditUserInfoRQ> body);

    //3、用户登录
    @POST("clientUser/mobileDevicesUserLogin")
    Observable<HttpResponseEntity<MobileDevicesUserLoginRS>> getMobileDevicesUserLogin(@Body HttpRequestEntity<MobileDevicesUserLoginRQ> body);

    //4、退出登录
    @POST("clientUser/mobileDevicesUserLogout")
    Observable<HttpResponseEntity> getMobileDevicesUserLogout(@Body HttpRequestEntity<MobileDevicesUserLogoutRQ> body);

    //5、编辑绑定邮箱
    @POST("clientUser/editBindingEmail")
    Observable<HttpResponseEntity<EditBindingEmailRS>> getEditBindingEmail(@Body HttpRequestEntity<EditBindingEmailRQ> body);

    //6、编辑绑定手机
    @POST("clientUser/editBindingPhone")
    Observable<HttpResponseEntity<EditBindingPhoneRS>> getEditBindingPhone(@Body HttpRequestEntity<EditBindingPhoneRQ> body);

    //7、发送短信验证码
    @POST("clientSMS/sendSMSByPhone")
    Observable<HttpResponseEntity> getSendSMSByPhone(@Body HttpRequestEntity<SendSMSByPhoneRQ> body);

    //8、发送邮件验证码
    @POST("clientSMS/sendSMSByEmail")
    Observable<HttpResponseEntity> getSendSMSByEmail(@Body HttpRequestEntity<SendSMSByEmailRQ> body);

    //9、忘记或编辑密码
    @POST("clientUser/forgetOrEditPassword")
    Observable<HttpResponseEntity> getForgetOrEditPassword(@Body HttpRequestEntity<ForgetOrEditPasswordRQ> body);

    //10、添加子账号
    @POST("clientUser/addChildUserByParentId")
    Observable<HttpResponseEntity<AddChildUserByParentIdRS>> getAddChildUserByParentId(@Body HttpRequestEntity<AddChildUserByParentIdRQ> body);

    //10、设置昵称
    @POST("clientDevice/setNickName")
    Observable<HttpResponseEntity<SetNickNameRS>> getSetNickName(@Body HttpRequestEntity<SetNickNameRQ> body);

    //初始化密钥
    @POST("clientDevice/secretKey")
    Observable<HttpResponseEntity> getSecretKey(@Body HttpRequestEntity<SecretKeyRQ> body);

    //11、获取设备 故障信息
    @POST("clientUser/findFaultMsg")
    Observable<HttpResponseEntity<List<FindFaultMsgRS>>> getFindFaultMsg(@Body HttpRequestEntity<FindFaultMsgRQ> body);

    //12、存储 故障信息记录
    @POST("clientUser/saveFaultMsg")
    Observable<HttpResponseEntity<SaveFaultMsgRS>> getSaveFaultMsg(@Body HttpRequestEntity<SaveFaultMsgRQ> body);

    //13、获取 系统信息
    @POST("clientUser/findSysMsg")
    Observable<HttpResponseEntity<List<FindSysMsgRS>>> getFindSysMsg(@Body HttpRequestEntity<FindSysMsgRQ> body);

    //14、用户添加智能设备
    @POST("clientDevice/userAddDevice")
    Observable<HttpResponseEntity> getUserAddDevice(@Body HttpRequestEntity<UserAddDeviceRQ> body);

    //15、用户手机接收推送信息
    @POST("clientUser/mobileDevicesUserRush")
    Observable<HttpResponseEntity<MobileDevicesUserPushRS>> getMobileDevicesUserPush(@Body HttpRequestEntity<MobileDevicesUserPushRQ> body);

    //16、保存联系人
    @POST("clientContact/saveContact")
    Observable<HttpResponseEntity> getSaveContact(@Body HttpRequestEntity<SaveContactRQ> body);

    //17、获取联系人列表
    @POST("clientContact/contactList")
    Observable<HttpResponseEntity<List<ContactListRS>>> getContactList(@Body HttpRequestEntity<ContactListRQ> body);

    //18、修改设备的位置信息
    @POST("clientDevice/setDeviceLocation")
    Observable<HttpResponseEntity> getSetDeviceLocation(@Body HttpRequestEntity<SetDeviceLocationRQ> body);

    //19、修改设备logo图标
    @POST("clientDevice/updateDeviceLogo")
    Observable<HttpResponseEntity> getUpdateDeviceLogo(@Body HttpRequestEntity<UpdateDeviceLogoRQ> body);

    //20、保存用户地理位置信息
    @POST("clientUser/saveUserLocation")
    Observable<HttpResponseEntity> getSaveUserLocation(@Body HttpRequestEntity<SaveUserLocationRQ> body);

    //21、修改拦截/反锁状态
    @POST("clientDevice/pushControl")
    Observable<HttpResponseEntity> getPushControl(@Body HttpRequestEntity<PushControlRQ> body);

    //22、获取设备详情
    @POST("clientDevice/findDeviceDetailByDeviceNo")
    Observable<HttpResponseEntity<FindDeviceDetailByDeviceNoRS>> getFindDeviceDetailByDeviceNo(@Body HttpRequestEntity<FindDeviceDetailByDeviceNoRQ> body);

    //23、设置(或修改)设备控制密码
    @POST("clientDevice/setCtrlPwd")
    Observable<HttpResponseEntity> getSetCtrlPwd(@Body HttpRequestEntity<SetCtrlPwdRQ> body);

    //24、设置(或修改)胁迫报警密码
    @POST("clientDevice/setCoercePwd")
    Observable<HttpResponseEntity> getSetCoercePwd(@Body HttpRequestEntity<SetCoercePwdRQ> body);

    //25、获取胁迫密码
    @POST("clientDevice/findCoercePwd")
    Observable<HttpResponseEntity<String>> getFindCoercePwd(@Body HttpRequestEntity<FindCoercePwdRQ> body);

    //26、保存一键报警
    @POST("clientUser/saveAkeyAlarm")
    Observable<HttpResponseEntity> getSaveAkeyAlarm(@Body HttpRequestEntity<SaveAkeyAlarmRQ> body);

    //27、获取设备使用记录（所有）
    @POST("clientDevice/findUseRecordList")
    Observable<HttpResponseEntity<List<FindUseRecordListRS>>> getFindUseRecordList(@Body HttpRequestEntity<FindUseRecordListRQ> body);

    //28、根据类型获取设备使用记录（所有）
    @POST("clientDevice/findUseRecordByType")
    Observable<HttpResponseEntity<List<FindUseRecordByTypeRS>>> getFindUseRecordByType(@Body HttpRequestEntity<FindUseRecordByTypeRQ> body);

    //29、获取设备使用记录（分页）
    @POST("clientDevice/findUseRecordsPage")
    Observable<HttpResponseEntity<List<FindUseRecordsPageRS>>> getFindUseRecordsPage(@Body HttpRequestEntity<FindUseRecordsPageRQ> body);

    //30、获取设备报警记录（所有）
    @POST("clientDevice/findAlarmRecordList")
    Observable<HttpResponseEntity<List<FindALarmRecordListRS>>> getFindAlarmRecordList(@Body HttpRequestEntity<FindALarmRecordListRQ> body);

    //31、根据类型获取设备报警记录
    @POST("clientDevice/findAlarmRecordByType")
    Observable<HttpResponseEntity<List<FindAlarmRecordByTypeRS>>> getFindAlarmRecordByType(@Body HttpRequestEntity<FindAlarmRecordByTypeRQ> body);

    //32、获取设备报警记录（分页）
    @POST("clientDevice/findAlarmRecordsPage")
    Observable<HttpResponseEntity<List<FindAlarmRecordsPageRS>>> getFindAlarmRecordsPage(@Body HttpRequestEntity<FindAlarmRecordsPageRQ> body);

    //33、删除组
    @POST("clientGroup/deleteGroup")
    Observable<HttpResponseEntity> getDeleteGroup(@Body HttpRequestEntity<DeleteGroupRQ> body);

    //34、编辑组名称
    @POST("clientGroup/editGroupName")
    Observable<HttpResponseEntity<EditGroupNameRS>> getEditGroupName(@Body HttpRequestEntity<EditGroupNameRQ> body);

    //35、绑定登录
    @POST("clientUser/bindLogin")
    Observable<HttpResponseEntity<MobileDevicesUserLoginRS>> getBindLogin(@Body HttpRequestEntity<BindLoginRQ> body);

    //36、绑定用户
    @POST("clientUser/bindUser")
    Observable<HttpResponseEntity<MobileDevicesUserLoginRS>> getBindUser(@Body HttpRequestEntity<BindUserRQ> body);

    //37、查询设备固件最新版本
    @POST("clientDevice/firmwareUpdate")
    Observable<HttpResponseEntity> getFirmwareUpdate(@Body HttpRequestEntity<FirmwareUpdateRQ> body);

    //38、保存或修改意见反馈接口
    @POST("clientUser/saveFeedBack")
    Observable<HttpResponseEntity<SaveFeedBackRS>> getSaveFeedBack(@Body HttpRequestEntity<SaveFeedBackRQ> body);

    //39、查询用户相关提示信息
    @POST("clientUser/findUserMsgRecordPage")
    Observable<HttpResponseEntity<List<FindUserMsgRecordPageRS>>> getFindUserMsgRecordPage(@Body HttpRequestEntity<FindUserMsgRecordPageRQ> body);

    //40、查询设备双控审批
    @POST("clientDevice/findDoubleControlExamine")
    Observable<HttpResponseEntity<List<DoubleControlItemBean>>> getFindDoubleControlExamine(@Body HttpRequestEntity<FindDoubleControlExamineRQ> body);

    //41、查询用户双控冻结信息
    @POST("clientDevice/findDoubleControlExamineInfo")
    Observable<HttpResponseEntity<FindDoubleControlExamineInfoRS>> getFindDoubleControlExamineInfo(@Body HttpRequestEntity<FindDoubleControlExamineInfoRQ> body);

    //42、解锁消息推送
    @POST("clientDevice/remoteOpenDoor")
    Observable<HttpResponseEntity<RemoteOpenDoorRS>> getRemoteOpenDoor(@Body HttpRequestEntity<RemoteOpenDoorRQ> body);

    //43、设置临时密码
    @POST("clientDevice/setTemporaryPwd")
    Observable<HttpResponseEntity> getSetTemporaryPwd(@Body HttpRequestEntity<SetTemporaryPwdRQ> body);

    //44、 获取临时密码
    @POST("clientDevice/findTemporaryPwd")
    Observable<HttpResponseEntity<FindTemporaryPwdRS>> getFindTemporaryPwd(@Body HttpRequestEntity<FindTemporaryPwdRQ> body);

    //45、获取临时密码数字密码类型
    @POST("clientDevice/findDynamicPwdByDeviceId")
    Observable<HttpResponseEntity> getFindDynamicPwdByDeviceId(@Body HttpRequestEntity<FindDynamicPwdByDeviceIdRQ> body);

    //46、添加第三方设备
    @POST("clientThirdDevice/addYsDevice")
    Observable<HttpResponseEntity<AddYsDeviceRS>> getAddYsDevice(@Body HttpRequestEntity<AddYsDeviceRQ> body);

    //47、用户添加指纹接口
    @POST("userFinger/saveUserFinger")
    Observable<HttpResponseEntity> getSaveUserFinger(@Body HttpRequestEntity<SaveUserFingerRQ> body);

    //48、一键上锁
    @POST("clientGroup/aKeyLock")
    Observable<HttpResponseEntity> getAKeyLock(@Body HttpRequestEntity<AKeyLockRQ> body);

    //49、创建组接口
    @POST("clientGroup/addGroup")
    Observable<HttpResponseEntity<AddGroupRS>> getAddGroup(@Body HttpRequestEntity<AddGroupRQ> body);

    //50、创建子账号分享设备
    @POST("clientUser/addChildUserAccredit")
    Observable<HttpResponseEntity<AddChildUserAccrediRS>> getAddChildUserAccredit(@Body HttpRequestEntity<AddChildUserAccrediRQ> body);

    //51、上传文件（头像）
    @POST("clientUser/uploadFileAvatar")
    Observable<HttpResponseEntity> getUploadFileAvatar(@Body HttpRequestEntity<UploadFileAvatarRQ> body);

    //52、反馈指纹操作进度
    @POST("clientDevice/fingerProcess")
    Observable<HttpResponseEntity> getFingerProcess(@Body HttpRequestEntity<FingerProcessRQ> body);

    //53、获取用户授权页数据
    @POST("clientUser/findUserShareDetails")
    Observable<HttpResponseEntity<FindUserShareDetailsRS>> getFindUserShareDetails(@Body HttpRequestEntity<FindUserShareDetailsRQ> body);

    //54、设备授权同意接口
    @POST("clientUser/childUserAffirmShare")
    Observable<HttpResponseEntity<ChildUserAffirmShareRS>> getChildUserAffirmShare(@Body HttpRequestEntity<ChildUserAffirmShareRQ> body);

    //55、删除授权的子账号
    @POST("clientUser/deleteChildUserByParentId")
    Observable<HttpResponseEntity> getDeleteChildUserByParentId(@Body HttpRequestEntity<DeleteChildUserByParentIdRQ> body);

    //56、删除用户指纹接口
    @POST("userFinger/deleteFingerByUserIdAndDeviceIdAndFingerNo")
    Observable<HttpResponseEntity> getDeleteUserFinger(@Body HttpRequestEntity<DeleteUserFingerRQ> body);

    //57、固件更新异常接口
    @POST("clientDevice/firmwareUpdateProcess")
    Observable<HttpResponseEntity> getFirmwareUpdateProcess(@Body HttpRequestEntity<FirmwareUpdateProcessRQ> body);

    //58、设备双控开启关闭接口
    @POST("clientDevice/doubleControlExamineOpen")
    Observable<HttpResponseEntity> getDoubleControlExamineOpen(@Body HttpRequestEntity<DoubleControlExamineOpenRQ> body);

    //59、打开关闭wifi
    @POST("clientDevice/openWifi")
    Observable<HttpResponseEntity<OpenWifiRS>> getOpenWifi(@Body HttpRequestEntity<OpenWifiRQ> body);

    //60、双控开启与解除
    @POST("clientDevice/doubleControl")
    Observable<HttpResponseEntity> getDoubleControl(@Body HttpRequestEntity<DoubleControlRQ> body);

    //61、设备（智能锁）激活
    @POST("clientDevice/deviceLockActivation")
    Observable<HttpResponseEntity> getDeviceLockActivation(@Body HttpRequestEntity<DeviceLockActivationRQ> body);

    //62、添加设备激活
    @POST("clientDevice/lockActivation")
    Observable<HttpResponseEntity> getLockActivation(@Body HttpRequestEntity<LockActivationRQ> body);

    //63、保存 人脸头像
    @POST("clientUser/saveUserDeviceFacial")
    Observable<HttpResponseEntity<SaveUserDeviceFacialRS>> getSaveUserDeviceFacial(@Body HttpRequestEntity<SaveUserDeviceFacialRQ> body);

    //64、删除人脸头像
    @POST("clientUser/deleteUserDeviceFacial")
    Observable<HttpResponseEntity> getDeleteUserDeviceFacial(@Body HttpRequestEntity<DeleteUserDeviceFacialRQ> body);

    //65、查询人脸头像
    @POST("clientUser/findUserDeviceFacialPage")
    Observable<HttpResponseEntity<List<FindUserDeviceFacialPageRS>>> getFindUserDeviceFacialPage(@Body HttpRequestEntity<FindUserDeviceFacialPageRQ> body);

    //66、双锁联动
    @POST("clientDevice/deviceRelationGanged")
    Observable<HttpResponseEntity> getDeviceRelationGanged(@Body HttpRequestEntity<DeviceRelationGangedRQ> body);

    //67、双锁联动解锁锁状态改变接口
    @POST("clientDevice/deviceRelationGangedUnlock")
    Observable<HttpResponseEntity> getDeviceRelationGangedUnlock(@Body HttpRequestEntity<DeviceRelationGangedUnlockRQ> body);

    //68、获取币种列表接口
    @POST("clientCoin/coinList")
    Observable<HttpResponseEntity<CoinListRS>> getCoinList(@Body HttpRequestEntity<CoinListRQ> body);

    //69、添加HISS币到用户钱包
    @POST("clientCoin/addHissB")
    Observable<HttpResponseEntity<AddHissBRS>> getAddHissB(@Body HttpRequestEntity<AddHissBRQ> body);

    //70、服务端推送门锁广告信息
    @POST("clientDevice/saveDeviceAdvertising")
    Observable<HttpResponseEntity> getSaveDeviceAdvertising(@Body HttpRequestEntity<SaveDeviceAdvertisingRQ> body);

    //71、服务端推送门锁广告信息（切换背景图片）
    @POST("clientDevice/changeDeviceAdvertising")
    Observable<HttpResponseEntity> getChangeDeviceAdvertising(@Body HttpRequestEntity<ChangeDeviceAdvertisingRQ> body);

    //72、服务端通知智能门锁广告信息被删除
    @POST("clientDevice/deleteDeviceAdvertising")
    Observable<HttpResponseEntity> getDeleteDeviceAdvertising(@Body HttpRequestEntity<DeleteDeviceAdvertisingRQ> body);

    //73、服务端推送清除智能门锁
    @POST("clientDevice/cleanDevice")
    Observable<HttpResponseEntity> getCleanDevice(@Body HttpRequestEntity<CleanDeviceRQ> body);

    //75、批量移动设备分类
    @POST("userDevice/batchUpdateGroup")
    Observable<HttpResponseEntity<BatchUpdateGroupRS>> getBatchUpdateGroup(@Body HttpRequestEntity<BatchUpdateGroupRQ> body);

    //76、通过用户码获取用户昵称
    @POST("clientUser/findUserByCode")
    Observable<HttpResponseEntity<FindUserByCodeRS>> getFindUserByCode(@Body HttpRequestEntity<FindUserByCodeRQ> body);

    //77、更新设备报修电话
    @POST("clientDevice/updateDeviceRepairCall")
    Observable<HttpResponseEntity> getUpdateDeviceRepairCall(@Body HttpRequestEntity<UpdateDeviceRepairCallRQ> body);

    //78、查询萤石开放平台信息
    @POST("get")
    Observable<Object> getYSCamera(@Query("appKey") String appKey, @Query("appSecret") String appSecret);


}
