/*
 * A model contract with the same buyVipRecord request as BuyVipModel, replying with a
 * BuyVipRecord.
 */
package com.ralviza.countdown.base.contract;

import com.jess.arms.mvp.IModel;
import com.ralviza.countdown.mvp.model.entity.BuyVipRecord;

import io.reactivex.Observable;

public interface VipPurchaseModel extends IModel {
    Observable<BuyVipRecord> buyVipRecord(String userPhone, String appName);
}
