/*
 * Feeds a background picker whose first row is an add tile and whose other rows show background
 * images loaded with Glide. Row positions are offset by one against bgItems, view types separate
 * the add tile from the image rows, and the public selectedPosition picks which image row shows
 * its check mark. Taps on either kind of row report the raw adapter position to the
 * OnItemClickListener.
 */
package com.ralviza.countdown.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralviza.countdown.R;
import com.ralviza.countdown.mvp.model.entity.InBgEntity;

import java.util.List;

public class IncreaseBgAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<InBgEntity> bgItems;
    /**
     * Serves both as the position of the add tile and as its view type.
     */
    private static int addItemType = 0;

    /**
     * Starts at 1, the first image row, because row 0 is the add tile; -1 leaves every row
     * unmarked.
     */
    public int selectedPosition = 1;

    public IncreaseBgAdapter(Context context, List<InBgEntity> items) {
        this.context = context;
        this.bgItems = items;
    }

    @Override
    public int getItemCount() {
        // One extra row for the add tile, so three backgrounds give four rows.
        return bgItems.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == addItemType){
            AddViewHolder avholder = (AddViewHolder)holder;
            //添加点击事件
            avholder.inBgImg.setOnClickListener(view -> {
                clickListener.onItemClick(position);
            });
        }else{
            ViewHolder vholder = (ViewHolder) holder;
            //加载图片
            if (position != 0) {
                // Row p shows bgItems[p - 1], so row 2 loads the second background.
                Glide.with(this.context).load(this.bgItems.get(position - 1).getImgId()).into(vholder.iItem2Img);
            }
            if (position == 1 && selectedPosition == 1) {
                vholder.iItemChoice.setVisibility(View.VISIBLE);
            }else if (selectedPosition == -1){
                vholder.iItemChoice.setVisibility(View.GONE);
            }
            // This comparison settles the final visibility: only the row equal to selectedPosition
            // shows the mark, and with -1 no row matches.
            if (position == selectedPosition) {
                vholder.iItemChoice.setVisibility(View.VISIBLE);
            } else {
                vholder.iItemChoice.setVisibility(View.GONE);
            }

            //添加点击事件
            vholder.itemView.setOnClickListener(view -> {
                // The listener receives the adapter position, not the bgItems index, which is one
                // lower.
                clickListener.onItemClick(position);
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //添加item
        if (viewType == addItemType){
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.in_add_bg, parent, false);
            return new AddViewHolder(itemView);
        }
        // Every non-zero view type falls through to the image row layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.in_bg_item, parent, false);
        return new ViewHolder(itemView);
    }

    //添加item点击监听器
    private OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to type 0 and any other position uses its own index as its type, so each
        // image row has a distinct type and a recycled holder is reused only at the same position.
        return position == addItemType ? addItemType : position;
    }

    //具体增加bg的
    public class AddViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.in_bg_img) ImageView inBgImg;
        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.i_item2_img)
        ImageView iItem2Img;
        @BindView(R.id.i_item_choice)
        ImageView iItemChoice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //添加item点击
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
