/*
 * An empty model contract with no methods beyond IModel.
 */
package com.ralviza.countdown.base.contract;

import com.jess.arms.mvp.IModel;

public interface StaticsModel extends IModel {
    
}
