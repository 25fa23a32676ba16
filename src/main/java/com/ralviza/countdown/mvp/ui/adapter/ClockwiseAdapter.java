/*
 * Shows, as cards, the InMain entries whose order flag is false. Each card has a title, a date
 * line, a number from DateUtils.computeCountdown, the theme font color and a background image.
 * While binding, onBindViewHolder writes the computed date parts, the number array and the color
 * back onto each InMain through its setters. Row taps go to the listener set through
 * setOnItemClickListener. setItems replaces the contents of the list object that the constructor
 * stored.
 */
package com.ralviza.countdown.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralviza.countdown.R;
import com.ralviza.countdown.app.ThemeResources;
import com.ralviza.countdown.app.util.DateUtils;
import com.ralviza.countdown.mvp.model.entity.InMain;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ClockwiseAdapter extends RecyclerView.Adapter<ClockwiseAdapter.ViewHolder> {
    private Context context;//运行上下文
    /**
     * The constructor replaces this initializer with the list passed in, so the adapter works
     * directly on the caller's list object.
     */
    List<InMain> items = new ArrayList<>();
    private ClockwiseItemClickListener itemClickListener;

    /**
     * Both public fields are overwritten on every bind. After a layout pass they hold the values
     * of the row bound last, not of any particular row.
     */
    public long[] dhms;
    public String currentTimeText;

    /**
     * 构造方法
     */
    public ClockwiseAdapter(Context context, List<InMain> items){
        this.context = context;
        this.items = items;
    }

    // 返回数据
    public List<InMain> getItems(){
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears the held list and refills it in place, then redraws every row. A null argument only
     * empties the list.
     */
    public void setItems(List<InMain> items) {
        this.items.clear();
        if(items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.c_item_bgImg)
        RoundedImageView cItemBgImg;
        @BindView(R.id.c_title)
        TextView cTitle;
        @BindView(R.id.accumulation)
        TextView accumulation;
        @BindView(R.id.c_small_num)
        TextView cSmallNum;
        @BindView(R.id.c_gone_)
        TextView cGone;
        @BindView(R.id.c_big_num)
        TextView cBigNum;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.targetTime)
        TextView targetTime;
        @BindView(R.id.c_time)
        TextView cTime;
        @BindView(R.id.cumulativeDay)
        TextView cumulativeDay;
        @BindView(R.id.c_day)
        TextView cDay;
        @BindView(R.id.c_item)
        RelativeLayout cItem;//父布局

        public ViewHolder(View view){
            super(view);
            // ButterKnife fills the @BindView fields through
            // ClockwiseAdapter$ViewHolder_ViewBinding, so a missing id throws here.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so that the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.clockwise_content_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final InMain main = items.get(position);
        // Entries whose order flag is true get nothing from this block. Only the click listener
        // below is set for them.
        if (!main.getOrder()){
            //判断是否选择农历或公历
            // 数据赋值
            holder.cTime.setText(main.getEdit());
            String calendarType = main.getCanendar() ? "农历" : "公历";
            Date date = new Date(main.getDate());
            String dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
            String weekday = DateUtils.getWeekday(date);
            // cancanendar holds the calendar type (农历 when getCanendar is true, 公历 when false),
            // the yyyy-MM-dd date and the weekday, in that order. They are joined with two spaces
            // for the date line and also stored on the entry.
            String[] cancanendar = new String[] {calendarType, dateFormat, weekday};
            currentTimeText = cancanendar[0] + "  " + cancanendar[1] + "  " + cancanendar[2];
            holder.cTime.setText(currentTimeText);
            main.setTempCancanendar(cancanendar);
            // This passes true, while CounterClockwiseAdapter passes false. Only the first element
            // of the result is shown, in three text views.
            dhms=DateUtils.computeCountdown(main.getDate(),true);
            main.setTempDhms(dhms);
            holder.cTitle.setText(main.getEdit());//备注内容
            holder.cSmallNum.setText(String.valueOf(dhms[0]));
            holder.cBigNum.setText(String.valueOf(dhms[0]));
            holder.cTime.setText(currentTimeText);
            holder.cDay.setText(String.valueOf(dhms[0]));
            //主题字体颜色
            final int fontColor = context.getResources().getColor(ThemeResources.fontColors[main.getFont()]);
            main.setFontColor(fontColor);
            holder.cTitle.setTextColor(fontColor);
            holder.cTime.setTextColor(fontColor);
            holder.cumulativeDay.setTextColor(fontColor);
            holder.cSmallNum.setTextColor(fontColor);
            holder.cBigNum.setTextColor(fontColor);
            holder.cGone.setTextColor(fontColor);
            holder.targetTime.setTextColor(fontColor);
            holder.accumulation.setTextColor(fontColor);
            holder.cDay.setTextColor(fontColor);

            // Every row drawn in this branch gets the same fixed progress value of 100.
            holder.progressBar.setProgress(100);//进度条
            // An imgdefault of -1 selects the entry's custom image.
            if (main.getImgdefault() == -1) {
                Glide.with(context).load(main.getImgcustomize()).into(holder.cItemBgImg);
            }
            // When there is no custom image, imgdefault 0 and imgdefault 1 both load
            // backgroundImages[0]. Any n above 1 loads index n-1, so for example 3 loads
            // backgroundImages[2]. Negative values load nothing.
            if(main.getImgcustomize() == null){
                if(main.getImgdefault() == 0){
                    Glide.with(context).load(ThemeResources.backgroundImages[0]).into(holder.cItemBgImg);
                }else if(main.getImgdefault() > 0){
                    Glide.with(context).load(ThemeResources.backgroundImages[main.getImgdefault() - 1]).into(holder.cItemBgImg);
                }
            }
        }
        // 条目点击回调
        holder.cItem.setOnClickListener(v -> itemClickListener.onItemClick(main, position));
    }

    /**
     * 为ItemClick设置
     */
    public void setOnItemClickListener(ClockwiseItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ClockwiseItemClickListener{
        void onItemClick(InMain item, int position);
    }
}
