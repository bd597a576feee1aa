package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/** Stand-in for Android-PickerView OptionsPickerView: one or two linked columns of options. */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final boolean restoreItem;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private int pendingOption1;
    private int pendingOption2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int submitColor, int cancelColor,
                             int titleBgColor, boolean restoreItem) {
        super(context, submitColor, cancelColor, titleBgColor);
        this.listener = listener;
        this.restoreItem = restoreItem;
        wheel1 = new NumberPicker(context);
        wheel2 = new NumberPicker(context);
        wheel1.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel2.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(newVal, restoreItem ? 0 : wheel2.getValue()));
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        fill(wheel1, options1Items, pendingOption1);
        fillSecond(wheel1.getValue(), pendingOption2);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        pendingOption1 = option1;
        pendingOption2 = option2;
        if (options1Items != null && option1 < options1Items.size()) {
            wheel1.setValue(option1);
            fillSecond(option1, option2);
        }
    }

    private void fillSecond(int option1, int option2) {
        boolean linked = options2Items != null && option1 < options2Items.size();
        wheel2.setVisibility(linked ? View.VISIBLE : View.GONE);
        if (linked) {
            fill(wheel2, options2Items.get(option1), option2);
        }
    }

    private static <E> void fill(NumberPicker wheel, List<E> items, int selected) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            E item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(selected, texts.length - 1));
    }

    @Override
    protected void returnData(View submit) {
        if (listener != null && options1Items != null && !options1Items.isEmpty()) {
            // The third index is always 0, because only two columns exist in this stub; the
            // library also offers a three-column setPicker and reports its third wheel.
            listener.onOptionsSelect(wheel1.getValue(), wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0, 0, submit);
        }
    }
}
