/*
 * Bridge that a WebView exposes to page JavaScript. Each annotated method wraps a RingBean in a
 * Bundle under the key ringBean and posts it as a Message to the Handler passed to the
 * constructor. The what code tells the receiver which call it came from. The WebView calls these
 * methods off the UI thread, so the Handler moves the work onto its own looper's thread.
 */
package com.ralviza.countdown.mvp.model.entity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class WebViewJsInject {

    /**
     * Must be set before any script call arrives, because every bridge method sends through it.
     */
    private Handler handler ;

    public WebViewJsInject(Handler handler){
        this.handler = handler ;
    }

    /**
     * 设置铃声
     * @param wno
     * @param wurl
     * @param wname
     */
    @JavascriptInterface
    public void setRing(String wno, String wurl, String wname){
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ringBean",new RingBean(wno,wurl,wname));
        message.setData(bundle);
        // Code 100 marks a message built from separate wno, wurl and wname arguments; the receiver
        // branches on it.
        message.what = 100 ;
        handler.sendMessage(message);
    }

    @JavascriptInterface
    public void changePage(String json){

        // The TypeToken yields the RingBean type for Gson, which fills the five fields whose names
        // match JSON keys and leaves the rest null; a null json string gives a null RingBean.
        Type type =new TypeToken<RingBean>(){}.getType();
        RingBean ringBean = new Gson().fromJson(json, type);

        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ringBean",ringBean);
        message.setData(bundle);
        // Code 101 marks a message whose RingBean was parsed from JSON, so the receiver can tell
        // it apart from a setRing message.
        message.what = 101 ;
        handler.sendMessage(message);
    }

    @JavascriptInterface
    public void closeWindow(){

    }
}
