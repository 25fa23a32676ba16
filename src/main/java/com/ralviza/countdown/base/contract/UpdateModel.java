/*
 * A model contract that declares no members beyond those of IModel.
 */
package com.ralviza.countdown.base.contract;

import com.jess.arms.mvp.IModel;

public interface UpdateModel extends IModel {
}
