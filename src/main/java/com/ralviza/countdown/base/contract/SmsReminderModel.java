/*
 * Model contract with one call, messageService, which takes the user, phone, send date, sendDay,
 * message text and event id and emits a SmsResultEntity.
 */
package com.ralviza.countdown.base.contract;

import com.jess.arms.mvp.IModel;
import com.ralviza.countdown.mvp.model.entity.SmsResultEntity;

import io.reactivex.Observable;

/**
 * All six request fields go into one call; sendDay is the only numeric one.
 */
public interface SmsReminderModel extends IModel {
    Observable<SmsResultEntity> messageService(String userId, String phone, String sendDate, int sendDay, String message, String eventId);
}
