package com.contrarywind.interfaces;

/** Stand-in for contrarywind WheelView IPickerViewData: the text a picker shows for an item. */
public interface IPickerViewData {
    String getPickerViewText();
}
