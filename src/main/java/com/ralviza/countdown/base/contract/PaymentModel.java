package com.ralviza.countdown.base.contract;

import com.jess.arms.mvp.IModel;
import com.ralviza.countdown.mvp.model.entity.MoneyEntity;
import com.ralviza.countdown.mvp.model.entity.Resp;

import io.reactivex.Observable;

/**
 * Both payment calls take an order string and reply with Resp; vipMoney takes the app name instead.
 */
public interface PaymentModel extends IModel {
    Observable<Resp> aliPay(String orderInfo);

    Observable<MoneyEntity> vipMoney(String appName);

    Observable<Resp> weChatPay(String orderInfo);

}
