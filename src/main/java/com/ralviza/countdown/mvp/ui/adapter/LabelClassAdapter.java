/*
 * Lists label classes as tappable text rows and highlights one of them with a visible check image
 * and a larger font. setClasses swaps the list and redraws every row, and during binding the
 * public selectedPosition picks the highlighted row. Tapping a label's text passes the ClassEntity
 * and its position to the listener, and the adapter leaves any update of selectedPosition to
 * whoever handles that tap.
 */
package com.ralviza.countdown.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviza.countdown.R;
import com.ralviza.countdown.mvp.model.entity.ClassEntity;

import java.util.List;

public class LabelClassAdapter extends RecyclerView.Adapter<LabelClassAdapter.ViewHolder> {
    private List<ClassEntity> classes;
    /**
     * Index of the highlighted label; 0 highlights the first one.
     */
    public int selectedPosition = 0;

    public LabelClassAdapter(List<ClassEntity> classes) {
        this.classes = classes;
    }

    public void setClasses(List<ClassEntity> classes) {
        this.classes = classes;
        // A full refresh is used because the new list may differ from the old one in both size and
        // content.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.classes.size();
    }

    @NonNull
    @Override
    public LabelClassAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.labelclass, parent, false);
        return new LabelClassAdapter.ViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelClassAdapter.ViewHolder holder, int position) {
        //设置标签名称
        ClassEntity classEntity = this.classes.get(position);
        holder.labelClassItemText.setText(classEntity.getName());
        // Only the text view is clickable, not the whole row; the entity and position are captured
        // at bind time.
        holder.labelClassItemText.setOnClickListener(view -> {
            clickListener.onLabelClick(classEntity, position);
        });

        //默认高亮第一项
        if (position == 0) {
            holder.labelClassItemImg.setVisibility(View.VISIBLE);
            holder.labelClassItemText.setTextSize(18);
        }

        //如果选中，显示勾号，放大字号表示选中状态
        if (position == selectedPosition) {
            // This branch decides the final state for every row, so the row at position 0 keeps
            // the highlight only when selectedPosition is 0; sizes are in sp, 18 when selected and
            // 14 otherwise.
            holder.labelClassItemImg.setVisibility(View.VISIBLE);
            holder.labelClassItemText.setTextSize(18);
        } else {
            holder.labelClassItemImg.setVisibility(View.GONE);
            holder.labelClassItemText.setTextSize(14);
        }

    }

    //label标签点击后的监听事件
    private OnLabelClickListener clickListener;

    //设置标签点击事件
    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.clickListener = listener;
    }

    //label标签点击事件
    public interface OnLabelClickListener {
        void onLabelClick(ClassEntity classEntity, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.labelClass_item_text) TextView labelClassItemText;
        @BindView(R.id.labelClass_item_img) ImageView labelClassItemImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
