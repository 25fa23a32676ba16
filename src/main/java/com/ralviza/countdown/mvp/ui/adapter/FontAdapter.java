/*
 * Shows a list of fonts in a RecyclerView, each row a preview image loaded with Glide plus a text
 * label, and draws one row as selected. The public selectedPosition decides which label is
 * selected during binding, while a tap only forwards the row position to the listener set through
 * setOnFontClickListener. The adapter never changes selectedPosition itself, so the caller must
 * update it and rebind the rows for the highlight to move.
 */
package com.ralviza.countdown.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralviza.countdown.R;
import com.ralviza.countdown.mvp.model.entity.InFontEntity;

import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    private Context context;
    private List<InFontEntity> fonts;
    /**
     * Index of the highlighted row; 0 highlights the first font until the caller changes it.
     */
    public int selectedPosition = 0;
    public FontAdapter(Context context, List<InFontEntity> inFontEntities) {
        super();
        this.context = context;
        this.fonts = inFontEntities;
    }

    @NonNull
    @Override
    public FontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.in_font_item, parent, false);
        return new FontViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FontViewHolder holder, int position) {
        InFontEntity font = this.fonts.get(position);
        Glide.with(this.context).load(font.getFontImg()).into(holder.fontImg);
        holder.fontText.setText(font.getFontText());

        //设置选中状态
        if (position == selectedPosition) {
            // Both branches set the flag explicitly because a recycled holder keeps the selected
            // state of the row it showed before.
            holder.fontText.setSelected(true);
        } else {
            holder.fontText.setSelected(false);
        }

        //点击类型
        holder.itemView.setOnClickListener(view -> {
            // The position is captured at bind time, and the listener must be set before the first
            // tap because this call is not null-checked.
            clickListener.onFontClick(position);
        });


    }

    @Override
    public int getItemCount() {
        return this.fonts.size();
    }


    public class FontViewHolder extends RecyclerView.ViewHolder{
        ImageView fontImg;
        TextView fontText;
        public FontViewHolder(@NonNull View itemView) {
            super(itemView);

            fontImg = itemView.findViewById(R.id.in_font_item_img);
            fontText = itemView.findViewById(R.id.in_font_item_text);
        }
    }


    //使用字体监听器
    private OnFontClickListener clickListener;

    //设置字体样式点击事件
    public void setOnFontClickListener(OnFontClickListener listener) {
        this.clickListener = listener;
    }

    //字体点击事件
    public interface OnFontClickListener {
        void onFontClick(int position);
    }
}
