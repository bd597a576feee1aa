/*
 * Draws the review header's category tags as one row of chips, each labelled title(num); for
 * example, a title with num 12 shows as that title followed by (12). mValue holds the selected
 * value and decides which chip gets the blue background and white text. setNewData replaces the
 * list and redraws it, while setValue only stores the value. Tapping a chip hands its CateInfo and
 * position to the listener set through setOnItemTagClickListener, which the fragment uses to
 * reload the reviews.
 */
package com.telroro.kanjiaestate.fragment.comment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

class UserCommentTagAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private List<UserCommentRes.CateInfo> mCateInfoList;
    /**
     * Starts as "1", so the chip with value "1" is highlighted before any click; mValue has to
     * stay non-null because binding calls equals on it.
     */
    private String mValue = "1";
    private OnItemTagClickListener mOnItemTagClickListener;
    public UserCommentTagAdapter(Context context) {
        mContext = context;
    }

    public void setNewData(List<UserCommentRes.CateInfo> cateInfoList) {
        // Passing null leaves getItemCount at 0, which empties the row.
        this.mCateInfoList = cateInfoList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(mContext)
                .inflate(R.layout.rv_item_ques_tag_check, parent, false);

        return new TagViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagViewHolder tagViewHolder = (TagViewHolder)holder;

        // position indexes mCateInfoList directly, because this adapter has no header or footer
        // offset.
        UserCommentRes.CateInfo cateInfo = mCateInfoList.get(position);
        String value = cateInfo.value;
        if (mValue.equals(value)) {
            tagViewHolder.setData(cateInfo, true);
        } else {
            tagViewHolder.setData(cateInfo, false);

        }

    }

    @Override
    public int getItemCount() {
        return mCateInfoList == null ? 0 : mCateInfoList.size();
    }


    public void setValue(String value) {
        mValue = value;
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ques_tag)
        TextView tvMessageCheck;
        public TagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // getLayoutPosition gives the row's current position. A listener has to be set
                    // before any tap, or this throws a NullPointerException.
                    mOnItemTagClickListener.onItemTagClickListener(mCateInfoList.get(getLayoutPosition()),getLayoutPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        public void setData(UserCommentRes.CateInfo cateInfo, boolean checked) {
            if (checked) {
                tvMessageCheck.setBackgroundResource(R.drawable.color_juli_blue_shap);
                tvMessageCheck.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            } else {
                tvMessageCheck.setBackgroundResource(com.telroro.kanjiaestate.R.drawable.color_f4_shap);
                tvMessageCheck.setTextColor(mContext.getResources().getColor(R.color.colorText));


            }
            tvMessageCheck.setText(cateInfo.title+"("+cateInfo.num+")");

        }
    }

    public interface OnItemTagClickListener {
        void onItemTagClickListener(UserCommentRes.CateInfo cateInfo, int position);
    }
    public void setOnItemTagClickListener(OnItemTagClickListener onItemTagClickListener) {
        mOnItemTagClickListener = onItemTagClickListener;
    }
}
