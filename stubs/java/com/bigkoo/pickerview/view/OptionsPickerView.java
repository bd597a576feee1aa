package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView OptionsPickerView: a list dialog of the first-level options; for two
 * levels the chosen first level's second-level options follow in a second list.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> options1 = new ArrayList<>();
    private List<List<T>> options2;
    private int select2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int select2) {
        this.context = context;
        this.listener = listener;
        this.select2 = select2;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1 == null ? new ArrayList<>() : options1;
        this.options2 = options2;
    }

    public void setSelectOptions(int option1, int option2) {
        this.select2 = option2;
    }

    public void show() {
        new AlertDialog.Builder(context).setItems(texts(options1), (d, i) -> {
            if (options2 == null || i >= options2.size()) {
                listener.onOptionsSelect(i, select2, 0, null);
            } else {
                new AlertDialog.Builder(context).setItems(texts(options2.get(i)),
                        (d2, j) -> listener.onOptionsSelect(i, j, 0, null)).show();
            }
        }).show();
    }

    private static CharSequence[] texts(List<?> items) {
        CharSequence[] out = new CharSequence[items.size()];
        for (int i = 0; i < out.length; i++) {
            Object o = items.get(i);
            out[i] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
        }
        return out;
    }
}
