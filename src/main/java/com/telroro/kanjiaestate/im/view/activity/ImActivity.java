/*
 * Hosts one of three IM screens in a single container, chosen by the int extra BUNDLE_IM_ENTRANCE
 * of the launching intent: the buy-house demand form, the house card chat list or the information
 * list. Each branch first looks for an existing fragment of that class, so a restored activity
 * does not get a second copy. It also forwards a few intent extras to the new fragment as
 * arguments.
 */
package com.telroro.kanjiaestate.im.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.im.view.fragment.BuyHouseDemandFragment;
import com.telroro.kanjiaestate.im.view.fragment.ChatHouseCardFragment;
import com.telroro.kanjiaestate.im.view.fragment.InformationFragment;
import com.jess.arms.di.component.AppComponent;

public class ImActivity extends AppSupportActivity {

    /**
     * Key of the int extra that picks the screen; its value is matched against the three constants
     * below.
     */
    public static final String BUNDLE_IM_ENTRANCE = "bundle_im_entrance";
    /**
     * Key of an int extra that is read only for the house card screen and passed on as that
     * fragment's bundle_entrance_type argument.
     */
    public static final String BUNDLE_IM_ENTRANCE_TITLE = "bundle_im_entrance_title";

    public static final int ENTRANCE_BUY_HOUSE_DEMAND = 1;
    public static final int ENTER_CHAT_HOUSE_CARD = 2;
    public static final int ENTER_INFORMATION = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // With no entrance extra the container stays empty.
        if(intent ==null || !intent.hasExtra(BUNDLE_IM_ENTRANCE)){
            return;
        }

        // The default applies only when the extra exists but is not an int, since hasExtra was
        // checked above. Any value other than 1, 2 or 3 matches no case and leaves the container
        // empty.
        int intExtra = intent.getIntExtra(BUNDLE_IM_ENTRANCE, ENTRANCE_BUY_HOUSE_DEMAND);
        switch (intExtra){
            case ENTER_CHAT_HOUSE_CARD:
                ChatHouseCardFragment fragment = findFragment(ChatHouseCardFragment.class);
                if(fragment == null){
                    // A missing title extra passes 1 to the fragment.
                    int extra = intent.getIntExtra(BUNDLE_IM_ENTRANCE_TITLE,1);
                    Bundle args = new Bundle();
                    args.putInt("bundle_entrance_type",extra);
                    ChatHouseCardFragment chatHouseCardFragment = ChatHouseCardFragment.newInstance();
                    chatHouseCardFragment.setArguments(args);
                    // This branch uses a plain replace transaction with its own enter and exit
                    // animations, rather than loadRootFragment as the other two branches do.
                    getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.chat_fragment_pop_in,R.anim.chat_fragment_pop_out)
                            .replace(R.id.fl_container,chatHouseCardFragment)
                            .commit();
                }
                break;
            case ENTRANCE_BUY_HOUSE_DEMAND:
                BuyHouseDemandFragment buyHouseDemandFragment = findFragment(BuyHouseDemandFragment.class);
                if(buyHouseDemandFragment == null){
                    // The value is passed on as-is, so the argument is null when the launcher did
                    // not set it.
                    String userUp = intent.getStringExtra("key_user_is_up");
                    BuyHouseDemandFragment demandFragment = BuyHouseDemandFragment.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putString("key_user_is_up",userUp);
                    demandFragment.setArguments(bundle);
                    loadRootFragment(R.id.fl_container,demandFragment);
                }
                break;
            case ENTER_INFORMATION:
                // Skips adding a second copy when the fragment is already present. The from field is
                // set to 1 directly, also on a restored instance; ChatListActivity's pager creates
                // this fragment without setting from.
                InformationFragment informationFragment = findFragment(InformationFragment.class);
                if(informationFragment == null){
                    informationFragment = InformationFragment.newInstance();
                    informationFragment.from=1;
                    loadRootFragment(R.id.fl_container,informationFragment);
                }else{
                    informationFragment.from=1;
                }
                break;
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_container_main;
    }

    @Override
    protected boolean isShowFloatingView() {
        // Turns off the floating view for this activity.
        return false;
    }
}
