// Stand-in for the MVPArms framework (com.jess.arms, not served): a presenter.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
