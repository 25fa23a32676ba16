/*
 * An empty model contract that adds no methods to IModel.
 */
package com.ralviza.countdown.base.contract;

import com.jess.arms.mvp.IModel;

public interface CacheModel extends IModel {

}
