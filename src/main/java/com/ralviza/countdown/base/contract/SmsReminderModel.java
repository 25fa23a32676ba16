package com.ralviza.countdown.base.contract;

import com.jess.arms.mvp.IModel;
import com.ralviza.countdown.mvp.model.entity.SmsResultEntity;

import io.reactivex.Observable;

/**
 * All six request fields go into one call; state is the only numeric one.
 */
public interface SmsReminderModel extends IModel {
    Observable<SmsResultEntity> messageService(String userId, String passwd, String action, int state, String userName, String orderNumber);
}
