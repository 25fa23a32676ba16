/*
 * Model contract with one call for submitting feedback; callers subscribe to the returned
 * Observable to receive the server's Resp.
 */
package com.ralviza.countdown.base.contract;

import com.jess.arms.mvp.IModel;
import com.ralviza.countdown.mvp.model.entity.Resp;

import io.reactivex.Observable;

/**
 * Takes the feedback content and contact along with the client type and app name; the reply is a
 * Resp.
 */
public interface FeedbackSubmissionModel extends IModel {
    Observable<Resp> feedback(String content, String contact, String clientType, String appName);
}
