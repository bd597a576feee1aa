/*
 * Binds user comments about a consultant into list rows: the visit time, a row of tags, a star
 * grade with its text, and the comment body folded to three lines behind an expand/collapse
 * checkbox. Each bind first resets the rating and the grade text, because row views are recycled
 * and would otherwise keep the previous item's values. The page name and employee id given at
 * construction are put, together with the row position and the comment's ids, into the parameter
 * map passed to CommonUtils.ckTxtListener for the checkbox.
 */
package com.telroro.kanjiaestate.consultant.view.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.HtmlUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.hhl.library.FlowTagLayout;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class ConsulantCommentAdapter extends BaseQuickAdapter<ConsultantInfoEntity.UserComment, BaseViewHolder> {

    View.OnClickListener callbackListener;
    int adapterPosition;
    private String mPageName;
    private String employeeId;

    /**
     * With this constructor mPageName and employeeId stay null, so the fromPage, toPage and
     * adviser_id entries built in convert hold null.
     */
    public ConsulantCommentAdapter(@Nullable List<ConsultantInfoEntity.UserComment> data) {
        super(R.layout.item_consultant_detail_user, data);
    }

    public ConsulantCommentAdapter(@Nullable List<ConsultantInfoEntity.UserComment> data, View.OnClickListener callbackListener, int adapterPosition, String pageName, String employeeId) {
        super(R.layout.item_consultant_detail_user, data);
        this.callbackListener = callbackListener;
        this.adapterPosition = adapterPosition;
        this.mPageName = pageName;
        this.employeeId = employeeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ConsultantInfoEntity.UserComment item) {
        // A missing visit time shows the label followed by 未知 rather than an empty value.
        if (!StringUtils.isEmpty(item.plan_real_begin_datetime)) {
            helper.setText(R.id.item_comment_user_time, "看房时间： " + item.plan_real_begin_datetime);
        } else {
            helper.setText(R.id.item_comment_user_time, "看房时间： 未知");
        }
        FlowTagLayout tagLayout = helper.getView(R.id.item_comment_user_tags);
        // A new TagAdapter is set on each bind that has tags, so the row never shows the previous
        // item's tag adapter.
        if (item.tag != null && item.tag.size() != 0) {
            TagAdapter adapter = new TagAdapter(mContext, R.layout.item_tag_consultant_user);
            tagLayout.setAdapter(adapter);
            // The width left for tags is the screen width minus 60dp: on a 1080px screen at
            // density 3 that is 1080 − 180 = 900px, and the 10dp spacing becomes 30px; both go to
            // getNewTags.
            int screenWidth = tagLayout.getContext().getResources().getDisplayMetrics().widthPixels;
            int margin = UIUtil.dip2px(tagLayout.getContext(), 60);
            int length = UIUtil.dip2px(tagLayout.getContext(), 10);
            adapter.onlyAddAll(item.getNewTags(tagLayout.getContext(), screenWidth - margin, length));
            tagLayout.setVisibility(View.VISIBLE);
        } else {
            tagLayout.setVisibility(View.GONE);
        }
        RatingBar bar = helper.getView(R.id.item_comment_user_grade);
        bar.setRating(0f);
        helper.setText(R.id.item_comment_user_good, "");
        if (item.employee_grade != null) {
            if (!StringUtils.isEmpty(item.employee_grade.txt)) {
                helper.setText(R.id.item_comment_user_good, item.employee_grade.txt);
            }
            if (!StringUtil.isEmpty(item.employee_grade.value)) {
                // value is parsed with Float.valueOf, so it must be numeric text such as "4.5"; an
                // empty value leaves the rating at the 0 set above.
                bar.setRating(Float.valueOf(item.employee_grade.value));
            }
        }
        String content = HtmlUtils.htmlRemoveTag(item.global_comment);
        // A comment made only of tags and &nbsp; ends up empty and is hidden below.
        content = content.replaceAll("&nbsp;", "");

        CheckBox ckShow = helper.getView(R.id.item_comment_user_more);
        TextView tv_content = helper.getView(R.id.item_comment_user_content);
        if (!StringUtils.isEmpty(content)) {

            tv_content.setText(content);
            tv_content.setVisibility(View.VISIBLE);
            CommonUtils.setLineStyle(tv_content, content, 3, ckShow);
            Map<String, String> map = new HashMap<>();
            map.put("fromPage", mPageName);
            map.put("fromModule", "m_user_comment");
            // fromItemIndex is the holder's adapter position at bind time, not at click time,
            // because the map is built here.
            map.put("fromItemIndex", String.valueOf(helper.getAdapterPosition()));
            map.put("toPage", mPageName);
            map.put("see_id", item.project_id);
            map.put("user_comment_id", item.id);
            map.put("adviser_id", employeeId);
            CommonUtils.ckTxtListener(ckShow, tv_content, 3, "收起全部", "展开全部", map);

        } else {
            // INVISIBLE rather than GONE keeps the content area's space in the layout, while the
            // checkbox is removed entirely.
            tv_content.setVisibility(View.INVISIBLE);
            ckShow.setVisibility(View.GONE);
        }
    }

}
