/*
 * A RecyclerView adapter for question tag chips that also handles clicks. setListData replaces the
 * list and refreshes every row, setValue picks which tag value is highlighted, and setFromMoudle
 * stores a module string that is returned with each click. Each holder binds its TextView through
 * ButterKnife and reports taps to the listener given to setOnItemTagClickListener, passing the
 * tag, its position and the module string.
 */
package com.telroro.kanjiaestate.adapter.question;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 提问标签
 */

public class QuesTagAdapter extends RecyclerView.Adapter {

    private List<QuestionRes.QuesTagInfo> mTagList;
    private Context mContext;
    /**
     * Highlighted tag value. Every bind calls equals on it, so it must not be null; it starts at
     * "0".
     */
    private String mValue = "0";
    private String mFromModule;
    public interface OnItemTagClickListener {
        void onItemTagClickListener(QuestionRes.QuesTagInfo quesTagInfo,int position,String mFromModule);
    }
    private QuesTagAdapter.OnItemTagClickListener mOnItemTagClickListener;
    private RecyclerView mRvQuesTag;

    public QuesTagAdapter(Context context){
        this.mContext = context;
    }

    public QuesTagAdapter(Context context,RecyclerView recyclerView){
        this.mContext = context;
        this.mRvQuesTag = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout params on the layout's root element are not applied to
        // the item view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_ques_tag_check,null);
        return new QuesTagHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuesTagHolder quesTagHolder = (QuesTagHolder) holder;
        QuestionRes.QuesTagInfo quesTagInfo = mTagList.get(position);
        String value = quesTagInfo.value;
        // A tag is marked selected only when its value equals mValue. setValue alone does not
        // rebind rows, so the owner must refresh the adapter to move the highlight.
        if (mValue.equals(value)) {
            quesTagHolder.setData(quesTagInfo,position,true);
        } else {
            quesTagHolder.setData(quesTagInfo,position,false);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setListData is
        // called.
        return mTagList == null ?  0 : mTagList.size();
    }

    public void setListData(List<QuestionRes.QuesTagInfo> list) {
        mTagList = list;
        notifyDataSetChanged();
    }

    public void setFromMoudle(String fromMoudle) {
        mFromModule = fromMoudle;
    }

    public void setValue(String value) {
        mValue = value;
    }
    public class QuesTagHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ques_tag)
        TextView tvQuesTag;

        public QuesTagHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Both branches set the background and the text colour, so recycled views lose any earlier
         * highlight.
         */
        public void setData(QuestionRes.QuesTagInfo quesTagInfo,int position,boolean isSelect) {
            if (isSelect) {
                tvQuesTag.setBackgroundResource(R.drawable.color_juli_blue_shap);
                tvQuesTag.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            } else {
                tvQuesTag.setBackgroundResource(R.drawable.color_f4_shap);
                tvQuesTag.setTextColor(mContext.getResources().getColor(R.color.colorText));
            }
            tvQuesTag.setText(quesTagInfo.show_txt);

            // Each bind attaches a new listener that captures the bound position and reads
            // mTagList again when tapped. setOnItemTagClickListener must be called before any tap,
            // because the listener is invoked directly.
            tvQuesTag.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    mOnItemTagClickListener.onItemTagClickListener(mTagList.get(position),position,mFromModule);
                    // Analytics click tracking runs after the tag listener has been called.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }
    }

    public void setOnItemTagClickListener(QuesTagAdapter.OnItemTagClickListener listener) {
        mOnItemTagClickListener = listener;
    }
}
