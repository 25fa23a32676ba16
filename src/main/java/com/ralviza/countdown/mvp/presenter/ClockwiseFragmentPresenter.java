/*
 * Shows the user's countdown events in a vertical list, filtered by a horizontal bar of labels
 * loaded from the ClassEntity table. init builds both adapters. reload then refreshes the labels,
 * groups the loaded events into labelMap by label with the full list under "全部", and sorts and
 * shows the current label's list. Tapping a label swaps in that label's list. Tapping an event
 * opens DetailsActivity and closes this view. loadMains writes to clockwiseAdapter, so init must
 * run before reload, refresh or groupByLabel.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.ralviza.countdown.app.util.InMainUtils;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.base.contract.StaticsModel;
import com.ralviza.countdown.base.contract.RecyclerLayoutView;
import com.ralviza.countdown.db.DaoManager;
import com.ralviza.countdown.mvp.model.entity.ClassEntity;
import com.ralviza.countdown.mvp.model.entity.InMain;
import com.ralviza.countdown.mvp.ui.activity.DetailsActivity;
import com.ralviza.countdown.mvp.ui.adapter.ClockwiseAdapter;
import com.ralviza.countdown.mvp.ui.adapter.LabelClassAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ClockwiseFragmentPresenter extends BasePresenter<StaticsModel, RecyclerLayoutView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    /**
     * loadMains replaces this reference with the newly loaded list; it is not only filled in
     * place.
     */
    private List<InMain> inMains = new ArrayList<>();
    private ClockwiseAdapter clockwiseAdapter;
    private List<ClassEntity> classEntities;
    private LabelClassAdapter labelAdapter;
    /**
     * Starts equal to allLabel, so before any label is tapped the full list is shown.
     */
    private String currentLabel = "全部";
    /**
     * Null until groupByLabel runs. The label click listener reads it, so reload needs to run
     * before labels can be tapped.
     */
    private Map<String, List<InMain>> labelMap;
    /**
     * Key for the full event list. An event label with this same name is overwritten by the full
     * list when grouping ends.
     */
    private String allLabel = "全部";
    /**
     * The list being shown. It is the same object as the matching labelMap entry, and for "全部" it
     * is inMains itself, so sorting reorders those lists in place.
     */
    private List<InMain> filteredMains = new ArrayList<>();

    @Inject
    public ClockwiseFragmentPresenter(StaticsModel model, RecyclerLayoutView rootView) {
        super(model, rootView);
    }

    /**
     * Logged-in users get getDescendingForUser, others getFirstInMains. The result also toggles
     * the empty layout and is pushed to the adapter.
     */
    private List<InMain> loadMains() {

        if (UserManager.isLoggedIn()) {
            inMains = InMainUtils.getDescendingForUser();
        } else {
            inMains = InMainUtils.getFirstInMains();
        }

        // A null or empty result shows the empty layout.
        if (inMains != null && inMains.size() > 0) {
            mRootView.getEmptyLayout().setVisibility(View.GONE);
        } else {
            mRootView.getEmptyLayout().setVisibility(View.VISIBLE);
        }

        clockwiseAdapter.setItems(inMains);


        return inMains;
    }

    private void initLabelAdapter() {
        classEntities = DaoManager.getDaoSession().getClassEntityDao().loadAll();
        LinearLayoutManager labelManager = new LinearLayoutManager(mRootView.getContext());
        labelManager.setOrientation(RecyclerView.HORIZONTAL);
        mRootView.getLabelRecyclerView().setLayoutManager(labelManager);
        labelAdapter = new LabelClassAdapter(classEntities);
        mRootView.getLabelRecyclerView().setAdapter(labelAdapter);

        /*点击切换标签*/
        labelAdapter.setOnLabelClickListener((label, position) -> {
            // The highlight index is set before notifyDataSetChanged so that the redraw shows the
            // tapped label.
            labelAdapter.selectedPosition = position;
            labelAdapter.notifyDataSetChanged();
            currentLabel = label.getName();
            // A label with no events has no map entry, so get returns null and the else branch
            // below runs.
            filteredMains = labelMap.get(currentLabel);
            if (filteredMains != null && filteredMains.size() > 0) {
                clockwiseAdapter.setItems(filteredMains);
                sortMains();
                mRootView.getEmptyLayout().setVisibility(View.GONE);
            } else {
                // A fresh empty list keeps sortMains from sorting null and clears the shown items.
                filteredMains = new ArrayList<>();
                clockwiseAdapter.setItems(filteredMains);
                sortMains();
                mRootView.getEmptyLayout().setVisibility(View.VISIBLE);
            }
        });


    }

    private void initContentAdapter() {
        // The adapter starts with whatever inMains holds at init, which may be empty until a load
        // runs.
        clockwiseAdapter = new ClockwiseAdapter(mRootView.getContext(), inMains);
        mRootView.getRecyclerView().setAdapter(clockwiseAdapter);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(mRootView.getContext(), LinearLayoutManager.VERTICAL, false);
        mRootView.getRecyclerView().setHasFixedSize(true);
        mRootView.getRecyclerView().setLayoutManager(manager);
        clockwiseAdapter.setItems(inMains);

        clockwiseAdapter.setOnItemClickListener((view, position) -> {
            // The item comes from the adapter's current items, so the position matches the
            // filtered and sorted list on screen.
            InMain inMain = clockwiseAdapter.getItems().get(position);
            Intent intent = new Intent(mRootView.getContext(), DetailsActivity.class);
            intent.putExtra("TempEvent", inMain);
            // The "position" extra carries the event id, not the list index.
            intent.putExtra("position", inMain.getId());
            ArmsUtils.startActivity(intent);
            // The view is closed right after the details screen is started.
            mRootView.killMyself();
        });
    }


    /*排序*/
    private void sortMains() {

        // A stored "sort" of 1 sorts by getDate ascending. Any other value, including an unset
        // one, sorts by getNowDate descending. For example, dates 5, 3, 9 give 3, 5, 9, while the
        // same nowDate values give 9, 5, 3.
        boolean isSort = DataHelper.getIntergerSF(mRootView.getContext(), "sort") == 1;

        if (isSort) {
            Comparator<InMain> comparator = new Comparator<InMain>() {
                @Override
                public int compare(InMain o1, InMain o2) {
                    // Equal dates compare as equal, so the sort keeps their order.
                    if (o1.getDate() == o2.getDate()) {
                        return 0;
                    }
                    // Equal dates have already returned 0, so this is effectively a strict
                    // greater-than.
                    if (o1.getDate() >= o2.getDate()) {
                        return 1;
                    }
                    return -1;
                }
            };

            // Sorting happens in place, which also reorders the labelMap entry this list belongs
            // to; the setItems after it puts the order on screen.
            Collections.sort(filteredMains, comparator);
            clockwiseAdapter.setItems(filteredMains);
        } else {
            Comparator<InMain> comparator = new Comparator<InMain>() {
                @Override
                public int compare(InMain o1, InMain o2) {
                    // Equal dates compare as equal, so the sort keeps their order.
                    if (o1.getNowDate() == o2.getNowDate()) {
                        return 0;
                    }
                    // The reversed test puts the larger nowDate first.
                    if (o1.getNowDate() <= o2.getNowDate()) {
                        return 1;
                    }
                    return -1;
                }
            };

            Collections.sort(filteredMains, comparator);
            clockwiseAdapter.setItems(filteredMains);
        }


    }

    /**
     * Builds the label bar, then the content list; no events are loaded here.
     */
    public void init() {
        initLabelAdapter();
        initContentAdapter();
    }

    /**
     * 刷新倒计时数据
     */
    public void refresh() {
        // Does nothing before init. In inMains.addAll(loadMains()), Java evaluates the receiver
        // first, so the items are copied into the list just cleared while loadMains points the
        // field at the new list, which is what the adapter gets.
        if (clockwiseAdapter != null) {
            inMains.clear();
            inMains.addAll(loadMains());
            clockwiseAdapter.setItems(inMains);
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
     * Grouping picks the current label's list, and sortMains then sorts it and hands it to the
     * adapter.
     */
    public void reload() {
        refreshLabels();
        groupByLabel();
        sortMains();
    }


    public void groupByLabel() {

        // loadMains also shows the full list in the adapter before any filtering.
        List<InMain> allInMain = loadMains();

        // A new map on each call, so labels with no events left disappear.
        labelMap = new ArrayMap<>();

        for (InMain inMain : allInMain) {

            String name = inMain.getLabel();
            if (labelMap.keySet().contains(name)) {
                List<InMain> labelMains = labelMap.get(name);
                if (labelMains != null) {
                    labelMains.add(inMain);
                }
            } else {
                // The first event under a label creates that label's list.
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


    /**
     * Only the base teardown runs; the adapters and lists are not cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
