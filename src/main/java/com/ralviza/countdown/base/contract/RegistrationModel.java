/*
 * Model contract with a single registration call; the Resp arrives through the returned Observable
 * and no other member is declared.
 */
package com.ralviza.countdown.base.contract;

import com.jess.arms.mvp.IModel;
import com.ralviza.countdown.mvp.model.entity.Resp;

import io.reactivex.Observable;

/**
 * Registration takes the app name, phone and nickname; the reply arrives as a Resp Observable.
 */
public interface RegistrationModel extends IModel {
    Observable<Resp> register(String appName, String phone, String nickName);
}
