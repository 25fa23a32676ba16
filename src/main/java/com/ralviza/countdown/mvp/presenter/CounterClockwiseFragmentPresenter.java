/*
 * Shows the counter-clockwise event list with the same label-bar filtering as the clockwise
 * screen. It also rolls due repeating reminders forward, deletes expired one-off events, and, for
 * logged-in users, sends one SMS reminder request for each event. init builds the label and
 * content adapters and then starts the uploads. reload refreshes the labels, updates due events,
 * regroups them into labelMap by label with the full list under "全部", and sorts and shows the
 * current label's list. contentAdapter, labelAdapter and labelMap are shared by these steps, so
 * init must come before reload.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.ralviza.countdown.app.util.DateUtils;
import com.ralviza.countdown.app.util.DefaultData;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralviza.countdown.app.util.InMainUtils;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.base.contract.SmsReminderModel;
import com.ralviza.countdown.base.contract.RecyclerFooterView;
import com.ralviza.countdown.db.DaoManager;
import com.ralviza.countdown.mvp.model.entity.ClassEntity;
import com.ralviza.countdown.mvp.model.entity.InMain;
import com.ralviza.countdown.mvp.model.entity.SmsResultEntity;
import com.ralviza.countdown.mvp.ui.activity.DetailsActivity;
import com.ralviza.countdown.mvp.ui.adapter.CounterClockwiseAdapter;
import com.ralviza.countdown.mvp.ui.adapter.LabelClassAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class CounterClockwiseFragmentPresenter extends BasePresenter<SmsReminderModel, RecyclerFooterView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    /**
     * Built in initLabelAdapter; refreshLabels and the click listener depend on it.
     */
    private LabelClassAdapter labelAdapter;
    private CounterClockwiseAdapter contentAdapter;
    /**
     * Replaced by a fresh database load each time initLabelAdapter runs.
     */
    private List<ClassEntity> classEntities = new ArrayList<>();
    private List<InMain> inMains = new ArrayList<>();
    /**
     * Null until groupByLabel runs, and read by the label click listener.
     */
    private Map<String, List<InMain>> labelMap;
    /**
     * Key for the full event list; an event label with this same name is overwritten by the full
     * list.
     */
    private String allLabel = "全部";
    /**
     * The shown list. It shares its object with a labelMap entry, so sortFiltered reorders that
     * entry in place.
     */
    private List<InMain> filteredMains = new ArrayList<>();
    private String currentLabel = "全部";
    /**
     * Kept across label bar rebuilds, so a second initLabelAdapter call highlights the last tapped
     * label again.
     */
    private int selectedIndex = 0;

    @Inject
    public CounterClockwiseFragmentPresenter(SmsReminderModel model, RecyclerFooterView rootView) {
        super(model, rootView);
    }

    /**
     * Logged-in users get getAscendingForUser, others getFirstInMainsDefault. Unlike the clockwise
     * screen, the adapter is not updated here.
     */
    private List<InMain> loadMains() {
        if (UserManager.isLoggedIn()) {
            inMains = InMainUtils.getAscendingForUser();
        } else {
            inMains = InMainUtils.getFirstInMainsDefault();
        }
        if (inMains != null && inMains.size() > 0) {
            mRootView.getEmptyLayout().setVisibility(View.GONE);
        } else {
            mRootView.getEmptyLayout().setVisibility(View.VISIBLE);
        }
        return inMains;
    }

    /**
     * 刷新到期的循环提醒并保存
     */
    private void moveDueReminders() {
        // Works on all events from getAllAscendingInMains, not just the current user's list.
        List<InMain> mins = InMainUtils.getAllAscendingInMains();

        List<InMain> needSave = new ArrayList<>();
        for (InMain main : mins) {

            // An event is due when its millisecond date is at or before now; e.g. date 1000 with
            // now at 2000 is due. Only repeating events are refreshed here.
            if (main.getDate() <= System.currentTimeMillis() && main.getCirculate()) {
                DefaultData.refreshCirculate(main);
                needSave.add(main);

            }

        }

        // Writes back only the refreshed events; an empty list is passed when none were due.
        InMainUtils.saveInMains(needSave);

    }

    /**
     * 上传短信提醒
     */
    private String currentEdit;
    /**
     * Set in the loop just before each request and passed in immediately, so each request carries
     * its own event's values.
     */
    private String currentEventId;

    private void uploadMessages() {
        // Reads the current user without a null check; init only calls this while UserManager
        // reports a login.
        String userId = UserManager.getCurrentUser().getUserid();
        // The phone number comes from the "userPhone" preference.
        String phone = DataHelper.getStringSF(mRootView.getContext(), "userPhone");
        // One alert time is computed once and shared by every event's request.
        String alertTime = DateUtils.getNextReminderTime();
        List<InMain> mins = InMainUtils.getAllAscendingInMains();
        // One request for each event; with no events nothing is sent.
        for (InMain main : mins) {

            // A stored "isUpdate" of 0 sends no event id. Any other value sends the event's id.
            if (DataHelper.getIntergerSF(mRootView.getContext(), "isUpdate") == 0) {
                currentEventId = null;
            } else {
                currentEventId = String.valueOf(main.getId());

            }
            currentEdit = main.getEdit();

            // The subscribeOn nearest the source wins in RxJava, so the request runs on the io
            // scheduler. Results arrive on the main thread, the work is disposed with the view's
            // lifecycle, and errors go to errorHandler after the retries.
            mModel.messageService(userId, phone, alertTime, 0, currentEdit, currentEventId).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<SmsResultEntity>(errorHandler) {
                        // The response is received but not used.
                        @Override
                        public void onNext(SmsResultEntity entity) {
                        }
                    });
        }
    }


    /**
     * 删除过期的事项
     */
    private void deleteExpired() {

        // The list is loaded once, so the loop goes over this snapshot while rows are deleted from
        // the database.
        List<InMain> mins = InMainUtils.getAllAscendingInMains();


        for (InMain main : mins) {

            // Only one-off events are deleted; repeating ones are left to moveDueReminders, which
            // reload runs first.
            if (main.getDate() <= System.currentTimeMillis() && !main.getCirculate()) {

                DaoManager.getDaoSession().getInMainDao().deleteByKey(main.getId());


                // Runs once per deleted event, so with n expired events the adapter is reset 2n
                // times. It needs contentAdapter, so init must have run.
                contentAdapter.setItems(InMainUtils.getAllAscendingInMains());
                // Replaces the items set above with a fresh loadMains result.
                refreshContent();
            }

        }

    }


    /*排序*/
    private void sortFiltered() {


        // Same rule as the clockwise screen: a stored "sort" of 1 means ascending getDate,
        // anything else means descending getNowDate.
        boolean isSort = DataHelper.getIntergerSF(mRootView.getContext(), "sort") == 1;

        if (isSort) {
            Comparator<InMain> comparator = new Comparator<InMain>() {
                @Override
                public int compare(InMain o1, InMain o2) {
                    // Equal dates compare as equal, so the sort keeps their order.
                    if (o1.getDate() == o2.getDate()) {
                        return 0;
                    }
                    if (o1.getDate() >= o2.getDate()) {
                        return 1;
                    }
                    return -1;
                }
            };

            // Sorts in place and then shows the sorted list.
            Collections.sort(filteredMains, comparator);
            contentAdapter.setItems(filteredMains);
        } else {
            Comparator<InMain> comparator = new Comparator<InMain>() {
                @Override
                public int compare(InMain o1, InMain o2) {
                    // Equal dates compare as equal, so the sort keeps their order.
                    if (o1.getNowDate() == o2.getNowDate()) {
                        return 0;
                    }
                    if (o1.getNowDate() <= o2.getNowDate()) {
                        return 1;
                    }
                    return -1;
                }
            };

            Collections.sort(filteredMains, comparator);
            contentAdapter.setItems(filteredMains);
        }


    }

    /**
     * The uploads are only started for a logged-in user, because uploadMessages reads the current
     * user.
     */
    public void init() {
        initLabelAdapter();
        initContentAdapter();
        if (UserManager.isLoggedIn()) {
            uploadMessages();
        }

    }

    public void initLabelAdapter() {
        classEntities = DaoManager.getDaoSession().getClassEntityDao().loadAll();
        LinearLayoutManager labelManager = new LinearLayoutManager(mRootView.getContext());
        labelManager.setOrientation(RecyclerView.HORIZONTAL);
        mRootView.getLabelRecyclerView().setLayoutManager(labelManager);
        labelAdapter = new LabelClassAdapter(classEntities);
        mRootView.getLabelRecyclerView().setAdapter(labelAdapter);
        // Restores the highlight saved from the last tap.
        labelAdapter.selectedPosition = selectedIndex;
        /*点击切换标签*/
        labelAdapter.setOnLabelClickListener((label, position) -> {
            labelAdapter.selectedPosition = position;
            labelAdapter.notifyDataSetChanged();
            selectedIndex = position;
            currentLabel = label.getName();
            // A label with no events returns null here and falls to the else branch, which shows
            // an empty list.
            filteredMains = labelMap.get(currentLabel);
            if (filteredMains != null && filteredMains.size() > 0) {
                contentAdapter.setItems(filteredMains);
                sortFiltered();
                mRootView.getEmptyLayout().setVisibility(View.GONE);
            } else {
                filteredMains = new ArrayList<>();
                contentAdapter.setItems(filteredMains);
                sortFiltered();
                mRootView.getEmptyLayout().setVisibility(View.VISIBLE);
            }

        });
    }

    public void initContentAdapter() {
        // The adapter starts with the current inMains, which is empty until loadMains has run.
        contentAdapter = new CounterClockwiseAdapter(mRootView.getContext(), inMains);
        mRootView.getRecyclerView().setAdapter(contentAdapter);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(mRootView.getContext(), LinearLayoutManager.VERTICAL, false);
        mRootView.getRecyclerView().setHasFixedSize(true);
        mRootView.getRecyclerView().setLayoutManager(manager);
        contentAdapter.setItems(inMains);
        // Logs the reminder of each shown event; filteredMains is still empty unless groupByLabel
        // has run before.
        for (InMain main : filteredMains) {
            Log.d(TAG, "initContentAdapter: " + main.getRemind());
        }
        // Unlike the clockwise screen, this view stays open after the details screen starts.
        contentAdapter.setOnItemClickListener((view, position) -> {
            InMain inMain = contentAdapter.getItems().get(position);
            Bundle bundle = new Bundle();
            bundle.putParcelable("TempEvent", inMain);
            Intent intent = new Intent(mRootView.getContext(), DetailsActivity.class);
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
        });
    }

    /**
     * Due reminders are rolled forward and expired events deleted before the events are regrouped,
     * so no deleted event comes back. sortFiltered runs last so the current label's list is what
     * the adapter shows.
     */
    public void reload() {
        refreshLabels();
        moveDueReminders();
        deleteExpired();
        groupByLabel();
        sortFiltered();
    }


    /**
     * Does nothing before init. The receiver inMains is evaluated before loadMains reassigns the
     * field, so the copy goes into the cleared old list while the adapter gets the new one.
     */
    public void refreshContent() {
        if (contentAdapter != null) {
            inMains.clear();
            inMains.addAll(loadMains());
            contentAdapter.setItems(inMains);
        }
    }

    /**
     * Needs labelAdapter, so init must have run.
     */
    public void refreshLabels() {
        List<ClassEntity> list = DaoManager.getDaoSession().getClassEntityDao().loadAll();
        labelAdapter.setClasses(list);
    }


    /**
     * The map is rebuilt on every call, and the current label's list is picked from it at the end.
     */
    public void groupByLabel() {
        List<InMain> allInMain = loadMains();

        labelMap = new ArrayMap<>();

        for (InMain inMain : allInMain) {

            String name = inMain.getLabel();
            if (labelMap.keySet().contains(name)) {
                List<InMain> labelMains = labelMap.get(name);
                if (labelMains != null) {
                    labelMains.add(inMain);
                }
            } else {
                List<InMain> mins = new ArrayList<>();
                mins.add(inMain);
                labelMap.put(name, mins);
            }
        }

        // Stored after the loop, so the full list wins over any event label with this same name.
        labelMap.put(allLabel, allInMain);

        //按照label取出过滤后的数据
        filteredMains = labelMap.getOrDefault(currentLabel, new ArrayList<>());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown; requests that are still running were already bound to
        // the view's lifecycle.
        this.errorHandler = null;
    }
}
