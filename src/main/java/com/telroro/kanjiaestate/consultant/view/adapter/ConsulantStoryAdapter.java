/*
 * Binds deal-case rows: the deal time, the user's avatar, a styled line with the user name and
 * project name, and the case comment folded to three lines with an expand/collapse checkbox. The
 * image loader is taken from the app component on the first bind and reused afterwards. The page
 * name and employee id, together with the row position and the case's ids, form the parameter map
 * passed to CommonUtils.ckTxtListener.
 */
package com.telroro.kanjiaestate.consultant.view.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.HtmlUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsulantStoryAdapter extends BaseQuickAdapter<ConsultantInfoEntity.OrderComment, BaseViewHolder> {

    ImageLoader mImageLoader;
    String mPageName;
    String employeeId;
    View.OnClickListener callbackListener;
    int adapterPosition;

    /**
     * This constructor leaves employeeId null, so the adviser_id entry built in convert holds
     * null.
     */
    public ConsulantStoryAdapter(@Nullable List<ConsultantInfoEntity.OrderComment> data, String pageName) {
        super(R.layout.item_consultant_detail_order, data);
        this.mPageName = pageName;
    }

    public ConsulantStoryAdapter(@Nullable List<ConsultantInfoEntity.OrderComment> data, View.OnClickListener callbackListener, int adapterPosition, String pageName, String employeeId) {
        super(R.layout.item_consultant_detail_order, data);
        this.callbackListener = callbackListener;
        this.mPageName = pageName;
        this.employeeId = employeeId;
        this.adapterPosition = adapterPosition;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ConsultantInfoEntity.OrderComment item) {
        // A missing deal time shows the label followed by 未知 rather than an empty value.
        if (!StringUtils.isEmpty(item.trade_datetime)) {
            helper.setText(R.id.tv_time, "成交时间： " + item.trade_datetime);
        } else {
            helper.setText(R.id.tv_time, "成交时间： 未知");
        }
        if (mImageLoader == null) {
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
            mImageLoader = appComponent.imageLoader();
        }
        // The avatar is loaded on every bind, so a recycled row's ImageView gets the current
        // user's image.
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForUserImage(item.user_img, (ImageView) helper.getView(R.id.iv_cover)));
        // Each setForegroundColor applies to the text appended just before it: the user name and
        // the label are drawn in #77808A and the project name in #464F5D, with two spaces
        // separating the name from the label.
        helper.setText(R.id.tv_order, new SpanUtils().append(item.user_name).setForegroundColor(Color.parseColor("#77808A"))
                .append("  ").append("成交楼盘：").setForegroundColor(Color.parseColor("#77808A"))
                .append(item.project_name).setForegroundColor(Color.parseColor("#464F5D")).create());

        TextView tv_stroy_content = helper.getView(R.id.tv_stroy_content);
        String content = HtmlUtils.htmlRemoveTag(item.comment);
        // A comment made only of tags and &nbsp; ends up empty and is hidden below.
        content = content.replaceAll("&nbsp;", "");
        CheckBox ckShow = helper.getView(R.id.tv_stroy_more);
        if (!StringUtils.isEmpty(content)) {
            tv_stroy_content.setVisibility(View.VISIBLE);
            tv_stroy_content.setText(content);
            CommonUtils.setLineStyle(tv_stroy_content, content, 3, ckShow);
            Map<String, String> map = new HashMap<>();
            map.put("fromPage", mPageName);
            map.put("fromModule", "m_deal_case");
            // fromItemIndex is fixed at bind time, because the map is built here rather than on
            // click.
            map.put("fromItemIndex", String.valueOf(helper.getAdapterPosition()));
            map.put("toPage", mPageName);
            map.put("project_id", item.project_id);
            map.put("deal_case_id", item.id);
            map.put("adviser_id", employeeId);
            CommonUtils.ckTxtListener(ckShow, tv_stroy_content, 3, "收起全部", "展开全部", map);

        } else {
            // INVISIBLE keeps the content area's space in the row, while the checkbox is removed
            // with GONE.
            tv_stroy_content.setVisibility(View.INVISIBLE);
            ckShow.setVisibility(View.GONE);
        }

    }

}
