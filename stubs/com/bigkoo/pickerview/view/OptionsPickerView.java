// Stand-in for Android-PickerView (not served): a one-column options picker shown as a platform dialog
// with a NumberPicker listing each item's text (IPickerViewData's text, else toString()).
// 确定 hands the chosen index to OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> mOptionsItems;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        this.mOptionsItems = optionsItems;
    }

    public void show() {
        String[] texts = new String[mOptionsItems.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = mOptionsItems.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        NumberPicker column = newColumn(0, texts.length - 1, 0);
        column.setDisplayedValues(texts);
        column.setValue(mPickerOptions.option1);
        column.setWrapSelectorWheel(false);
        showDialog(column, () -> mPickerOptions.optionsSelectListener.onOptionsSelect(column.getValue(), 0, 0, null));
    }
}
