// Stand-in for the MVPArms framework (com.jess.arms, not served): the base activity.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Injects the presenter through {@link #setupActivityComponent}, sets the layout that
 * {@link #initView} returns, binds ButterKnife, then calls {@link #initData}.
 */
public abstract class BaseActivity<P extends IPresenter> extends FragmentActivity {
    protected P mPresenter;
    private Unbinder mUnbinder;

    public abstract void setupActivityComponent(AppComponent appComponent);

    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            // setContentView here is FragmentActivity's, because this class extends
            // FragmentActivity, whereas MVPArms's BaseActivity extends AppCompatActivity, so
            // AppCompat features such as getSupportActionBar are not available to subclasses.
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
