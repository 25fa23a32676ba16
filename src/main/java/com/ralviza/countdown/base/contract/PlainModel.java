/*
 * An empty model contract with no members of its own.
 */
package com.ralviza.countdown.base.contract;

import com.jess.arms.mvp.IModel;

public interface PlainModel extends IModel {

}
