package com.ralviza.countdown.base.contract;

import com.jess.arms.mvp.IModel;
import com.ralviza.countdown.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * Four requests share one model, and each reply arrives as a BaseBean Observable. Every value is
 * passed as a plain string.
 */
public interface ActivationModel extends IModel {
    Observable<BaseBean> activation(String userId, String appName);

    Observable<BaseBean> firstLogin(String appName);

    Observable<BaseBean> firstOpenStatics(String appName,String storeName,String version);

    Observable<BaseBean> setStatics(String clientType,String deviceId,String appName);
    
}
