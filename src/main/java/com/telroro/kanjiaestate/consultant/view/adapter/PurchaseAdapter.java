/*
 * Supplies the pages of the purchase case pager, one per PurchaseCase, showing the user's
 * requirement fields as two-colour label and value pairs. Each value passes through getText, so
 * missing data shows a placeholder. Each page carries its case and position as tags for the shared
 * click listener, and getItem serves the outer adapter's page listener.
 */
package com.telroro.kanjiaestate.consultant.view.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;

import java.util.List;

public class PurchaseAdapter extends PagerAdapter {

    /**
     * HTML template in which %1$s is the grey label and %2$s the dark value, separated by a
     * non-breaking space; Html.fromHtml turns the font tags into coloured spans.
     */
    private String str = "<font color='#77808a'>%1$s</font>&nbsp;<font color='#3e4a59'>%2$s</font>";
    private String strPurpose = "购房目的：";
    private String strPay = "首付预算：";
    private String strTotal = "总价预算：";
    private String strArea = "目标面积：";
    private String strTitle = "用户%1$s的需求";
    /**
     * Placeholder shown for any null or empty requirement value.
     */
    private String emptyText = "保密";

    private List<ConsultantInfoEntity.PurchaseCase> items;
    private LayoutInflater inflater;
    private View.OnClickListener callbackListener;

    public PurchaseAdapter(List<ConsultantInfoEntity.PurchaseCase> items, LayoutInflater inflater, View.OnClickListener callbackListener) {
        this.items = items;
        this.inflater = inflater;
        this.callbackListener = callbackListener;
    }

    @NonNull
    @Override
    public View instantiateItem(@NonNull ViewGroup container, int position) {
        ConsultantInfoEntity.PurchaseCase purchaseCase = items.get(position);
        View view = inflater.inflate(R.layout.item_consultant_detail_purchse, null);
        TextView purchase_house_desc = view.findViewById(R.id.item_purchase_house_desc);
        TextView purchase_houses = view.findViewById(R.id.item_purchase_houses);
        purchase_houses.setText(purchaseCase.getProjects());
        purchase_house_desc.setText(purchaseCase.getProjectDesc());
        // The title is formatted from user_name without going through getText, so String.format
        // prints a null name as the text null.
        TextView title = view.findViewById(R.id.item_purchase_title);

        TextView purpose = view.findViewById(R.id.item_purchase_purpose);
        TextView area = view.findViewById(R.id.item_purchase_area);
        TextView pay = view.findViewById(R.id.item_purchase_pay);
        TextView total = view.findViewById(R.id.item_purchase_total);
        //设置内容
        title.setText(String.format(strTitle, purchaseCase.user_name));
        // For a null purchase_purpose, getText returns emptyText, so the row reads the purpose
        // label followed by the placeholder in the value colour.
        purpose.setText(Html.fromHtml(String.format(str, strPurpose, getText(purchaseCase.purchase_purpose))));
        area.setText(Html.fromHtml(String.format(str, strArea, getText(purchaseCase.require_acreage))));
        pay.setText(Html.fromHtml(String.format(str, strPay, getText(purchaseCase.require_price))));
        total.setText(Html.fromHtml(String.format(str, strTotal, getText(purchaseCase.total_price))));
        container.addView(view);
        //给view设置数据
        view.setTag(R.id.id_item_purchase_bean, purchaseCase);
        view.setTag(R.id.id_item_purchase_position, position);
        view.setOnClickListener(callbackListener);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem returns the page view as the key object.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The identity test works because each page view is its own key.
        return view == object;
    }

    public String getText(String data) {
        // TextUtils.isEmpty treats null and zero-length strings alike; whitespace-only text is
        // returned unchanged.
        if (TextUtils.isEmpty(data)) {
            return emptyText;
        }
        return data;
    }

    public ConsultantInfoEntity.PurchaseCase getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return items.get(position);
    }
}
