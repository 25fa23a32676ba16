package com.ralviza.countdown.base.contract;

import com.jess.arms.mvp.IModel;
import com.ralviza.countdown.mvp.model.entity.Resp;

import io.reactivex.Observable;

/**
 * Takes the user id and passwd along with contact and content; the reply is a Resp.
 */
public interface FeedbackSubmissionModel extends IModel {
    Observable<Resp> feedback(String userId, String passwd, String contact, String content);
}
