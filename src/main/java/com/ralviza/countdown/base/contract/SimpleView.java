/*
 * A marker view contract with no members of its own.
 */
package com.ralviza.countdown.base.contract;

import com.jess.arms.mvp.IView;

public interface SimpleView extends IView {
}
