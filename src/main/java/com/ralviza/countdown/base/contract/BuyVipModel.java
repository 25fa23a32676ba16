/*
 * A model contract that fetches a BuyVipRecord for a user phone and an app name.
 */
package com.ralviza.countdown.base.contract;

import com.jess.arms.mvp.IModel;
import com.ralviza.countdown.mvp.model.entity.BuyVipRecord;

import io.reactivex.Observable;

public interface BuyVipModel extends IModel {
    Observable<BuyVipRecord> buyVipRecord(String userPhone, String appName);
}
