/*
 * A model contract for the loginOut request, which takes an app name and a user phone and replies
 * with Resp.
 */
package com.ralviza.countdown.base.contract;

import com.jess.arms.mvp.IModel;
import com.ralviza.countdown.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface LogoutModel extends IModel {
    Observable<Resp> loginOut(String appName, String userPhone);
}
