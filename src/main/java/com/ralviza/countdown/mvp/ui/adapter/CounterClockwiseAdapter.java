/*
 * Shows, as cards, the InMain entries whose order flag is true. Each card has a title, a date
 * line, two day counts, a progress bar and a background image. For each such row, onBindViewHolder
 * works out the date parts and the array from DateUtils.computeCountdown, stores them and the
 * theme font color on the entry, and then fills the views. The total span comes from
 * DateUtils.daysBetween over the entry's date and now-date. The bar shows what remains of that
 * span after subtracting the array's first element. Taps are passed, with the row position, to the
 * listener set through setOnItemClickListener.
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
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CounterClockwiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * This is the same list object the caller passed. setItems clears and refills it in place.
     */
    private List<InMain> items;
    /**
     * A scratch field that every bind overwrites, so it only refers to the row bound most
     * recently.
     */
    private InMain currentItem;
    private CounterClockwiseItemClickListener itemClickListener;
    /**
     * Public, and overwritten on each bind with the color of the row bound last.
     */
    public int fontColor;


    public CounterClockwiseAdapter(Context context, List<InMain> items) {
        this.context = context;
        this.items = items;
    }

    public List<InMain> getItems(){
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        currentItem = items.get(position);
        // Rows whose order flag is false get no text, colors, image or click listener here.
        if (currentItem.getOrder()) {
            String calendarType = currentItem.getCanendar() ? "农历" : "公历";
            Date date = new Date(currentItem.getDate());
            String dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
            String weekday = DateUtils.getWeekday(date);
            String[] cancanendar = new String[] {calendarType, dateFormat, weekday};
            String sumDates = cancanendar[0] + "  " +cancanendar[1] + "  "+cancanendar[2];
            currentItem.setTempCancanendar(cancanendar);
            // This passes false, where ClockwiseAdapter passes true. Only the first element of the
            // result is used below.
            long[] dhms=DateUtils.computeCountdown(currentItem.getDate(),false);
            currentItem.setTempDhms(dhms);
            //主题字体颜色
            fontColor = context.getResources().getColor(ThemeResources.fontColors[currentItem.getFont()]);
            currentItem.setFontColor(fontColor);
            // The cast holds because onCreateViewHolder only ever returns this ViewHolder class.
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.ccTitle.setText(currentItem.getEdit());
            viewHolder.ccTime.setText(sumDates);
            viewHolder.ccSmallDay.setText(String.valueOf(dhms[0]));
            viewHolder.ccTitle.setTextColor(currentItem.getFontColor());//设置字体颜色
            viewHolder.ccTime.setTextColor(fontColor);
            viewHolder.ccSmallDay.setTextColor(fontColor);
            viewHolder.surplusDay.setTextColor(fontColor);
            viewHolder.gone.setTextColor(fontColor);
            viewHolder.separator.setTextColor(fontColor);
            viewHolder.targetTime.setTextColor(fontColor);
            viewHolder.smallNum.setTextColor(fontColor);
            viewHolder.bigNum.setTextColor(fontColor);


            // Example: a span of 30 days with 12 as the array's first element gives bigNum 30,
            // smallNum 18 and a bar at 18 of 30.
            long allDate = DateUtils.daysBetween(currentItem.getDate(),currentItem.getNowDate());//总天数
            viewHolder.bigNum.setText(String.valueOf(allDate));
            viewHolder.smallNum.setText(String.valueOf(allDate-dhms[0]));
            // Both values are cast to int because ProgressBar takes ints. A span of 0 gives a bar
            // whose max is 0.
            viewHolder.progressBar.setMax((int) allDate);//进度条
            viewHolder.progressBar.setProgress((int) (allDate-dhms[0]));
            // 条目点击回调，传入本条目的数据
            final InMain clickedItem = currentItem;
            viewHolder.ccItem.setOnClickListener(v -> {
                itemClickListener.onItemClick(clickedItem,position);
            });

            // An imgdefault of -1 loads the entry's custom image.
            if (currentItem.getImgdefault() == -1) {
                Glide.with(context).load(currentItem.getImgcustomize()).into(viewHolder.ccItemBgImg);
            }

            // When there is no custom image, imgdefault 0 and imgdefault 1 both load
            // backgroundImages[0], and any n above 1 loads index n-1. For example, 4 loads
            // backgroundImages[3].
            if(currentItem.getImgcustomize() == null){
                if(currentItem.getImgdefault() == 0){
                    Glide.with(context).load(ThemeResources.backgroundImages[0]).into(viewHolder.ccItemBgImg);
                }else if(currentItem.getImgdefault() > 0){
                    Glide.with(context).load(ThemeResources.backgroundImages[currentItem.getImgdefault() - 1]).into(viewHolder.ccItemBgImg);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.counterclockwise_content_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every position its own view type, so RecyclerView only
        // reuses a holder for that same position. onCreateViewHolder ignores viewType and always
        // inflates the same layout.
        return position;
    }

    /**
     * A null argument only empties the list. notifyDataSetChanged then rebinds every visible row.
     */
    public void setItems(List<InMain> items) {
        this.items.clear();
        if(items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(CounterClockwiseItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface CounterClockwiseItemClickListener{
        void onItemClick(InMain item, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cc_item_bgImg)
        RoundedImageView ccItemBgImg;
        @BindView(R.id.cc_title)
        TextView ccTitle;
        @BindView(R.id.small_num)
        TextView smallNum;
        @BindView(R.id.big_num)
        TextView bigNum;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.cc_small_day)
        TextView ccSmallDay;
        @BindView(R.id.cc_time)
        TextView ccTime;
        @BindView(R.id.cc_item_small)
        RelativeLayout ccItem;//父布局
        @BindView(R.id.surplusDay)
        TextView surplusDay;
        @BindView(R.id.gone)
        TextView gone;
        @BindView(R.id.gone_)
        TextView separator;
        @BindView(R.id.targetTime)
        TextView targetTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the fields through CounterClockwiseAdapter$ViewHolder_ViewBinding,
            // which binds separator from the id gone_.
            ButterKnife.bind(this, itemView);
        }
    }
}
