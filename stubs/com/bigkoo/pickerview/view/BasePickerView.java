// Stand-in for Android-PickerView (not served): shows a picker's content in a plain platform
// AlertDialog with a title bar and the 取消/确定 buttons.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;

    protected BasePickerView(PickerOptions pickerOptions) {
        this.mPickerOptions = pickerOptions;
    }

    /** 建一个显示 content 的对话框;点确定时执行 onSubmit */
    protected void showDialog(View content, Runnable onSubmit) {
        TextView title = new TextView(mPickerOptions.context);
        title.setText(mPickerOptions.textContentTitle);
        title.setTextColor(mPickerOptions.textColorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeTitle);
        title.setBackgroundColor(mPickerOptions.bgColorTitle);
        title.setGravity(Gravity.CENTER);
        int padding = dp(12);
        title.setPadding(padding, padding, padding, padding);

        // By default Android-PickerView lays the picker over the bottom of the activity's window
        // with its own title bar and buttons. This stub shows it in an AlertDialog instead, with
        // the custom title and the dialog's own buttons standing in for that bar.
        AlertDialog dialog = new AlertDialog.Builder(mPickerOptions.context)
                .setCustomTitle(title)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (DialogInterface d, int which) -> onSubmit.run())
                .create();
        dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        dialog.show();
        styleButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), mPickerOptions.textColorConfirm);
        styleButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), mPickerOptions.textColorCancel);
    }

    /** 一列滚轮,文字颜色和大小按设置 */
    protected NumberPicker newColumn(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(mPickerOptions.context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setTextColor(mPickerOptions.textColorCenter);
        picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                mPickerOptions.textSizeContent, mPickerOptions.context.getResources().getDisplayMetrics()));
        return picker;
    }

    private void styleButton(Button button, int color) {
        if (button != null) {
            button.setTextColor(color);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mPickerOptions.context.getResources().getDisplayMetrics());
    }
}
