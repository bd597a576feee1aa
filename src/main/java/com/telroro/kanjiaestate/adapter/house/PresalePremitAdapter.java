/*
 * Binds each presale license entry into one list row: the license name and number, a date line,
 * the buildings it covers, and up to five thumbnail images. convert fills the row from the item
 * and fetches the image loader from the app component on the first bind, reusing it after that.
 * Tapping a thumbnail opens the photo viewer with the entry's full image list, then logs a
 * statistics event tagged with the project id. setProjectName should be called before rows bind,
 * because the viewer caption is read during binding and the event reads the stored id.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PresalePremitAdapter extends BaseQuickAdapter<EastateRes.LicenseInfo, BaseViewHolder> {

    /**
     * Null until the first convert call, which looks it up through mContext.
     */
    private ImageLoader mImageLoader;
    private String mProjectName;
    private String mProjectId;


    public PresalePremitAdapter() {
        super(R.layout.item_presale_premit);
    }

    @Override protected void convert(BaseViewHolder helper, EastateRes.LicenseInfo item) {
        if (item != null) {
            int layoutPosition = helper.getLayoutPosition();
            View viewLine = helper.getView(R.id.v_below_line);
            // Only the last row hides its bottom divider. The else branch restores it, because a
            // recycled holder that was last may be rebound to a middle row. With 3 items, only
            // position 2 hides it.
            if (layoutPosition == mData.size() - 1){
                viewLine.setVisibility(View.GONE);
            }else {
                viewLine.setVisibility(View.VISIBLE);
            }
            if (mImageLoader == null) {
                mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            }
            //证件名称
            EastateRes.LisenseDescInfo license_desc = item.getLicenseDesc();
            if (license_desc != null){
                String name = license_desc.getName();
                // Drops the name's last character and appends a full-width colon, so a 5-character
                // name keeps its first 4 characters.
                helper.setText(R.id.tv_premit_title,name.substring(0,name.length() - 1) + "：");
                helper.setText(R.id.tv_premit_cotent,license_desc.getValue());
            }
            //时间
            EastateRes.LisenseDescInfo licenseDate = item.getDate();
            if (licenseDate != null){
                String name = licenseDate.getName();
                // The last character is trimmed only when the name is non-empty.
                if (name != null && !TextUtils.isEmpty(name) && name.length() > 0){
                    name = name.substring(0,name.length() - 1);
                }
                String nameAddSpace = "";
                // Only a label of exactly three characters, counted after trimming, goes through
                // StringUtil.getFileAddSpace. Any other length just gets the colon.
                if (name.length() == 3){
                    nameAddSpace = StringUtil.getFileAddSpace(name+"：");
                }else {
                    nameAddSpace = name+"：";
                }
                // SpanUtils applies setForegroundColor to the span appended just before it, so
                // only the date value is coloured, not the label.
                helper.setText(R.id.tv_date,new SpanUtils()
                        .append(nameAddSpace)
                        .append(licenseDate.getValue() )
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59))
                        .create());
            }
            //楼栋
            List<String> building = item.getBuilding();
            // Joins the buildings with a full-width comma and adds none after the last, so
            // ["1","2","3"] becomes "1，2，3". A null or empty list shows the to-be-supplemented
            // text instead.
            StringBuffer buf = new StringBuffer();
            if (building != null && building.size() > 0){
                for (int i = 0 ; i < building.size(); i++){
                    if (i == building.size() -1){
                        buf.append(building.get(i));
                    }else {
                        buf.append(building.get(i) + "，");
                    }
                }
            } else {
                buf.append(mContext.getResources().getString(R.string.to_be_supplemented));
            }
            helper.setText(R.id.tv_build_content,buf);
            LinearLayout ll_premit_pics = helper.getView(R.id.ll_premit_pics);
            TextView  tv_pic_more = helper.getView(R.id.tv_pic_more);
            List<String> imageList = item.getImages();
            final String premitIntroduce = mProjectName + "证件图片";
            int imageSize = imageList == null ? 0 : imageList.size();
            if (imageList != null && imageSize> 0){
                ll_premit_pics.setVisibility(View.VISIBLE);
                // The "more" label shows only above five images, while up to five thumbnails are
                // drawn. Exactly five images gives five thumbnails and no label.
                if (imageSize > 5){
                    tv_pic_more.setVisibility(View.VISIBLE);
                }else {
                    tv_pic_more.setVisibility(View.GONE);
                }
                // Removes the thumbnails left by an earlier bind of this recycled holder;
                // otherwise they would pile up on each rebind.
                ll_premit_pics.removeAllViews();
                // Caps the thumbnail count at five, so 8 images draw 5 and 3 images draw 3.
                final int picSize = imageSize >= 5 ? 5 : imageSize;
                for (int i=0;i<picSize;i++) {
                    LinearLayout.LayoutParams params;
                    ImageView imageView = new ImageView(mContext);
                    // Each thumbnail is 37×28 dp converted to pixels, with a 12 dp right margin.
                    params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(37), ConvertUtils.dp2px(28));
                    // 所有图片之间都有间隔12dp
                    params.setMargins(0,0,ConvertUtils.dp2px(12),0);
                    imageView.setLayoutParams(params);
                    mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForPremitPic(imageList.get(i), imageView));
                    // A final copy, so each listener keeps its own thumbnail's index. Tapping the
                    // third thumbnail opens the viewer at index 2.
                    final int finalI = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            Intent intent = new Intent(mContext, ShowUserCommentPhotoActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("currentPhotoIndex", finalI);
                            // Passes the whole list, including images beyond the first five, so
                            // the viewer can page through all of them.
                            intent.putStringArrayListExtra("photoUrls", (ArrayList<String>) imageList);
                            intent.putExtra("photo_introduce",premitIntroduce);
                            mContext.startActivity(intent);
                            buryPointPic();
                        }
                    });
                    ll_premit_pics.addView(imageView);
                }
            }else {
                // With no images, the strip and the "more" label are hidden. The picture title is
                // rewritten with the to-be-supplemented text only in this branch.
                ll_premit_pics.setVisibility(View.GONE);
                tv_pic_more.setVisibility(View.GONE);
                helper.setText(R.id.tv_pic_title,new SpanUtils().append(mContext.getResources().getString(R.string.premit_pic))
                        .append(mContext.getResources().getString(R.string.to_be_supplemented))
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59))
                        .create());
            }
        }
    }

    /**
     * Logs the zoom-in tap with fixed page, module and item tags plus mProjectId, which stays null
     * if setProjectName was never called.
     */
    private void buryPointPic() {
        Map<String,Object> map = new HashMap();
        map.put("fromPage","p_project_info");
        map.put("fromModule", "m_sale_license");
        map.put("fromItem","i_zoom_in_picture");
        map.put("toPage","p_project_info");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_zoom_in_picture",map);
    }

    /**
     * The name is read when a row binds, so calling this after rows are shown changes their
     * captions only once they rebind. The id is read at tap time.
     */
    public void setProjectName(String mProjectName,String mProjectId) {
        this.mProjectName = mProjectName;
        this.mProjectId = mProjectId;
    }
}
