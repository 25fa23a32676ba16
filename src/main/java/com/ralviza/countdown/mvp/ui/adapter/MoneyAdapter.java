/*
 * Shows price tiers as selectable cards, each with a mark text and a price prefixed by the yuan
 * sign. Binding the row whose position equals selectedPosition marks its layout and texts as
 * selected and copies that tier's price into selectedPrice, so selectedPrice reflects a new choice
 * only after that row is bound again. Taps report the position to OnMoneyClickListener, and
 * updateItems replaces the list and redraws every row.
 */
package com.ralviza.countdown.mvp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.countdown.R;
import com.ralviza.countdown.mvp.model.entity.MoneyEntity;

import java.util.List;

public class MoneyAdapter extends RecyclerView.Adapter<MoneyAdapter.MoneyViewHolder> {
    private List<MoneyEntity.List> items;
    public int selectedPosition = 0;
    /**
     * Stays null until the selected row is bound for the first time.
     */
    public String selectedPrice;
    public MoneyAdapter(Context context, List<MoneyEntity.List> items) {
        this.items = items;
    }


    /**
     * selectedPosition is not reset here, so it must still fall inside the new list for any row to
     * appear selected.
     */
    public void updateItems(List<MoneyEntity.List> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public MoneyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_money, parent, false);
        return new MoneyViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull MoneyAdapter.MoneyViewHolder holder, int position) {
        MoneyEntity.List tier = items.get(position);
        holder.markText.setText(tier.getMark());
        // A price string "30" is shown as "￥30".
        holder.priceText.setText("￥" + tier.getPrice());

        //设置选中状态并记录选中价格
        if (selectedPosition == position) {
            // The layout and both texts carry the same selected flag, and the else branch clears
            // it again for recycled holders.
            holder.moneyLayout.setSelected(true);
            holder.markText.setSelected(true);
            holder.priceText.setSelected(true);
            this.selectedPrice = tier.getPrice();
            Log.d("Permission", "onBindViewHolder: " + this.selectedPrice);
        } else {
            holder.moneyLayout.setSelected(false);
            holder.markText.setSelected(false);
            holder.priceText.setSelected(false);
        }

        holder.moneyLayout.setOnClickListener(view -> {
            // The whole card is the tap target.
            clickListener.onMoneyClick(position);
        });
    }

    public class MoneyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout moneyLayout;
        TextView markText;
        TextView priceText;

        public MoneyViewHolder(View itemView) {
            super(itemView);
            markText = itemView.findViewById(R.id.message_vip);
            priceText = itemView.findViewById(R.id.message_money);
            moneyLayout = itemView.findViewById(R.id.money);
        }
    }

    //金额点击监听器
    private OnMoneyClickListener clickListener;

    //设置金额点击监听器
    public void setOnMoneyClickListener(OnMoneyClickListener listener) {
        this.clickListener = listener;
    }

    //金额点击接口
    public interface OnMoneyClickListener {
        void onMoneyClick(int position);
    }
}
