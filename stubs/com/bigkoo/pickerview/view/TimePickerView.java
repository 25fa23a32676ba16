// Stand-in for Android-PickerView (not served): a date/time picker shown as a platform dialog with one
// NumberPicker column per field that setType turns on (年 月 日 时 分 秒), each followed by its label.
// 确定 hands the chosen date to OnTimeSelectListener; fields without a column keep the start date's value.
// Lunar mode is only a kept flag: the columns are always solar.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void show() {
        Calendar start = (Calendar) (mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance()).clone();
        LinearLayout row = new LinearLayout(mPickerOptions.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        NumberPicker[] columns = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int value = start.get(field);
            if (field == Calendar.MONTH) {
                columns[i] = newColumn(1, 12, value + 1);
            } else if (field == Calendar.YEAR) {
                columns[i] = newColumn(START_YEAR, END_YEAR, value);
            } else {
                columns[i] = newColumn(start.getActualMinimum(field), start.getActualMaximum(field), value);
            }
            if (mPickerOptions.type[i]) {
                row.addView(columns[i]);
                TextView label = new TextView(mPickerOptions.context);
                label.setText(mPickerOptions.labels[i]);
                label.setTextColor(mPickerOptions.textColorCenter);
                label.setTextSize(mPickerOptions.textSizeContent);
                row.addView(label);
            }
        }
        // 年、月变了,日的上限跟着变
        NumberPicker.OnValueChangeListener dayRange = (picker, oldVal, newVal) -> {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(columns[0].getValue(), columns[1].getValue() - 1, 1);
            columns[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        columns[0].setOnValueChangedListener(dayRange);
        columns[1].setOnValueChangedListener(dayRange);
        dayRange.onValueChange(columns[1], 0, 0);

        showDialog(row, () -> {
            Calendar chosen = (Calendar) start.clone();
            chosen.set(Calendar.DAY_OF_MONTH, 1);
            chosen.set(Calendar.MILLISECOND, 0);
            for (int i = 0; i < FIELDS.length; i++) {
                if (mPickerOptions.type[i]) {
                    chosen.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? columns[i].getValue() - 1 : columns[i].getValue());
                }
            }
            if (!mPickerOptions.type[2]) {
                chosen.set(Calendar.DAY_OF_MONTH, Math.min(start.get(Calendar.DAY_OF_MONTH),
                        chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
            // The view argument is always null here. Android-PickerView passes the view that was
            // clicked to confirm.
            mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), null);
        });
    }

    /**
     * Android-PickerView redraws the shown columns in lunar form when this changes. Here no column
     * changes, and the date handed to the listener stays solar.
     */
    public void setLunarCalendar(boolean lunar) {
        mPickerOptions.isLunarCalendar = lunar;
    }

    public boolean isLunarCalendar() {
        return mPickerOptions.isLunarCalendar;
    }
}
