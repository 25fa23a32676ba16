/*
 * Loads a fixed ring page in the fragment's WebView and turns messages from it into ringtone
 * changes. startLoading shows a loading dialog and then configures the WebView, creating the
 * WebHandler that is handed to the JavaScript bridge object. Message 101 shows a ring's pname as
 * the title and records it in pnames. Message 100 sets a ring from the music file cache, or first
 * downloads it with OkHttp, saves it and sets it through the handler. Being offline or a failed
 * download becomes message 1, a network-error toast, and onDestroy clears queued handler work and
 * drops the shared state.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.ralviza.countdown.app.util.CacheDirUtils;
import com.ralviza.countdown.app.util.AppUtils;
import com.ralviza.countdown.app.util.FileUtils;
import com.ralviza.countdown.app.util.MusicFileCache;
import com.ralviza.countdown.app.util.RingtoneUtils;
import com.ralviza.countdown.app.util.ToastUtils;
import com.ralviza.countdown.base.contract.PlainModel;
import com.ralviza.countdown.base.contract.WebPageView;
import com.ralviza.countdown.mvp.model.entity.RingBean;
import com.ralviza.countdown.mvp.model.entity.WebViewJsInject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@FragmentScope
public class BookFragmnetPresenter extends BasePresenter<PlainModel, WebPageView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    /**
     * Created in configWebView, so it is null until startLoading runs and again after onDestroy.
     */
    private WebHandler webHandler;
    /**
     * Created on the first downloadRing call and reused for later ones.
     */
    private MusicFileCache musicFileCache;

    /**
     * Names gathered from message 101; addPname is only reached after a contains check, so each
     * name appears once. onDestroy sets this to null.
     */
    private List<String> pnames = new ArrayList<>();

    @Inject
    public BookFragmnetPresenter(PlainModel model, WebPageView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and posted runnable, so queued ring work
        // cannot reach the presenter after it is destroyed.
        if (null != webHandler) {
            webHandler.removeCallbacksAndMessages(null);
            webHandler = null;
        }
        // After this, getPnames returns null.
        pnames = null;
        musicFileCache = null;
    }

    private void configWebView() {
        WebSettings webSettings = mRootView.getWebView().getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        // 设置网页可以运行 JS
        webSettings.setJavaScriptEnabled(true);

        // The page is loaded before the bridge and WebViewClient below are set, all in the same
        // call.
        mRootView.getWebView().loadUrl("https://iring.diyring.cc/friend/YOUR_APP_ID#/");

        webHandler = new WebHandler(this);


        // The bridge object receives the handler; the codes it can act on are those in
        // WebHandler.handleMessage: 100, 101 and 1.
        WebViewJsInject jsInject = new WebViewJsInject(webHandler);

        // Page script reaches the bridge object under the global name KuYinExt.
        mRootView.getWebView().addJavascriptInterface(jsInject, "KuYinExt");


        mRootView.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load of any page whose certificate fails the check, instead
                // of showing it.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with this scheme go to whichever app handles them. Returning true keeps the
                // WebView from trying to load them, even when no app is found.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        ArmsUtils.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app on this device takes the scheme: the page stays as it is.
                    }
                    return true;
                }
                // Any other URL gets the default WebViewClient handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

    }

    /**
     * Entry point: the dialog is created before the WebView is set up, and webHandler only exists
     * once this has run.
     */
    public void startLoading() {
        AppUtils.createLoadingDialog(mRootView.getContext());
        configWebView();
    }


    /**
     * 下载并设置铃声
     */
    private void downloadRing(RingBean ringBean) {
        // The cache needs a Context, so it is built lazily from the view on first use.
        if (musicFileCache == null) {
            musicFileCache = new MusicFileCache(mRootView.getContext());
        }
        try {
            // The file name is the text after the last slash, e.g. ".../rings/a1.mp3" gives
            // "a1.mp3"; with no slash lastIndexOf is -1, so the whole URL is used.
            String name = ringBean.getWurl().substring(ringBean.getWurl().lastIndexOf("/") + 1);
            //缓存地址
            String cachePath = musicFileCache.getLocalFilePath(ringBean.getWurl());

            // A cache hit sets the ringtone at once under the URL's file name; a miss downloads
            // first and uses getWname as the title instead.
            if (FileUtils.isExistingFile(cachePath)) {
                //有缓存就直接使用
                if (mRootView != null && mRootView.getContext() != null) {
                    RingtoneUtils.setRingtone(mRootView.getContext(), RingtoneManager.TYPE_RINGTONE, cachePath, name);
                }
            } else {
                //没缓存就先下载
                downloadAndSetRing(ringBean.getWurl(), ringBean.getWname());
            }
        } catch (IOException e) {
            // A failure here is only logged; no toast is shown.
            e.printStackTrace();
        }
    }


    private void showName(String name) {
        mRootView.showTitle(name);
    }

    private void toast(String msg){
        ToastUtils.showToast(msg);
    }

    private void downloadAndSetRing(final String musicUrl, final String ringName) {

        // A network type of 0 takes the same path as a failed request: message 1 and its toast,
        // with no request made.
        if (DeviceUtils.getNetworkType(mRootView.getContext()) == 0) {
            webHandler.sendEmptyMessage(1);
            return;
        }

        // A new client is built for every download; nothing is shared between calls.
        OkHttpClient httpClient = new OkHttpClient();

        Request request = new Request.Builder()
                .url(musicUrl)
                .get()
                .build();

        Call call = httpClient.newCall(request);

        // enqueue returns at once and the callbacks run on an OkHttp worker thread, which is why
        // UI work goes through webHandler.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //出错处理
                if (null != webHandler) {
                    // onDestroy may null the handler while a request is still running, so the
                    // toast is only sent while it exists.
                    webHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // An error status gets the network-error toast: its body is no ring.
                if (!response.isSuccessful()) {
                    response.close();
                    // The exception argument is not read by onFailure, so null is passed.
                    onFailure(call, null);
                    return;
                }
                // If the view is gone, the body is never read and the response is only closed
                // below.
                if (mRootView != null && mRootView.getContext() != null) {
                    if (response.body() != null) {
                        try {
                            InputStream is = response.body().byteStream();
                            // The path built below is where saveStream wrote: the disk cache's
                            // music folder, under the URL's last path segment.
                            musicFileCache.saveStream(is);
                            String name = musicUrl.substring(musicUrl.lastIndexOf("/") + 1);
                            String filePath = CacheDirUtils.getDiskCacheDir() + File.separator + "music" + File.separator + name;
                            // Setting the ringtone shows toasts and may start an activity, so it
                            // runs on the main thread, through the presenter's handler.
                            Context context = mRootView.getContext();
                            // If onDestroy has already nulled webHandler, this throws a
                            // NullPointerException; the catch below then calls onFailure, whose
                            // null check drops the toast.
                            webHandler.post(() -> RingtoneUtils.setRingtone(context, RingtoneManager.TYPE_RINGTONE, filePath, ringName));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure while saving or posting is reported with the same
                            // network-error toast.
                            onFailure(call, null);
                        }
                    }
                }
                // Reached on every path that passes the status check, including a null body or a
                // caught exception, so the connection is released.
                response.close();
            }
        });


    }


    /**
     * 弱引用本类的 Handler
     */
    private static class WebHandler extends Handler {

        /**
         * A weak reference lets the presenter be collected while messages are still queued;
         * handleMessage then drops them.
         */
        private WeakReference<BookFragmnetPresenter> presenter;

        WebHandler(BookFragmnetPresenter presenter) {
            this.presenter = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            BookFragmnetPresenter presenter = this.presenter.get();
            if (presenter == null) {
                return;
            }
            switch (msg.what) {
                // Shows the ring's pname and records it once. A missing or wrongly typed
                // "ringBean" entry is caught and only logged.
                case 101:
                    try {
                        Bundle bundle = msg.getData();
                        RingBean ringBean = (RingBean) bundle.get("ringBean");
                        if (ringBean != null) {
                            String pname = ringBean.getPname();
                            presenter.showName(pname);
                            if (!presenter.getPnames().contains(pname)){
                                presenter.addPname(pname);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Starts the cache-or-download path in downloadRing for the bean stored under
                // "ringBean".
                case 100:
                    Bundle bundle = msg.getData();
                    RingBean ringBean = (RingBean) bundle.get("ringBean");
                    if (ringBean != null) {
                        presenter.downloadRing(ringBean);
                    }
                    break;
                // Sent by downloadAndSetRing when offline or when a download fails.
                case 1:
                    presenter.toast("网络异常~");
                    break;

            }
        }
    }

    /**
     * Returns the live list, not a copy, so callers see and change the presenter's own state.
     */
    public List<String> getPnames() {
        return pnames;
    }

    /**
     * This removes by index, not by value. The index must be in 0..size-1, or the list throws
     * IndexOutOfBoundsException.
     */
    public void removePname(int index){
        pnames.remove(index);
    }

    /**
     * Callers check contains first, so this never adds a name twice.
     */
    private void addPname(String pname){
        pnames.add(pname);
    }
}
