/*
 * Runs Wi-Fi configuration of a camera through EZOpenSDK while showing a progress image.
 * setUiBeforShow starts two threads: one calls startConfigWifi with the device serial and network
 * credentials, and the other polls the device every 200 ms and logs its status until onStop clears
 * the running flag. The SDK's status callback posts numbered messages to a Handler. Messages 1 to
 * 3 step the progress image, and 4 calls the OnWifiConnectedListener and dismisses. onStop also
 * stops the SDK's Wi-Fi configuration.
 */
package com.galnelix.hiss.v2.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.galnelix.hiss.v2.R;
import com.galnelix.smarthiss.v3.common.utils.KLog;

public class YSCameraConnectingDialog extends BaseDialog {
    private String TAG="wxx";
    /**
     * Cleared only by onStop. The polling loop checks it before each sleep, so one more probe can
     * run after the dialog stops.
     */
    private boolean running =true;
    private ImageView progress;
    private Thread thread;
    private Context mContext;
    private String deviceNum;
    private String ssid;
    private String password;
    private String clickType;
    private String  modelNumber;

    /**
     * deviceNum needs at least four characters, because every SDK call drops the first four.
     */
    public YSCameraConnectingDialog(Context context , @NonNull String deviceNum , @NonNull String ssid ,

                                    @NonNull String password , @NonNull String clickType , String modelNumber) {
        super(context);
        mContext = context;
        this.deviceNum = deviceNum;
        this.ssid = ssid;
        this.password = password;
        this.clickType = clickType;
        this.modelNumber = modelNumber;
    }

    @Override
    public View onCreateView() {
        widthScale(0.8f);
        View view = View.inflate(mContext , R.layout.ys_connecting ,null);
        progress = (ImageView) view.findViewById(R.id.progress_ys);

        return view;
    }

    @Override
    public void setUiBeforShow() {

        // Each SDK call runs on its own thread rather than the one showing the dialog.
        // Configuration progress comes back only through mEZStartConfigWifiCallback.
        new Thread() {

            @Override
            public void run() {

                // the device serial follows the 4-character type prefix of the device number
                EZOpenSDK.getInstance().startConfigWifi(mContext ,

                                                        deviceNum.substring(4 ,deviceNum.length()) , ssid , password ,

                                                        mEZStartConfigWifiCallback);


            }
        }.start();
        thread = new Thread() {
            @Override
            public void run() {

                try {
                    // Loops until running is false. An InterruptedException, or a BaseException
                    // from either SDK call, ends the loop early. Results are only logged and never
                    // reach the Handler.
                    while (true) {
                        if(!running) {
                            break;
                        }
                        Thread.sleep(200);
                        // For a deviceNum of "ABCD123456789", both calls get the serial
                        // "123456789".
                        EZProbeDeviceInfoResult ezProbeDeviceInfoResult = EZOpenSDK.getInstance().probeDeviceInfo(deviceNum.substring(4 ,deviceNum.length()), modelNumber);
                        final EZDeviceInfo deviceInfo = EZOpenSDK.getInstance().getDeviceInfo(deviceNum.substring(4 ,deviceNum.length()));

                        int status = ezProbeDeviceInfoResult.getEZProbeDeviceInfo().getStatus();

                        KLog.e(TAG,"ezProbeDeviceInfoResult:" + status +"      deviceInfo: "+ deviceInfo.getStatus());
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (BaseException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();


    }


    private OnWifiConnectedListener onWifiConnectedListener;
    /**
     * Created with no Looper, so it runs on the thread that constructs the dialog. The callback
     * posts here so the views are touched on that thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // Messages 1 to 3 each swap in one frame of the loading image, and a later message
                // overwrites an earlier one.
                case 1 :
                    progress.setImageDrawable(getContext().getResources().getDrawable(R.drawable.adddevice_camera_loading02));
                break;

                case 2:
                    progress.setImageDrawable(getContext().getResources().getDrawable(R.drawable.adddevice_camera_loading03));
                break;

                case 3:
                    progress.setImageDrawable(getContext().getResources().getDrawable(R.drawable.adddevice_camera_loading04));
                break;

                case 4:
                    // onWifiConnectedListener must be set before any message 4 is handled,
                    // including the one sent after a timeout.
                    onWifiConnectedListener.onWifiConnected();
                    dismiss();
                    break;
            }
        }
    };

    EZOpenSDKListener.EZStartConfigWifiCallback mEZStartConfigWifiCallback = new EZOpenSDKListener.EZStartConfigWifiCallback() {
        @Override
        public void onStartConfigWifiCallback(String s, EZConstants.EZWifiConfigStatus ezWifiConfigStatus) {
            KLog.e(TAG,s+"   "+ezWifiConfigStatus);
            // Queues frames 2 and 3 at once, so frame 3 follows 2 immediately, then sends the
            // finish message 1.5 s later.
            if (ezWifiConfigStatus == EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTED) {
                KLog.e(TAG,"链接成功22222"+"   clickType"+clickType);

                Message message = new Message();
                message.what=2;
                handler.sendMessage(message);
                Message message1=new Message();
                message1.what=3;
                handler.sendMessage(message1);
                KLog.e(TAG,"链接成功33333");
                Message message2=new Message();
                message2.what=4;
                handler.sendMessageDelayed(message2,1500);
                KLog.e(TAG,"链接成功44444");
            }  else if (ezWifiConfigStatus == EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED) {
                // Registration dismisses at once, then shows frame 3 after 100 ms and finishes 1.5
                // s later.
                KLog.e(TAG,"注册成功");
                dismiss();
                Message message=new Message();
                message.what=3;
                handler.sendMessageDelayed(message,100);
                // The finish message this replaces, queued by DEVICE_WIFI_CONNECTED, is dropped so the
                // listener runs once.
                handler.removeMessages(4);
                Message message1=new Message();
                message1.what=4;
                handler.sendMessageDelayed(message1,1500);
            } else if (ezWifiConfigStatus == EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTING) {

                // Shows frame 1 after 1.5 s and cancels no frames queued by other statuses.
                KLog.e(TAG,"正在链接");
                Message message=new Message();
                message.what=1;
                handler.sendMessageDelayed(message,1500);
            } else if (ezWifiConfigStatus == EZConstants.EZWifiConfigStatus.TIME_OUT) {
                // A timeout also ends with message 4, so the listener runs after 300 ms just as it
                // does on success.
                KLog.e(TAG,"链接超时");
                Message message=new Message();
                message.what=4;
                handler.sendMessageDelayed(message,300);
            }
        }
    };

    public void setOnWifiConnectedListener(OnWifiConnectedListener onWifiConnectedListener) {

        this.onWifiConnectedListener = onWifiConnectedListener;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the SDK's configuration and ends polling whenever the dialog stops, whatever
        // caused it to stop.
        EZOpenSDK.getInstance().stopConfigWiFi();
        running = false;
    }

    public interface OnWifiConnectedListener {

        void onWifiConnected();
    }
}
