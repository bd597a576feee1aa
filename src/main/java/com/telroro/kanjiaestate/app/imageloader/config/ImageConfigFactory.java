/*
 * Turns an image URL and its target ImageView into a ready ImageConfigImpl for each screen or
 * widget that shows remote pictures. Most public methods first pass the URL and view to
 * ImageProcessUitls.getResizeImageUrl and use the returned string as the load URL.
 * makeConfigForGif and makeConfigForVideoEntryImage instead pass the URL through unchanged. Each
 * method then fixes its placeholder, error and fallback drawables, corner radius, corner type,
 * blur, cross-fade, center-crop and circle flags through one of two private makeConfig overloads,
 * the shorter of which defaults the corner type to ALL. The Glide loading strategy reads the
 * resulting config and turns its fields into request options, and no state is kept between calls.
 */
package com.telroro.kanjiaestate.app.imageloader.config;

import android.widget.ImageView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.transformation.RoundedCornersTransformation;
import com.telroro.kanjiaestate.utils.ImageProcessUitls;

/**
 * <pre>
 *     desc   : 图片加载配置工厂
 * </pre>
 */

public class ImageConfigFactory {

    /**
     * Comment avatars: headbitmap serves as placeholder, error and fallback image, with radius 0,
     * blur 0, no cross-fade, center-crop on and no circle. Every 10-argument call below uses the
     * same order: placeholder, errorPic, fallback, imageRadius, blurValue, isCrossFade,
     * isCenterCrop, isCircle.
     */
    public static ImageConfigImpl makeConfigForDealComment(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView, R.drawable.headbitmap, R.drawable.headbitmap, R.drawable.headbitmap, 0, 0, false, true, false);
    }

    /**
     * Splash ad: -1 is given for placeholder, error and fallback in place of a drawable id, and
     * only center-crop is set.
     */
    public static ImageConfigImpl makeConfigForSplashAD(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView, -1, -1, -1, 0, 0, false, true, false);
    }
    /**
     * Same values as the splash-ad config, used for the house detail banner.
     */
    public static ImageConfigImpl makeConfigForHouseDetailBannerPic(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView, -1, -1, -1, 0, 0, false, true, false);
    }
    /**
     * img_tanceng_default fills all three drawable slots with center-crop on; the TwoHouse and
     * ThreeHouse variants below differ only in the drawable.
     */
    public static ImageConfigImpl makeConfigForHomeTanCeng(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView, R.drawable.img_tanceng_default, R.drawable.img_tanceng_default, R.drawable.img_tanceng_default, 0, 0, false, true, false);
    }

    public static ImageConfigImpl makeConfigForHomeTanCengTwoHouse(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView, R.drawable.iv_tanceng_two, R.drawable.iv_tanceng_two, R.drawable.iv_tanceng_two, 0, 0, false, true, false);
    }

    public static ImageConfigImpl makeConfigForHomeTanCengThreeHouse(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView, R.drawable.iv_tanceng_three, R.drawable.iv_tanceng_three, R.drawable.iv_tanceng_three, 0, 0, false, true, false);
    }

    /**
     * Radius 4 with the default ALL corner type from the shorter overload, so all four corners get
     * the same radius; center-crop is on.
     */
    public static ImageConfigImpl makeConfigForBannerPic(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView, R.drawable.nomal_icon, R.drawable.nomal_icon, R.drawable.nomal_icon, 4, 0, false, true, false);
    }

    /**
     * Center-crop is off, so Glide is not asked to crop; radius 0 and my_cent_banner for all three
     * states.
     */
    public static ImageConfigImpl makeConfigForMyCenterBannerPic(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView, R.drawable.my_cent_banner, R.drawable.my_cent_banner, R.drawable.my_cent_banner, 0, 0, false, false, false);
    }

    /**
     * Thumbnails: radius 4 on all corners, no center-crop, accountbitmap for all three states.
     */
    public static ImageConfigImpl makeConfigForThumb(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView, R.drawable.accountbitmap, R.drawable.accountbitmap, R.drawable.accountbitmap, 4, 0, false, false, false);
    }

    /**
     * bg_presale_premit for all three states, with center-crop as the only flag set.
     */
    public static ImageConfigImpl makeConfigForPremitPic(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView, R.drawable.bg_presale_premit, R.drawable.bg_presale_premit, R.drawable.bg_presale_premit, 0, 0, false, true, false);
    }

    //圆形头像
    public static ImageConfigImpl makeConfigForConsultantCircleAvatar(String url, ImageView imageView) {
        // Both isCenterCrop and isCircle are true, so the strategy calls centerCrop() and
        // circleCrop() on the same request; radius is 0.
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView, R.drawable.img_man, R.drawable.img_man, R.drawable.img_man, 0, 0, false, true, true);
    }

    //圆角矩形头像
    public static ImageConfigImpl makeConfigForConsultantRoundRectAvatar(String url, ImageView imageView) {
        // Rounded-rectangle avatar: radius 5 on all corners, center-crop off, img_woman for all
        // three states.
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView, R.drawable.img_woman, R.drawable.img_woman, R.drawable.img_woman, 5, 0, false, false, false);
    }

    /**
     * bg_connoisseur_list_a for all three states, center-crop only.
     */
    public static ImageConfigImpl makeConfigForConnoisseurBannerA(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView, R.drawable.bg_connoisseur_list_a, R.drawable.bg_connoisseur_list_a, R.drawable.bg_connoisseur_list_a, 0, 0, false, true,false);
    }

    /**
     * House cards: radius 5 on all corners with center-crop and the house-card default bitmap in
     * every slot.
     */
    public static ImageConfigImpl makeConfigForHouseImage(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView, R.drawable.bg_house_card_default_bitmap,
                R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, 5, 0, false, true, false);
    }

    /**
     * Same drawable as the house cards, but radius 0 and no center-crop.
     */
    public static ImageConfigImpl makeConfigForImgList(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView, R.drawable.bg_house_card_default_bitmap,
                R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, 0, 0, false, false, false);
    }

    /**
     * Only a placeholder is set: errorPic and fallback are 0, which the strategy's != 0 checks
     * skip, so no error or null-URL image is configured.
     */
    public static ImageConfigImpl makeConfigForCollectionImage(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView, R.drawable.bg_house_card_default_bitmap,
                0, 0, 0, 0, false, true, false);
    }

    /**
     * Placeholder only (error and fallback are 0), radius 5 on all corners, center-crop on.
     */
    public static ImageConfigImpl makeConfigForHomeRecommendImage(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView, R.drawable.accountbitmap, 0, 0, 5, 0, false, true, false);
    }

    /**
     * accountbitmap in all three slots with center-crop and no rounding.
     */
    public static ImageConfigImpl makeConfigForIntelligenceBanner(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
       return ImageConfigFactory.makeConfig(resizeImageUrl, imageView, R.drawable.accountbitmap, R.drawable.accountbitmap, R.drawable.accountbitmap, 0, 0, false, true, false);
    }

    /**
     * Placeholder homeicon_accountbitmap, with -1 given for error and fallback.
     */
    public static ImageConfigImpl makeConfigForHomeNewJinGang(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl, imageView, R.drawable.homeicon_accountbitmap, -1, -1, 0, 0, false, true, false);
    }
    /**
     * The URL is used as given, without getResizeImageUrl; the other values match
     * makeConfigForHomeNewJinGang.
     */
    public static ImageConfigImpl makeConfigForGif(String url, ImageView imageView) {
        return ImageConfigFactory.makeConfig(url, imageView, R.drawable.homeicon_accountbitmap, -1, -1, 0, 0, false, true, false);
    }

    /**
     * Placeholder and error share details_accountbitmap_big, fallback is -1; the counselor variant
     * below uses identical values.
     */
    public static ImageConfigImpl makeConfigForHouseMeasurePagerPic(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl, imageView, R.drawable.details_accountbitmap_big,
                R.drawable.details_accountbitmap_big, -1, 0, 0, false, true, false);
    }

    public static ImageConfigImpl makeConfigForHouseMeasureCounselorPic(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl, imageView, R.drawable.details_accountbitmap_big,
                R.drawable.details_accountbitmap_big, -1, 0, 0, false, true, false);
    }
    /**
     * ic_house_seek_entrance for all three states, center-crop only.
     */
    public static ImageConfigImpl makeConfigForSeaarchHouse(String url, ImageView imageView) {
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl, imageView, R.drawable.ic_house_seek_entrance,
                R.drawable.ic_house_seek_entrance, R.drawable.ic_house_seek_entrance, 0, 0, false, true, false);
    }
    /**
     * Placeholder and fallback are -1; only the error slot gets a real drawable,
     * icon_beijing_data_title.
     */
    public static ImageConfigImpl makeConfigForCityDataHeader(String url, ImageView imageView){
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView,-1, R.drawable.icon_beijing_data_title, -1,0,0,false,true,false);
    }
    /**
     * Vertical placeholder for placeholder and error, fallback -1, radius 5 on all corners.
     */
    public static ImageConfigImpl makeConfigForCounselorB(String url, ImageView imageView){
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView,R.drawable.iv_place_hold_vertical,R.drawable.iv_place_hold_vertical,-1,5,0,false,true,false);
    }

    /**
     * Uses the 11-argument overload, so radius 4 is tied to CornerType.TOP and the strategy builds
     * RoundedCornersTransformation(4, TOP) rather than per-corner radii.
     */
    public static ImageConfigImpl makeConfigForCounselorD(String url, ImageView imageView){
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView,R.drawable.iv_place_holder, R.drawable.iv_place_holder,-1,4, RoundedCornersTransformation.CornerType.TOP,0,false,true,false);
    }

    /**
     * Vertical placeholder in all three slots, radius 3 on all corners.
     */
    public static ImageConfigImpl makeConfigForUserImage(String url, ImageView imageView){
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl,imageView, R.drawable.iv_place_hold_vertical, R.drawable.iv_place_hold_vertical, R.drawable.iv_place_hold_vertical, 3, 0, false, true, false);
    }

    /**
     * Radius 4 on the top corners only; the banner variant below keeps every other value but uses
     * ALL corners.
     */
    public static ImageConfigImpl makeConfigForHouseOperateImage(String url, ImageView imageView){
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl, imageView, R.drawable.iv_place_hold_hos, R.drawable.iv_place_hold_hos, R.drawable.iv_place_hold_hos, 4, RoundedCornersTransformation.CornerType.TOP,0,false,true,false);
    }

    public static ImageConfigImpl makeConfigForHouseOperateBannerImage(String url, ImageView imageView){
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl, imageView, R.drawable.iv_place_hold_hos, R.drawable.iv_place_hold_hos, R.drawable.iv_place_hold_hos, 4, RoundedCornersTransformation.CornerType.ALL,0,false,true,false);
    }

    /**
     * House-card default bitmap in all slots, radius 3 on all corners.
     */
    public static ImageConfigImpl makeConfigForQAImage(String url, ImageView imageView){
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl, imageView, R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, 3, 0, false, true, false);
    }

    /**
     * Corner type ALL is passed explicitly, yet the radius is 0.
     */
    public static ImageConfigImpl makeConfigForHomeBannerImage(String url, ImageView imageView){
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl, imageView, R.drawable.img_home_banner_placehold, R.drawable.img_home_banner_placehold, R.drawable.img_home_banner_placehold, 0, RoundedCornersTransformation.CornerType.ALL, 0, false, true, false);
    }

    /**
     * All three drawable ids are 0, so the strategy sets no placeholder, error or fallback; no
     * center-crop.
     */
    public static ImageConfigImpl makeConfigForVideoCoverImage(String url, ImageView imageView){
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl, imageView, 0, 0, 0, 0, RoundedCornersTransformation.CornerType.ALL, 0,false, false, false);
    }

    /**
     * The raw URL is used and only the error slot is filled, with float_window; placeholder and
     * fallback are 0.
     */
    public static ImageConfigImpl makeConfigForVideoEntryImage(String url, ImageView imageView){
        return ImageConfigFactory.makeConfig(url, imageView, 0, R.drawable.float_window, 0, 0, RoundedCornersTransformation.CornerType.ALL, 0,false, false, false);
    }
    //圆形头像
    public static ImageConfigImpl makeConfigForChatListCircleAvatar(String url, ImageView imageView) {
        // Same circle setup as the consultant avatar, with maotouying for all three states.
        String resizeImageUrl = ImageProcessUitls.getResizeImageUrl(imageView, url);
        return ImageConfigFactory.makeConfig(resizeImageUrl, imageView, R.drawable.maotouying, R.drawable.maotouying, R.drawable.maotouying, 0, 0, false, true, true);
    }

    /**
     *
     * @param placeholder  占位图
     * @param errorPic  错误图
     * @param fallback  url为null的时候加载的图片
     */
    private static ImageConfigImpl makeConfig(String url, ImageView imageView, int placeholder, int errorPic, int fallback, int imageRadius, int blurValue,
                                              boolean isCrossFade, boolean isCenterCrop, boolean isCircle
    ) {
        // Delegates with CornerType.ALL, so every 10-argument call above rounds all four corners
        // by imageRadius.
        return makeConfig(url, imageView, placeholder, errorPic, fallback, imageRadius, RoundedCornersTransformation.CornerType.ALL, blurValue, isCrossFade, isCenterCrop, isCircle);
    }

    /**
     * Copies each argument unchanged into the ImageConfigImpl builder; fields such as cache
     * strategy, custom transformation or per-corner radii are not set here and keep the builder's
     * starting values.
     */
    private static ImageConfigImpl makeConfig(String url, ImageView imageView, int placeholder, int errorPic, int fallback, int imageRadius, RoundedCornersTransformation.CornerType cornerType, int blurValue,
                                              boolean isCrossFade, boolean isCenterCrop, boolean isCircle
    ) {
        return ImageConfigImpl.builder()
                .url(url)
                .imageView(imageView)
                .placeholder(placeholder)
                .errorPic(errorPic)
                .fallback(fallback)
                .imageRadius(imageRadius)
                .cornerType(cornerType)
                .blurValue(blurValue)
                .isCrossFade(isCrossFade)
                .isCenterCrop(isCenterCrop)
                .isCircle(isCircle)
                .build();
    }
}
