// Stand-in for Android-PickerView (not served): the item type whose text an options picker shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
