/*
 * Sets up the main screen as a pager of four fragments switched by a radio group, and caches the
 * user's VIP end time from the server. onCreate, run by the lifecycle observer, builds the adapter
 * from the fragment fields and links radio buttons to pages by child index. loadVipEndTime asks
 * the model for the current user's purchase record, then writes the first record's formatted end
 * time to shared preferences under "vipEndTime". refreshFragment lets the view tell the first two
 * pages to hide their empty-state box.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralviza.countdown.app.util.DateUtils;
import com.ralviza.countdown.app.util.AppUtils;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.base.contract.VipPurchaseModel;
import com.ralviza.countdown.base.contract.ViewPagerView;
import com.ralviza.countdown.mvp.model.entity.BuyVipRecord;
import com.ralviza.countdown.mvp.ui.adapter.PagerFragmentAdapter;
import com.ralviza.countdown.mvp.ui.fragment.BookFragmnetFragment;
import com.ralviza.countdown.mvp.ui.fragment.ClockwiseFragmentFragment;
import com.ralviza.countdown.mvp.ui.fragment.CounterClockwiseFragmentFragment;
import com.ralviza.countdown.mvp.ui.fragment.MineFragmentFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MainPresenter extends BasePresenter<VipPurchaseModel, ViewPagerView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Created in onCreate, so it is null until the ON_CREATE event has fired.
     */
    private PagerFragmentAdapter pagerAdapter;
    /**
     * The fragments are built once per presenter, and their list order sets the page index: 0
     * counter-clockwise, 1 clockwise, 2 book, 3 mine; refreshFragment relies on indices 0 and 1.
     */
    private CounterClockwiseFragmentFragment counterClockwiseFragment = new CounterClockwiseFragmentFragment();
    private ClockwiseFragmentFragment clockwiseFragment = new ClockwiseFragmentFragment();
    private BookFragmnetFragment bookFragment = new BookFragmnetFragment();
    private MineFragmentFragment mineFragment = new MineFragmentFragment();

    @Inject
    public MainPresenter(VipPurchaseModel model, ViewPagerView rootView) {
        super(model, rootView);
    }

    /**
     * Runs on the ON_CREATE event of the lifecycle this presenter observes, so the view's pager
     * manager, pager and radio group must exist by then.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(counterClockwiseFragment);
        fragmentList.add(clockwiseFragment);
        fragmentList.add(bookFragment);
        fragmentList.add(mineFragment);
        // The fragment manager comes from the view, so the pages are hosted by whatever manager
        // getPagerManager returns.
        pagerAdapter = new PagerFragmentAdapter(mRootView.getPagerManager(), fragmentList);
        //重置适配器
        mRootView.getViewPager().setAdapter(pagerAdapter);
        //radioGroup的状态改变监听
        mRootView.getRadioGroup().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 切换到被选中按钮所在位置的页面
                for (int i = 0; i < group.getChildCount(); i++) {
                    // Matches the checked id against every child in order, so a child's index is
                    // its page; if the third child (index 2) is checked, the book page is shown;
                    // radio buttons must sit in the same order as the fragment list, with no other
                    // children in between.
                    if (group.getChildAt(i).getId() == checkedId) {
                        mRootView.getViewPager().setCurrentItem(i);
                        return;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's handle on the injected error handler once the view is
        // destroyed.
        this.errorHandler = null;
    }


    /**
     * Needs a logged-in user, since it reads the user id from UserManager; the app name goes with
     * it so the server can tell which app the record belongs to.
     */
    public void loadVipEndTime() {
        String user_id = UserManager.getCurrentUser().getUserid();
        String appName = AppUtils.getAppName();
        // The source runs on an io thread and is retried up to two times with no delay; the second
        // subscribeOn only moves doOnSubscribe to the main thread, results are delivered on the
        // main thread, and the lifecycle binding disposes the call when the view ends.
        mModel.buyVipRecord(user_id, appName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BuyVipRecord>(errorHandler) {
                    @Override
                    public void onNext(BuyVipRecord entity) {
                        // Only the first bean of the list is used; any later records are ignored.
                        if (entity.getBeanList() != null) {
                            List<BuyVipRecord.Bean> beanList = entity.getBeanList();
                            if (beanList.get(0) != null) {
                                BuyVipRecord.Bean bean = beanList.get(0);
                                long date = DateUtils.parseDate(bean.getEnd_Time());
                                String endTime = DateUtils.formatDate(date);
                                // With an end time, the formatted string is stored; otherwise the
                                // key is written with null.
                                if (bean.getEnd_Time() != null) {
                                    DataHelper.setStringSF(mRootView.getActivity(), "vipEndTime", endTime);
                                } else {
                                    DataHelper.setStringSF(mRootView.getActivity(), "vipEndTime", null);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Only positions 0 and 1 have an action; for 2, 3 or any other value nothing happens.
     */
    public void refreshFragment(int position) {
        if (position == 0) {
            counterClockwiseFragment.hideNullBox();
        } else if (position == 1) {
            clockwiseFragment.hideNullBox();
        }
    }

}
