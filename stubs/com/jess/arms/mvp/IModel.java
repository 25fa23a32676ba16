// Stand-in for the MVPArms framework (com.jess.arms, not served): a model.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
