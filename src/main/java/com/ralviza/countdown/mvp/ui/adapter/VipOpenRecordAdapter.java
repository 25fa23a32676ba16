/*
 * Lists VIP purchase records, showing each record's creation time and the whole days left until
 * its end time. updateRecords refills the same list object the adapter was built with, so that
 * list must be mutable and is shared with the caller. Binding a row also saves the record's user
 * phone through DataHelper under the key userId, so the last row bound decides the stored value.
 */
package com.ralviza.countdown.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.utils.DataHelper;
import com.ralviza.countdown.R;
import com.ralviza.countdown.app.util.DateUtils;
import com.ralviza.countdown.mvp.model.entity.BuyVipRecord;

import java.util.List;

public class VipOpenRecordAdapter  extends RecyclerView.Adapter<VipOpenRecordAdapter.ViewHolder> {
    private List<BuyVipRecord.Bean> records  ;
    private Context context;
    public VipOpenRecordAdapter(Context context, List<BuyVipRecord.Bean> items) {
        this.context = context;
        this.records = items;
    }


    public void updateRecords(List<BuyVipRecord.Bean> items){
        // A null argument leaves the list empty after the clear.
        this.records.clear();
        if(items!=null) {
            this.records.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.records.size() ;
    }

    @Override
    public VipOpenRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vip_record_item, parent, false);
        return new VipOpenRecordAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VipOpenRecordAdapter.ViewHolder holder, int position) {
        if(records != null && records.size() > 0){
            BuyVipRecord.Bean bean = records.get(position);
            holder.openTime.setText(bean.getCreate_Time()+"");

            DateUtils.parseDate(bean.getCreate_Time());

            long between = DateUtils.parseDate(bean.getEnd_Time()) - System.currentTimeMillis() ;//得到两者的毫秒数

            // Integer division truncates toward zero, so 2.5 days left (216,000,000 ms) shows 2,
            // and an end time less than a day in the past also shows 0.
            long day = between/(24*3600*1000);
            String remainDays = String.valueOf(day);
            holder.remark.setText("剩余"+remainDays+"天");

            // This runs on every bind, so scrolling changes which record's phone is stored.
            DataHelper.setStringSF(context, "userId", bean.getUser_phone());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.remark) TextView remark;
        @BindView(R.id.openTime) TextView openTime;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
