/*
 * Binds question-and-answer rows: the question title, author info and time, and a preview of the
 * first answer only. The answer appears in one of three forms: cleaned text with an optional small
 * thumbnail of its first image, a large first image with a see-more link when the text is empty,
 * or nothing at all. The image loader is taken from the app component on the first bind and kept
 * for later rows. Taps on the question report flag 1 and taps on any answer view report flag 2
 * through the OnItemClickPosition listener, each followed by a SensorsData click-tracking call.
 */
package com.telroro.kanjiaestate.consultant.view.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.telroro.kanjiaestate.utils.HtmlUtils;
import com.telroro.kanjiaestate.widget.FolderTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ConsulantQAAdapter extends BaseQuickAdapter<ConsultantInfoEntity.QuestionAnswer, BaseViewHolder> {

    /**
     * Null until the first convert call fills it from the AppComponent; every later bind reuses
     * it.
     */
    ImageLoader mImageLoader;
    private OnItemClickPosition onItemClickPosition;

    public ConsulantQAAdapter(@Nullable List<ConsultantInfoEntity.QuestionAnswer> data) {
        super(R.layout.item_consultant_qa, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ConsultantInfoEntity.QuestionAnswer item) {
        if (mImageLoader == null) {
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
            mImageLoader = appComponent.imageLoader();
        }

        ImageView iv_answer_small = helper.getView(R.id.iv_answer_small);
        ImageView iv_answer = helper.getView(R.id.iv_answer);
        TextView tv_see_more = helper.getView(R.id.tv_see_more);
        FolderTextView ftv_answer = helper.getView(R.id.floder_tv);
        // question is used without a null check, so every item must carry a non-null question.
        ConsultantInfoEntity.Question question = item.question;
        TextView tv_question = helper.getView(R.id.tv_question);
        // An empty title is cleared explicitly so a recycled row does not keep the previous
        // question's title.
        if (!TextUtils.isEmpty(question.title)) {
            tv_question.setText(question.title);
        } else {
            tv_question.setText("");
        }

        helper.setText(R.id.tv_author, question.getNameInfos());
        helper.setText(R.id.tv_time, question.create_datetime);

        if (item.answer_list != null && item.answer_list.size() > 0) {
            // Only the first entry of answer_list is shown; later answers do not appear in this
            // row.
            ConsultantInfoEntity.Answer answer = item.answer_list.get(0).answer;
            String content = answer.content;
            if (!TextUtils.isEmpty(content)) {
                content = HtmlUtils.htmlRemoveTag(content);
                content = content.trim();
                content = content.replaceAll("&nbsp;", "");
                ftv_answer.setVisibility(View.VISIBLE);
                ftv_answer.setText(content);
                // The large image and the see-more link belong to the image-only form, so they are
                // hidden whenever the answer has text.
                iv_answer.setVisibility(View.GONE);
                tv_see_more.setVisibility(View.GONE);
                // img_count is a numeric string and Integer.parseInt throws NumberFormatException
                // for null or non-numeric text; a positive count requires imgs_info to hold at
                // least one entry, since entry 0 is read.
                int imgCount = Integer.parseInt(answer.img_count);
                if (imgCount > 0) {
                    iv_answer_small.setVisibility(View.VISIBLE);
                    mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForQAImage(answer.imgs_info.get(0).url, iv_answer_small));
                } else {
                    iv_answer_small.setVisibility(View.GONE);
                }
            } else {
                // Image-only answer: shows the first image large, plus the "see more" link. With
                // no text and no images, all answer views are hidden.
                int imgCount = Integer.parseInt(answer.img_count);
                if (imgCount > 0) {
                    ftv_answer.setVisibility(View.GONE);
                    iv_answer_small.setVisibility(View.GONE);
                    tv_see_more.setVisibility(View.VISIBLE);
                    iv_answer.setVisibility(View.VISIBLE);
                    mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForQAImage(answer.imgs_info.get(0).url, iv_answer));
                } else {
                    ftv_answer.setVisibility(View.GONE);
                    iv_answer_small.setVisibility(View.GONE);
                    tv_see_more.setVisibility(View.GONE);
                    iv_answer.setVisibility(View.GONE);
                }
            }
        } else {
            ftv_answer.setVisibility(View.GONE);
            iv_answer_small.setVisibility(View.GONE);
            tv_see_more.setVisibility(View.GONE);
            iv_answer.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind, and each reads helper.getAdapterPosition() when
        // clicked, so the reported position follows the row if items shift after binding.
        tv_question.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickPosition != null) {
                    onItemClickPosition.onItemClickPosition(ConsulantQAAdapter.this, v, helper.getAdapterPosition(), 1);
                }
                // Tracking runs after the callback, and it runs even when no listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_see_more.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickPosition != null) {
                    onItemClickPosition.onItemClickPosition(ConsulantQAAdapter.this, v, helper.getAdapterPosition(), 2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // FolderTextView takes its listener through setClickListener instead of
        // setOnClickListener; a tap on the folded text reports flag 2 like the other answer views.
        ftv_answer.setClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickPosition != null) {
                    onItemClickPosition.onItemClickPosition(ConsulantQAAdapter.this, v, helper.getAdapterPosition(), 2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iv_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickPosition != null) {
                    onItemClickPosition.onItemClickPosition(ConsulantQAAdapter.this, v, helper.getAdapterPosition(), 2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iv_answer_small.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickPosition != null) {
                    onItemClickPosition.onItemClickPosition(ConsulantQAAdapter.this, v, helper.getAdapterPosition(), 2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * description: 第四个参数回传点击标识，1：问题，2：回答
     */
    public interface OnItemClickPosition {
        /**
         * position is the adapter position at click time and can be RecyclerView.NO_POSITION (-1)
         * if the row is being removed.
         */
        void onItemClickPosition(BaseQuickAdapter adapter, View view, int position, int flag);
    }

    /**
     * Only one listener is kept: a later call replaces it, and null turns off the callbacks while
     * click tracking still runs.
     */
    public void setOnItemClickPosition(OnItemClickPosition onItemClickPosition) {
        this.onItemClickPosition = onItemClickPosition;
    }

}
