package com.ralviza.countdown.base.contract;

import com.jess.arms.mvp.IModel;
import com.ralviza.countdown.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * Four requests share one model, and each reply arrives as a BaseBean Observable. Date and account
 * are passed as plain strings.
 */
public interface ActivationModel extends IModel {
    Observable<BaseBean> activation(String info, String info2);

    Observable<BaseBean> firstLogin(String info);

    Observable<BaseBean> firstOpenStatics(String date,String account,String info2);

    Observable<BaseBean> setStatics(String date,String account,String info2);
    
}
