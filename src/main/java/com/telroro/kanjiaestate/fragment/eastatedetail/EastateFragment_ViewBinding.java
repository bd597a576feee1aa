/*
 * Binds an EastateFragment to the views of its inflated layout and routes their taps back to it.
 * The constructor looks up each required view in source by id, casts it to the declared type and
 * stores it in a field of the fragment. For each clickable view it also keeps the view in a field
 * of this class and attaches a debouncing listener that forwards the tap to the fragment's
 * onClick. unbind reverses both steps: it clears the fragment's view fields, then detaches every
 * listener the constructor attached. The constructor must run once on the main thread, then unbind
 * once; a second unbind throws.
 */
package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.CustomScrollViewSlideInterface;
import com.hhl.library.FlowTagLayout;

/**
 * Holds the fragment only between binding and unbind. A null target is the marker that bindings
 * were already cleared, and unbind relies on it to reject a repeat call.
 */
public class EastateFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind. It is kept so unbind reaches the
   * same fragment whose fields the constructor filled.
   */
  private EastateFragment target;

  /**
   * Each view… field keeps one click-bound view so unbind can call setOnClickListener(null) on it.
   * The fragment's own fields cannot serve for this: unbind nulls them first, and one clickable
   * view has no fragment field at all.
   */
  private View view2131361918;

  private View view2131362810;

  private View view2131362817;

  private View view2131363222;

  private View view2131362559;

  private View view2131363212;

  private View view2131364117;

  private View view2131363179;

  private View view2131362919;

  private View view2131362838;

  private View view2131362824;

  private View view2131362888;

  private View view2131362548;

  private View view2131361922;

  private View view2131363261;

  private View view2131363262;

  private View view2131362605;

  private View view2131364189;

  private View view2131362829;

  private View view2131362386;

  private View view2131364034;

  private View view2131363220;

  private View view2131364109;

  private View view2131364463;

  private View view2131364125;

  private View view2131362803;

  private View view2131364439;

  private View view2131361929;

  private View view2131364095;

  private View view2131363966;

  private View view2131364167;

  private View view2131363243;

  private View view2131362074;

  private View view2131362070;

  /**
   * Holds the view found by iv_house_juliv_service. It is bound only for its click, so this field
   * is the only reference through which unbind can reach it and detach the listener.
   */
  private View view2131362609;

  /**
   * Must run on the main thread. Every lookup below searches source, so source must be a view
   * whose hierarchy contains the whole layout. Any one missing or wrongly typed id aborts binding
   * partway, and the fields set before the failure stay assigned on the fragment.
   */
  @UiThread
  public EastateFragment_ViewBinding(final EastateFragment target, View source) {
    this.target = target;

    // Scratch variable reused by each click-bound lookup. Its value is copied into a view… field
    // before the next lookup overwrites it, which is why every block saves it before attaching the
    // listener.
    View view;
    // findRequiredView throws IllegalStateException when source has no view with this id. The
    // description string only feeds that error message, naming both the fragment field and the
    // click method that depend on the view.
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    // castView throws when the found view is not a Button or a subclass of it, so the layout's
    // element type must match the fragment field's declared type.
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    // Saved here so unbind can later detach the listener without going through target.btAgainLoad,
    // which unbind will already have nulled.
    view2131361918 = view;
    // The library's debounce flag is shared by all its listeners. A tap here suppresses further
    // taps on any bound view until the main thread runs the posted task that re-enables clicks, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, the same object as target.btAgainLoad. Every listener in this
        // constructor forwards to this one onClick, so the fragment has only the view argument to
        // tell the taps apart.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast for views that take no click. Such views get
    // neither a listener nor a field in this class, so unbind only nulls the fragment field.
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    // Only the reference is stored. This class sets no adapter or page listener on the ViewPager.
    target.houseDetailViewpagerPic = Utils.findRequiredViewAsType(source, R.id.house_detail_viewpager_pic, "field 'houseDetailViewpagerPic'", ViewPager.class);
    target.tvPicCount = Utils.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'tvPicCount'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    // The cast requires the layout to declare this exact FlowTagLayout class or a subclass of it.
    // A plain ViewGroup with the same id would make binding throw.
    target.flHouseBiaoqian = Utils.findRequiredViewAsType(source, R.id.fl_house_biaoqian, "field 'flHouseBiaoqian'", FlowTagLayout.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    // The field is spelled adress, and the id matches that spelling. Renaming either side alone
    // breaks the lookup or the assignment.
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.ivAdressMap = Utils.findRequiredViewAsType(source, R.id.iv_adress_map, "field 'ivAdressMap'", ImageView.class);
    target.tvEstatePriceTrends = Utils.findRequiredViewAsType(source, R.id.tv_estate_price_trends, "field 'tvEstatePriceTrends'", TextView.class);
    // Only the LinearLayout row gets a listener. tvEstatePriceTrends, bound just above, has no
    // listener of its own here.
    view = Utils.findRequiredView(source, R.id.ll_estate_price_trends, "field 'llEstatePriceTrends' and method 'onClick'");
    target.llEstatePriceTrends = Utils.castView(view, R.id.ll_estate_price_trends, "field 'llEstatePriceTrends'", LinearLayout.class);
    view2131362810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGetOpenNotice = Utils.findRequiredViewAsType(source, R.id.tv_get_open_notice, "field 'tvGetOpenNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_get_open_notice, "field 'llGetOpenNotice' and method 'onClick'");
    target.llGetOpenNotice = Utils.castView(view, R.id.ll_get_open_notice, "field 'llGetOpenNotice'", LinearLayout.class);
    view2131362817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id ll_detail_tag is bound to mHouseDetailView as a RelativeLayout. The cast follows the
    // field's type, not the id's prefix, so the layout element must really be a RelativeLayout.
    target.mHouseDetailView = Utils.findRequiredViewAsType(source, R.id.ll_detail_tag, "field 'mHouseDetailView'", RelativeLayout.class);
    target.tvConsultReviewTotal = Utils.findRequiredViewAsType(source, R.id.tv_consult_review_total, "field 'tvConsultReviewTotal'", TextView.class);
    // The consultant section has four clickable parts: this row, the avatar, the background and
    // the door-model size text. All of them end in the same onClick.
    view = Utils.findRequiredView(source, R.id.rl_look_all_consultant_comment, "field 'rlLookAllConsultantComment' and method 'onClick'");
    target.rlLookAllConsultantComment = Utils.castView(view, R.id.rl_look_all_consultant_comment, "field 'rlLookAllConsultantComment'", RelativeLayout.class);
    view2131363222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_consultant_avatar, "field 'ivConsultantAvatar' and method 'onClick'");
    target.ivConsultantAvatar = Utils.castView(view, R.id.iv_consultant_avatar, "field 'ivConsultantAvatar'", ImageView.class);
    view2131362559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvConsultantName = Utils.findRequiredViewAsType(source, R.id.tv_consultant_name, "field 'tvConsultantName'", TextView.class);
    target.tvConsultantContent = Utils.findRequiredViewAsType(source, R.id.tv_consultant_content, "field 'tvConsultantContent'", TextView.class);
    // The id cb_consultant_pull_and_down is bound to ckConsultant. The CheckBox gets no listener
    // here, so any reaction to its toggling must be wired elsewhere.
    target.ckConsultant = Utils.findRequiredViewAsType(source, R.id.cb_consultant_pull_and_down, "field 'ckConsultant'", CheckBox.class);
    // RecyclerView reference only. No adapter or layout manager is set in this class.
    target.rvConsultantPic = Utils.findRequiredViewAsType(source, R.id.rv_consultant_pic, "field 'rvConsultantPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_house_consult_bg, "field 'rlHouseConsultBg' and method 'onClick'");
    target.rlHouseConsultBg = Utils.castView(view, R.id.rl_house_consult_bg, "field 'rlHouseConsultBg'", RelativeLayout.class);
    view2131363212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain TextView made clickable by the attached listener. setOnClickListener also marks a
    // view clickable, so the layout need not declare it clickable.
    view = Utils.findRequiredView(source, R.id.tv_door_model_size, "field 'tvDoorModelSize' and method 'onClick'");
    target.tvDoorModelSize = Utils.castView(view, R.id.tv_door_model_size, "field 'tvDoorModelSize'", TextView.class);
    view2131364117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlDoorRoomContent = Utils.findRequiredViewAsType(source, R.id.rl_door_room_content, "field 'rlDoorRoomContent'", RelativeLayout.class);
    // The RelativeLayout around the surroundings content is click-bound, while rlDoorRoomContent,
    // bound just before it, is not.
    view = Utils.findRequiredView(source, R.id.rl_around_content, "field 'rlAroundContent' and method 'onClick'");
    target.rlAroundContent = Utils.castView(view, R.id.rl_around_content, "field 'rlAroundContent'", RelativeLayout.class);
    view2131363179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The map view is only stored. This class calls none of its lifecycle methods, and unbind
    // nulls the field without touching the map itself.
    target.mvMap = Utils.findRequiredViewAsType(source, R.id.mv_mapView, "field 'mvMap'", MapView.class);
    target.tvTrafic = Utils.findRequiredViewAsType(source, R.id.tv_trafic, "field 'tvTrafic'", TextView.class);
    // The traffic, life, hospital and school rows follow one pattern: a TextView that takes no
    // click and a LinearLayout that does. All four rows forward to the same onClick.
    view = Utils.findRequiredView(source, R.id.ll_trafic, "field 'llTrafic' and method 'onClick'");
    target.llTrafic = Utils.castView(view, R.id.ll_trafic, "field 'llTrafic'", LinearLayout.class);
    view2131362919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLife = Utils.findRequiredViewAsType(source, R.id.tv_life, "field 'tvLife'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_life, "field 'llLife' and method 'onClick'");
    target.llLife = Utils.castView(view, R.id.ll_life, "field 'llLife'", LinearLayout.class);
    view2131362838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hospital, "field 'llHospital' and method 'onClick'");
    target.llHospital = Utils.castView(view, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
    view2131362824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_school, "field 'llSchool' and method 'onClick'");
    target.llSchool = Utils.castView(view, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    view2131362888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container of the four nearby-place rows is bound without a listener, so taps land only
    // on the individual rows.
    target.llAroundPoi = Utils.findRequiredViewAsType(source, R.id.ll_around_poi, "field 'llAroundPoi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_avatar, "field 'ivCommentAvatar' and method 'onClick'");
    target.ivCommentAvatar = Utils.castView(view, R.id.iv_comment_avatar, "field 'ivCommentAvatar'", ImageView.class);
    view2131362548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_comment_say, "field 'btCommentSay' and method 'onClick'");
    // btCommentSay is cast to TextView despite its prefix. A Button in the layout also passes the
    // check, since Button extends TextView.
    target.btCommentSay = Utils.castView(view, R.id.bt_comment_say, "field 'btCommentSay'", TextView.class);
    view2131361922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.tvCommentTag = Utils.findRequiredViewAsType(source, R.id.tv_comment_tag, "field 'tvCommentTag'", TextView.class);
    target.ivCommentIcon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'ivCommentIcon'", ImageView.class);
    target.tvRegionalContent = Utils.findRequiredViewAsType(source, R.id.tv_regional_content, "field 'tvRegionalContent'", TextView.class);
    // A CheckBox bound with no listener, like ckConsultant. Its id follows the same pull_and_down
    // naming while the field name differs.
    target.ckComment = Utils.findRequiredViewAsType(source, R.id.cb_comment_pull_and_down, "field 'ckComment'", CheckBox.class);
    target.llAreaBg = Utils.findRequiredViewAsType(source, R.id.ll_area_bg, "field 'llAreaBg'", RelativeLayout.class);
    target.tvUesrComment = Utils.findRequiredViewAsType(source, R.id.tv_uesr_comment, "field 'tvUesrComment'", TextView.class);
    target.tvCheckUserCommentAll = Utils.findRequiredViewAsType(source, R.id.tv_check_user_comment_all, "field 'tvCheckUserCommentAll'", TextView.class);
    // The RelativeLayout holding the user-comment count is click-bound, while the two TextViews
    // just above it are not.
    view = Utils.findRequiredView(source, R.id.rl_user_comment_size, "field 'rlUserCommentSize' and method 'onClick'");
    target.rlUserCommentSize = Utils.castView(view, R.id.rl_user_comment_size, "field 'rlUserCommentSize'", RelativeLayout.class);
    view2131363261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llUserCommentBg = Utils.findRequiredViewAsType(source, R.id.ll_user_comment_bg, "field 'llUserCommentBg'", LinearLayout.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    // Bound with findRequiredView and no cast, so a view of any type satisfies it. Only its
    // presence under this id is required.
    target.vNoComment = Utils.findRequiredView(source, R.id.v_no_comment, "field 'vNoComment'");
    view = Utils.findRequiredView(source, R.id.rl_user_write_comment_bg, "field 'rlUserWriteCommentBg' and method 'onClick'");
    target.rlUserWriteCommentBg = Utils.castView(view, R.id.rl_user_write_comment_bg, "field 'rlUserWriteCommentBg'", RelativeLayout.class);
    view2131363262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSeeOtherText = Utils.findRequiredViewAsType(source, R.id.tv_see_other_text, "field 'tvSeeOtherText'", TextView.class);
    target.rvSeeHouseRecord = Utils.findRequiredViewAsType(source, R.id.rv_see_house_record, "field 'rvSeeHouseRecord'", RecyclerView.class);
    // The layout must declare CustomScrollViewSlideInterface, a widget class of this app, under
    // this id; an ordinary ScrollView would fail the cast.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CustomScrollViewSlideInterface.class);
    view = Utils.findRequiredView(source, R.id.iv_house_help_my, "field 'ivHouseHelpMy' and method 'onClick'");
    target.ivHouseHelpMy = Utils.castView(view, R.id.iv_house_help_my, "field 'ivHouseHelpMy'", ImageView.class);
    view2131362605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvConsultCommentData = Utils.findRequiredViewAsType(source, R.id.tv_consult_comment_data, "field 'tvConsultCommentData'", TextView.class);
    // A like CheckBox bound with no listener. Its checked state can change on tap without onClick
    // being called from this binding.
    target.ckConsultCommentLikePic = Utils.findRequiredViewAsType(source, R.id.ck_consult_comment_like_pic, "field 'ckConsultCommentLikePic'", CheckBox.class);
    target.tvConsultCommentLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_consult_comment_like_count, "field 'tvConsultCommentLikeCount'", TextView.class);
    target.llQaOne = Utils.findRequiredViewAsType(source, R.id.ll_qa_one, "field 'llQaOne'", LinearLayout.class);
    // tvHouseBuildSize is another TextView turned into a tap target; the build section's
    // background layouts bound after it take no clicks.
    view = Utils.findRequiredView(source, R.id.tv_house_build_size, "field 'tvHouseBuildSize' and method 'onClick'");
    target.tvHouseBuildSize = Utils.castView(view, R.id.tv_house_build_size, "field 'tvHouseBuildSize'", TextView.class);
    view2131364189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBuildDetailBg = Utils.findRequiredViewAsType(source, R.id.ll_build_detail_bg, "field 'llBuildDetailBg'", LinearLayout.class);
    target.rlBuildBg = Utils.findRequiredViewAsType(source, R.id.rl_build_bg, "field 'rlBuildBg'", RelativeLayout.class);
    target.tvHouseDetailOrder = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_order, "field 'tvHouseDetailOrder'", TextView.class);
    // Only the subscription background row is click-bound. tvHouseDetailOrder, bound just before
    // it, is not.
    view = Utils.findRequiredView(source, R.id.ll_house_detail_sub_bg, "field 'llHouseDetailSubBg' and method 'onClick'");
    target.llHouseDetailSubBg = Utils.castView(view, R.id.ll_house_detail_sub_bg, "field 'llHouseDetailSubBg'", LinearLayout.class);
    view2131362829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBuildPicBg = Utils.findRequiredViewAsType(source, R.id.ll_build_pic_bg, "field 'llBuildPicBg'", LinearLayout.class);
    target.llOpenTimeBg = Utils.findRequiredViewAsType(source, R.id.ll_open_time_bg, "field 'llOpenTimeBg'", LinearLayout.class);
    target.llAdressMapBg = Utils.findRequiredViewAsType(source, R.id.ll_adress_map_bg, "field 'llAdressMapBg'", LinearLayout.class);
    target.llDoorModelBg = Utils.findRequiredViewAsType(source, R.id.ll_door_model_bg, "field 'llDoorModelBg'", LinearLayout.class);
    // Stored as a plain View with no castView call, unlike the other click-bound views. Any
    // element type under il_house_synopsis is accepted.
    view = Utils.findRequiredView(source, R.id.il_house_synopsis, "field 'ilHouseSynopsis' and method 'onClick'");
    target.ilHouseSynopsis = view;
    view2131362386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSynopsisTitle = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_title, "field 'tvSynopsisTitle'", TextView.class);
    // The id tv_synopsis_title_content is bound to tvSynopsisContent. The names differ, so a
    // change to the layout id must be matched here, not by the field name.
    target.tvSynopsisContent = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_title_content, "field 'tvSynopsisContent'", TextView.class);
    target.tvSynopsisEpilogueContent = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_epilogue_content, "field 'tvSynopsisEpilogueContent'", TextView.class);
    target.tvSynopsisProjectLabel = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_project_label, "field 'tvSynopsisProjectLabel'", TextView.class);
    target.tvSynopsisProjectLabels = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_project_labels, "field 'tvSynopsisProjectLabels'", TextView.class);
    target.tvSynopsisName = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_name, "field 'tvSynopsisName'", TextView.class);
    target.ivSynopsisPic = Utils.findRequiredViewAsType(source, R.id.iv_synopsis_pic, "field 'ivSynopsisPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_consultation, "field 'tvConsultation' and method 'onClick'");
    target.tvConsultation = Utils.castView(view, R.id.tv_consultation, "field 'tvConsultation'", TextView.class);
    view2131364034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id and field carry the same juliver spelling. Both must change together for the lookup
    // to keep finding the view.
    view = Utils.findRequiredView(source, R.id.rl_juliver_service_bg, "field 'rlJuliverServiceBg' and method 'onClick'");
    target.rlJuliverServiceBg = Utils.castView(view, R.id.rl_juliver_service_bg, "field 'rlJuliverServiceBg'", RelativeLayout.class);
    view2131363220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUnitPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_title, "field 'tvUnitPriceTitle'", TextView.class);
    target.tvTotalPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_price_title, "field 'tvTotalPriceTitle'", TextView.class);
    target.tvSynopsisConsultantTitle = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_consultant_title, "field 'tvSynopsisConsultantTitle'", TextView.class);
    target.tvReferPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_refer_price_title, "field 'tvReferPriceTitle'", TextView.class);
    target.tvReferPrice = Utils.findRequiredViewAsType(source, R.id.tv_refer_price, "field 'tvReferPrice'", TextView.class);
    // The door-model heading text is click-bound on its own, separate from tvDoorModelSize
    // earlier; both call the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_door_model_head_title, "field 'tvDoorModelHeadTitle' and method 'onClick'");
    target.tvDoorModelHeadTitle = Utils.castView(view, R.id.tv_door_model_head_title, "field 'tvDoorModelHeadTitle'", TextView.class);
    view2131364109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSpecialHouseIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_special_house_introduce, "field 'tvSpecialHouseIntroduce'", TextView.class);
    target.llSpecialHouseItemBg = Utils.findRequiredViewAsType(source, R.id.ll_special_house_item_bg, "field 'llSpecialHouseItemBg'", LinearLayout.class);
    // The "all" text of the special-house section is the only click-bound view in that section.
    // Its background and icons are stored without listeners.
    view = Utils.findRequiredView(source, R.id.tv_special_house_all, "field 'tvSpecialHouseAll' and method 'onClick'");
    target.tvSpecialHouseAll = Utils.castView(view, R.id.tv_special_house_all, "field 'tvSpecialHouseAll'", TextView.class);
    view2131364463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSpecialHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_special_house_bg, "field 'rlSpecialHouseBg'", RelativeLayout.class);
    target.ivBuyExpensivePay = Utils.findRequiredViewAsType(source, R.id.iv_buy_expensive_pay, "field 'ivBuyExpensivePay'", ImageView.class);
    target.ivSpecialIcon = Utils.findRequiredViewAsType(source, R.id.iv_special_icon, "field 'ivSpecialIcon'", ImageView.class);
    // The id iv_1v1_view is bound to m1V1EntranceView as an ImageView with no listener here.
    target.m1V1EntranceView = Utils.findRequiredViewAsType(source, R.id.iv_1v1_view, "field 'm1V1EntranceView'", ImageView.class);
    // The field is spelled mPriceChangedNoitce as it stands, while its id is iv_price_changed.
    target.mPriceChangedNoitce = Utils.findRequiredViewAsType(source, R.id.iv_price_changed, "field 'mPriceChangedNoitce'", ImageView.class);
    target.mOpenNotice = Utils.findRequiredViewAsType(source, R.id.iv_open_notice, "field 'mOpenNotice'", ImageView.class);
    target.tvAroundAddress = Utils.findRequiredViewAsType(source, R.id.tv_around_address, "field 'tvAroundAddress'", TextView.class);
    target.llDynamicBg = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_bg, "field 'llDynamicBg'", LinearLayout.class);
    // Untyped like vNoComment. Any view under this id satisfies the binding.
    target.ilHouseDetailDynamicBg = Utils.findRequiredView(source, R.id.il_house_detail_dynamic_bg, "field 'ilHouseDetailDynamicBg'");
    // The dynamic section has two tap targets, the "more" text and the subscription row below.
    // Both forward to the shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_dynamic_more, "field 'tvDynamicMore' and method 'onClick'");
    target.tvDynamicMore = Utils.castView(view, R.id.tv_dynamic_more, "field 'tvDynamicMore'", TextView.class);
    view2131364125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDynamicSub = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_sub, "field 'tvDynamicSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dynamic_sub_bg, "field 'llDynamicSubBg' and method 'onClick'");
    target.llDynamicSubBg = Utils.castView(view, R.id.ll_dynamic_sub_bg, "field 'llDynamicSubBg'", LinearLayout.class);
    view2131362803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored and click-bound like the other text buttons. The fragment receives this TextView as
    // p0 when it is tapped.
    view = Utils.findRequiredView(source, R.id.tv_see_more_information, "field 'tvSeeMoreInformation' and method 'onClick'");
    target.tvSeeMoreInformation = Utils.castView(view, R.id.tv_see_more_information, "field 'tvSeeMoreInformation'", TextView.class);
    view2131364439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_consultant_say, "field 'btConsultantSay' and method 'onClick'");
    target.btConsultantSay = Utils.castView(view, R.id.bt_consultant_say, "field 'btConsultantSay'", TextView.class);
    view2131361929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound untyped, so any element under view_recommend_consultant satisfies it.
    target.mRecommendedLayout = Utils.findRequiredView(source, R.id.view_recommend_consultant, "field 'mRecommendedLayout'");
    // findViewById returns the first view under source carrying tv_title. This binding holds only
    // while no earlier view in the tree shares that generic id.
    target.mRecommendedTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mRecommendedTitle'", TextView.class);
    target.mRecommendedView = Utils.findRequiredViewAsType(source, R.id.rv_recommended, "field 'mRecommendedView'", RecyclerView.class);
    target.tvDiscountContent = Utils.findRequiredViewAsType(source, R.id.tv_discount_content, "field 'tvDiscountContent'", TextView.class);
    // The discount button and the car button bound after it are the only click-bound views in the
    // discount area; their backgrounds take no clicks.
    view = Utils.findRequiredView(source, R.id.tv_discount_button, "field 'tvDiscountButton' and method 'onClick'");
    target.tvDiscountButton = Utils.castView(view, R.id.tv_discount_button, "field 'tvDiscountButton'", TextView.class);
    view2131364095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlDiscountBg = Utils.findRequiredViewAsType(source, R.id.rl_discount_bg, "field 'rlDiscountBg'", RelativeLayout.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvSeeCarContent = Utils.findRequiredViewAsType(source, R.id.tv_see_car_content, "field 'tvSeeCarContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_button_discount, "field 'tvCarButtonDiscount' and method 'onClick'");
    target.tvCarButtonDiscount = Utils.castView(view, R.id.tv_car_button_discount, "field 'tvCarButtonDiscount'", TextView.class);
    view2131363966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCarBg = Utils.findRequiredViewAsType(source, R.id.rl_car_bg, "field 'rlCarBg'", RelativeLayout.class);
    // Unlike il_house_synopsis, this il_ view is cast, so the layout element must be a
    // LinearLayout.
    target.ilHouseDetailDiscountBg = Utils.findRequiredViewAsType(source, R.id.il_house_detail_discount_bg, "field 'ilHouseDetailDiscountBg'", LinearLayout.class);
    target.tvGuaranteeHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_head_title, "field 'tvGuaranteeHeadTitle'", TextView.class);
    target.ivTagIcon = Utils.findRequiredViewAsType(source, R.id.iv_tag_icon, "field 'ivTagIcon'", ImageView.class);
    // The guarantee detail entry is click-bound. The detail and order TextViews bound after it
    // have no listeners here.
    view = Utils.findRequiredView(source, R.id.tv_guarantee_detail_entry, "field 'tvGuaranteeDetailEntry' and method 'onClick'");
    target.tvGuaranteeDetailEntry = Utils.castView(view, R.id.tv_guarantee_detail_entry, "field 'tvGuaranteeDetailEntry'", TextView.class);
    view2131364167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvGuaranteeItemBg = Utils.findRequiredViewAsType(source, R.id.rv_guarantee_item_bg, "field 'rvGuaranteeItemBg'", RecyclerView.class);
    target.tvGuaranteeContent = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_content, "field 'tvGuaranteeContent'", TextView.class);
    target.tvGuaranteeDetailBt = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_detail_bt, "field 'tvGuaranteeDetailBt'", TextView.class);
    target.llContentBg = Utils.findRequiredViewAsType(source, R.id.ll_content_bg, "field 'llContentBg'", LinearLayout.class);
    target.tvGuaranteeOrderBt = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_order_bt, "field 'tvGuaranteeOrderBt'", TextView.class);
    target.rlGuaranteeBg = Utils.findRequiredViewAsType(source, R.id.rl_guarantee_bg, "field 'rlGuaranteeBg'", RelativeLayout.class);
    // The whole save-buy background is the tap target; tvSaveBuyTag inside it is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_save_buy_bg, "field 'rlSaveBuyBg' and method 'onClick'");
    target.rlSaveBuyBg = Utils.castView(view, R.id.rl_save_buy_bg, "field 'rlSaveBuyBg'", RelativeLayout.class);
    view2131363243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSaveBuyTag = Utils.findRequiredViewAsType(source, R.id.tv_save_buy_tag, "field 'tvSaveBuyTag'", TextView.class);
    target.llVideoTagBg = Utils.findRequiredViewAsType(source, R.id.ll_video_tag_bg, "field 'llVideoTagBg'", LinearLayout.class);
    // CompoundButton.performClick toggles the checked state before calling the click listener, so
    // onClick sees the new state. For example, a tap on an unchecked ckVideo reports isChecked()
    // as true.
    view = Utils.findRequiredView(source, R.id.ck_video, "field 'ckVideo' and method 'onClick'");
    target.ckVideo = Utils.castView(view, R.id.ck_video, "field 'ckVideo'", CheckBox.class);
    view2131362074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound and toggled independently of ckVideo. Nothing in this class unchecks one when the
    // other is checked.
    view = Utils.findRequiredView(source, R.id.ck_picture, "field 'ckPicture' and method 'onClick'");
    target.ckPicture = Utils.castView(view, R.id.ck_picture, "field 'ckPicture'", CheckBox.class);
    view2131362070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method, because no fragment field receives this view. It is
    // therefore neither cast nor assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.iv_house_juliv_service, "method 'onClick'");
    view2131362609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the fragment's fields and the listeners stay
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
    EastateFragment target = this.target;
    // Catches a second unbind, or one after a failed reset, by checking the marker field. The
    // listeners are never detached twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a later unbind throws. The listeners captured the constructor's target
    // parameter, not this field, so clearing it alone does not stop taps from reaching the
    // fragment; the listener removal below does that.
    this.target = null;

    // Releases every view reference the constructor gave the fragment, so the views can be
    // collected while the fragment object outlives them. Fragment code reading these fields after
    // this point gets null.
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.houseDetailViewpagerPic = null;
    target.tvPicCount = null;
    target.tvHouseName = null;
    target.flHouseBiaoqian = null;
    target.tvUnitPrice = null;
    target.tvTotalPrice = null;
    target.tvOpenTime = null;
    target.adress = null;
    target.ivAdressMap = null;
    target.tvEstatePriceTrends = null;
    target.llEstatePriceTrends = null;
    target.tvGetOpenNotice = null;
    target.llGetOpenNotice = null;
    target.mHouseDetailView = null;
    target.tvConsultReviewTotal = null;
    target.rlLookAllConsultantComment = null;
    target.ivConsultantAvatar = null;
    target.tvConsultantName = null;
    target.tvConsultantContent = null;
    target.ckConsultant = null;
    target.rvConsultantPic = null;
    target.rlHouseConsultBg = null;
    target.tvDoorModelSize = null;
    target.rlDoorRoomContent = null;
    target.rlAroundContent = null;
    target.mvMap = null;
    target.tvTrafic = null;
    target.llTrafic = null;
    target.tvLife = null;
    target.llLife = null;
    target.tvHospital = null;
    target.llHospital = null;
    target.tvSchool = null;
    target.llSchool = null;
    target.llAroundPoi = null;
    target.ivCommentAvatar = null;
    target.btCommentSay = null;
    target.tvCommentName = null;
    target.tvCommentTag = null;
    target.ivCommentIcon = null;
    target.tvRegionalContent = null;
    target.ckComment = null;
    target.llAreaBg = null;
    target.tvUesrComment = null;
    target.tvCheckUserCommentAll = null;
    target.rlUserCommentSize = null;
    target.llUserCommentBg = null;
    target.tvNoComment = null;
    target.vNoComment = null;
    target.rlUserWriteCommentBg = null;
    target.tvSeeOtherText = null;
    target.rvSeeHouseRecord = null;
    target.scrollview = null;
    target.ivHouseHelpMy = null;
    target.tvConsultCommentData = null;
    target.ckConsultCommentLikePic = null;
    target.tvConsultCommentLikeCount = null;
    target.llQaOne = null;
    target.tvHouseBuildSize = null;
    target.llBuildDetailBg = null;
    target.rlBuildBg = null;
    target.tvHouseDetailOrder = null;
    target.llHouseDetailSubBg = null;
    target.llBuildPicBg = null;
    target.llOpenTimeBg = null;
    target.llAdressMapBg = null;
    target.llDoorModelBg = null;
    // Nulled like the typed fields even though it was stored as a plain View.
    target.ilHouseSynopsis = null;
    target.tvSynopsisTitle = null;
    target.tvSynopsisContent = null;
    target.tvSynopsisEpilogueContent = null;
    target.tvSynopsisProjectLabel = null;
    target.tvSynopsisProjectLabels = null;
    target.tvSynopsisName = null;
    target.ivSynopsisPic = null;
    target.tvConsultation = null;
    target.rlJuliverServiceBg = null;
    target.tvUnitPriceTitle = null;
    target.tvTotalPriceTitle = null;
    target.tvSynopsisConsultantTitle = null;
    target.tvReferPriceTitle = null;
    target.tvReferPrice = null;
    target.tvDoorModelHeadTitle = null;
    target.tvSpecialHouseIntroduce = null;
    target.llSpecialHouseItemBg = null;
    target.tvSpecialHouseAll = null;
    target.rlSpecialHouseBg = null;
    target.ivBuyExpensivePay = null;
    target.ivSpecialIcon = null;
    target.m1V1EntranceView = null;
    target.mPriceChangedNoitce = null;
    target.mOpenNotice = null;
    target.tvAroundAddress = null;
    target.llDynamicBg = null;
    target.ilHouseDetailDynamicBg = null;
    target.tvDynamicMore = null;
    target.tvDynamicSub = null;
    target.llDynamicSubBg = null;
    target.tvSeeMoreInformation = null;
    target.btConsultantSay = null;
    target.mRecommendedLayout = null;
    target.mRecommendedTitle = null;
    target.mRecommendedView = null;
    target.tvDiscountContent = null;
    target.tvDiscountButton = null;
    target.rlDiscountBg = null;
    target.tvCarTitle = null;
    target.tvSeeCarContent = null;
    target.tvCarButtonDiscount = null;
    target.rlCarBg = null;
    target.ilHouseDetailDiscountBg = null;
    target.tvGuaranteeHeadTitle = null;
    target.ivTagIcon = null;
    target.tvGuaranteeDetailEntry = null;
    target.rvGuaranteeItemBg = null;
    target.tvGuaranteeContent = null;
    target.tvGuaranteeDetailBt = null;
    target.llContentBg = null;
    target.tvGuaranteeOrderBt = null;
    target.rlGuaranteeBg = null;
    target.rlSaveBuyBg = null;
    target.tvSaveBuyTag = null;
    target.llVideoTagBg = null;
    target.ckVideo = null;
    // The fragment has no field for iv_house_juliv_service, so no line here nulls one; that view
    // is handled only through view2131362609 below.
    target.ckPicture = null;

    // Each view… field is non-null here: the constructor either assigned all of them or threw. A
    // throwing constructor leaves no binding object to unbind.
    view2131361918.setOnClickListener(null);
    // Detaching the listener drops the view's reference to the anonymous listener and, through it,
    // to the fragment. Nulling this field then drops this object's reference to the view.
    view2131361918 = null;
    view2131362810.setOnClickListener(null);
    view2131362810 = null;
    view2131362817.setOnClickListener(null);
    view2131362817 = null;
    view2131363222.setOnClickListener(null);
    view2131363222 = null;
    view2131362559.setOnClickListener(null);
    view2131362559 = null;
    view2131363212.setOnClickListener(null);
    view2131363212 = null;
    view2131364117.setOnClickListener(null);
    view2131364117 = null;
    view2131363179.setOnClickListener(null);
    view2131363179 = null;
    view2131362919.setOnClickListener(null);
    view2131362919 = null;
    view2131362838.setOnClickListener(null);
    view2131362838 = null;
    view2131362824.setOnClickListener(null);
    view2131362824 = null;
    view2131362888.setOnClickListener(null);
    view2131362888 = null;
    view2131362548.setOnClickListener(null);
    view2131362548 = null;
    view2131361922.setOnClickListener(null);
    view2131361922 = null;
    view2131363261.setOnClickListener(null);
    view2131363261 = null;
    view2131363262.setOnClickListener(null);
    view2131363262 = null;
    view2131362605.setOnClickListener(null);
    view2131362605 = null;
    view2131364189.setOnClickListener(null);
    view2131364189 = null;
    view2131362829.setOnClickListener(null);
    view2131362829 = null;
    view2131362386.setOnClickListener(null);
    view2131362386 = null;
    view2131364034.setOnClickListener(null);
    view2131364034 = null;
    view2131363220.setOnClickListener(null);
    view2131363220 = null;
    view2131364109.setOnClickListener(null);
    view2131364109 = null;
    view2131364463.setOnClickListener(null);
    view2131364463 = null;
    view2131364125.setOnClickListener(null);
    view2131364125 = null;
    view2131362803.setOnClickListener(null);
    view2131362803 = null;
    view2131364439.setOnClickListener(null);
    view2131364439 = null;
    view2131361929.setOnClickListener(null);
    view2131361929 = null;
    view2131364095.setOnClickListener(null);
    view2131364095 = null;
    view2131363966.setOnClickListener(null);
    view2131363966 = null;
    view2131364167.setOnClickListener(null);
    view2131364167 = null;
    view2131363243.setOnClickListener(null);
    view2131363243 = null;
    view2131362074.setOnClickListener(null);
    view2131362074 = null;
    view2131362070.setOnClickListener(null);
    view2131362070 = null;
    // The only cleanup for the view bound by method alone. Without it that view would keep calling
    // the fragment's onClick after unbind.
    view2131362609.setOnClickListener(null);
    view2131362609 = null;
  }
}
