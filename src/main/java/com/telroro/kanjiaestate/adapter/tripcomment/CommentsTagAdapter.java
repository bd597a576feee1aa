package com.telroro.kanjiaestate.adapter.tripcomment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.TripCommentRes;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Supplies the tag views of a flow layout from a list whose items must be TripCommentRes.OneInfo.
 * Each call inflates a fresh rv_item_trip_comment view without attaching it to the parent and
 * shows the item's name in its text view.
 */
public class CommentsTagAdapter extends TagAdapter {

    public CommentsTagAdapter(List datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_trip_comment, parent, false);
        TextView tvUserCommentCheck = inflate.findViewById(R.id.tv_user_comment_check);

        TripCommentRes.OneInfo tag = (TripCommentRes.OneInfo) getItem(position);

        tvUserCommentCheck.setText(tag.name);
        return inflate;
    }

}
