/*
 * Shows sort options as text rows and colors the row whose layout position equals the stored
 * selection with the highlight color, and every other row gray; setCheckItem moves the selection
 * and redraws the list.
 */
package com.telroro.kanjiaestate.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataFilterEntity;

public class CounselorListSortAdapter extends BaseQuickAdapter<CounselorDataFilterEntity.SortList, BaseViewHolder> {

    public CounselorListSortAdapter() {
        super(R.layout.item_text);
    }

    /**
     * Starts at 0, so the first row is highlighted until setCheckItem is called.
     */
    private int mCurrentPosition;

    public void setCheckItem(int position) {
        mCurrentPosition = position;
        // A full refresh rebinds every row, so the previously highlighted row turns gray again.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CounselorDataFilterEntity.SortList item) {
        if (item != null) {
            helper.setText(R.id.text_item_text, item.getName());
            int position = helper.getLayoutPosition();
            if (mCurrentPosition == position) {
                helper.setTextColor(R.id.text_item_text, mContext.getResources().getColor(R.color.colorKanJia));
            } else {
                helper.setTextColor(R.id.text_item_text, mContext.getResources().getColor(R.color.colorGray));
            }
        }

    }

}
