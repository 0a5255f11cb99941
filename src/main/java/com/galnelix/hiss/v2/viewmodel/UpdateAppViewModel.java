/*
 * Runs the in-app update: downloads the package from fileUrl to one fixed file, reports progress
 * through bindable properties and the view, then launches the installer on that file. downLoadFile
 * starts a task with queueTarget as its listener. Each listener callback sets the status text and
 * the update button's state, and completed() calls installAPK. setFileUrl must run before
 * downLoadFile or getDownloadStatus, since both read fileUrl. The download, the install and the
 * status query all share filePath, and pause works through the task id stored in HissApplication.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.databinding.Bindable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.utils.KLog;

import java.io.File;
import java.text.DecimalFormat;

public class UpdateAppViewModel extends BaseActivityViewModel {

    /**
     * Fixed destination in the app's private files directory. The download, the installer intent
     * and the status query all read this one path, so changing it affects all three.
     */
    private String   filePath = HissApplication.getContext().getFilesDir()
            .getAbsolutePath() + File.separator + "HISSIoT"+".apk";

    /**
     * Id returned by start(); downLoad also copies it to HissApplication.downLoadId, which is the
     * value pause() passes to the downloader.
     */
    private int downloadId;

    // 更新应用的View
    private UpdateAppView updateAppView;

    /**
     * URL of the update package, set through setFileUrl and read by downLoadFile and
     * getDownloadStatus.
     */
    private String fileUrl;
    /**
     * The bindable fields below change only through their setters, which call
     * notifyPropertyChanged so the bound layout refreshes.
     */
    @Bindable
    private String  process = "";
    @Bindable
    private String totalSize;
    @Bindable
    private boolean     updateBtnEnable = true;
    @Bindable
    private boolean     showProcessBar  = false;

    private FileDownloader fileDownloader;

    public UpdateAppViewModel(UpdateAppView updateAppView) {
        this.updateAppView = updateAppView;
        fileDownloader = FileDownloader.getImpl();
    }

    public void onUpdateClick(View v) {
        updateAppView.onUpdateClick();
    }

    public void downLoadFile() {
        downLoad(fileUrl);  //   下载最新APP安装包
    }

    public void onTitleClick(View v) {

    }

    public void installAPK() {
        File apkfile = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 在AndroidManifest中的android:authorities值
            Uri apkUri = FileProvider.getUriForFile(getRxAppCompatActivity(), "com.galnelix.hiss.v2.fileprovider", apkfile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Older versions read the file URI directly, so the file in private storage is made
            // readable by everyone for the installer to open it.
            apkfile.setReadable(true, false);
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }
        getRxAppCompatActivity().startActivity(intent);
    }


    /**
     * Listener for the download task. Every callback sets the status text and the button state;
     * only error and warn re-enable the update button, so the user can retry after a failure.
     */
    FileDownloadListener queueTarget = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            KLog.e("dlog", "等待，已经进入下载队列");
            setUpdateBtnEnable(false);
            setProcess(getRxAppCompatActivity().getResources().getString(R.string.download_pending));
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            setUpdateBtnEnable(false);
            KLog.e(TAG, "下载速度: " + task.getSpeed() + "  已经下载的字节数:" + soFarBytes + " 下载文件总大小: " + totalBytes);
            // Converts total bytes to megabytes in decimal units: 2,500,000 bytes gives 2500 kB,
            // then 2.5, shown as "2.50 Mb".
            float   bytes  = totalBytes;
            float   kb     = bytes / 1000;
            float   mb     = kb / 1000;
            String  mbText = String.format("%.2f", mb);
            String  size   = mbText + " Mb";
            setTotalSize(size);
            // Whole-number percentage: 1,250,000 of 2,500,000 bytes gives 0.5 × 100 = 50,
            // formatted as "50". The same string goes into the status text and to the view's
            // progress.
            DecimalFormat decimalFormat = new DecimalFormat("0");
            String        format        = decimalFormat.format((soFarBytes * 1.0 / totalBytes) * 100);
            KLog.e(TAG, "下载了... " + format + " %");
            setProcess(getRxAppCompatActivity().getResources().getString(R.string.download_downloading) + format + " %");
            updateAppView.setProgress(format);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            setUpdateBtnEnable(false);
            KLog.e("dlog", "下载成功" + task.getPath());
            setProcess(getRxAppCompatActivity().getResources().getString(R.string.download_success));
            // The file is already at filePath at this point, so installation starts as soon as the
            // download completes.
            installAPK();  //   下载完成安装APP
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            setUpdateBtnEnable(false);
            KLog.e("dlog", "下载paused");
            setProcess(getRxAppCompatActivity().getResources().getString(R.string.download_pause));
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            setUpdateBtnEnable(true);
            KLog.e("dlog", "下载error");
            setProcess(getRxAppCompatActivity().getResources().getString(R.string.download_failure));
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            setUpdateBtnEnable(true);
            KLog.e("dlog", "下载warn");
            setProcess(getRxAppCompatActivity().getResources().getString(R.string.download_failure));
        }
    };


    /**
     * Disables the button and shows the progress bar before starting the task that writes to
     * filePath, with queueTarget receiving its callbacks.
     */
    private void downLoad(String dirUrl) {
        setUpdateBtnEnable(false);
        setShowProcessBar(true);
        downloadId = fileDownloader.create(dirUrl)
                .setPath(filePath)
                .setListener(queueTarget)
                .start();
        HissApplication.downLoadId = downloadId;   //    一旦开始下载即将下载任务ID存入APP容器
    }


    /**
     * Pauses by the id held in HissApplication.downLoadId, which downLoad sets when a task starts.
     */
    public void pause() {
        if (String.valueOf(downloadId) != null) {
            fileDownloader.pause(HissApplication.downLoadId);  //   暂停下载任务
        }
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
        notifyPropertyChanged(BR.process);
    }

    public boolean isShowProcessBar() {
        return showProcessBar;
    }

    public void setShowProcessBar(boolean showProcessBar) {
        this.showProcessBar = showProcessBar;
        notifyPropertyChanged(BR.showProcessBar);
    }

    public String getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
        notifyPropertyChanged(BR.totalSize);
    }

    public boolean isUpdateBtnEnable() {
        return updateBtnEnable;
    }

    public void setUpdateBtnEnable(boolean updateBtnEnable) {
        this.updateBtnEnable = updateBtnEnable;
        notifyPropertyChanged(BR.updateBtnEnable);
    }

    /**
     * Asks the downloader for the status of the task identified by fileUrl and filePath. Only a
     * status of 3 changes the screen: it sets the downloading text, hides the progress bar and
     * disables the button. Any other value leaves the UI as it is.
     */
    public void getDownloadStatus(){
        final byte   status = fileDownloader.getStatus(fileUrl, filePath);
        KLog.e(TAG,"获取状态status: "+status);
        if(status==3){
            setProcess(getRxAppCompatActivity().getResources().getString(R.string.download_downloading));
            setShowProcessBar(false);
            setUpdateBtnEnable(false);
        }
    }

}
