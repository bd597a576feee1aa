/*
 * Shows cancellation reasons as checkboxes and tracks which ones are checked, plus a free-text
 * supplement that appears only while the 其他 or 其它 reason is checked. Each check change updates
 * mReasons and mPositions, toggles the supplement views and reports the reasons joined by ';', the
 * other flag and the typed text to the registered listener. Every text edit reports the same three
 * values again. Callers read the final state through isChecked, getInputContent and getPositions.
 */
package com.telroro.kanjiaestate.connoisseur.view.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ConnoisseurReasonAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    /**
     * Trimmed supplement text; it stays null until the first edit, and getInputContent maps that
     * null to an empty string.
     */
    private String mInputContent;
    private OnReasonCheckedChangeListener mReasonCheckedChangeListener;
    /**
     * Checked reason texts in the order they are joined for the listener.
     */
    private List<String> mReasons=new ArrayList<>();
    /**
     * Adapter positions of checked rows, kept as strings so that remove deletes by value rather
     * than by index.
     */
    private List<String> mPositions=new ArrayList<>();
    /**
     * True only while the other reason is checked.
     */
    private boolean mIsChecked = false;

    public ConnoisseurReasonAdapter() {
        super(R.layout.item_connoisseur_cancel_order);
    }

    public boolean isChecked() {
        return mIsChecked;
    }

    public String getInputContent(){
        if(mInputContent==null){
            return "";
        }
        return mInputContent;
    }
    public List<String> getPositions(){
        return mPositions;
    }

    public void setReasonCheckedChangeListener(OnReasonCheckedChangeListener reasonCheckedChangeListener) {
        mReasonCheckedChangeListener = reasonCheckedChangeListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        if(!TextUtils.isEmpty(item)){
            CheckBox cbReason=helper.getView(R.id.cb_content);
            cbReason.setText(item);
            // The listener is replaced on every bind, so it always captures the current item and
            // holder.
            cbReason.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @SensorsDataInstrumented
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        // The other reason goes to the end and every other reason to index 0;
                        // checking A, then B, then 其他 gives B, A, 其他, joined as "B;A;其他".
                        mReasons.add(isOtherItem(item)?mReasons.size():0,item);
                        mPositions.add(String.valueOf(helper.getAdapterPosition()));
                    }else{
                        // remove(Object) drops the first equal entry in each list.
                        mReasons.remove(item);
                        mPositions.remove(String.valueOf(helper.getAdapterPosition()));
                    }

                    if(isOtherItem(item)){
                        if(isChecked){
                            mIsChecked=true;
                            // BaseViewHolder's setGone with true makes the view VISIBLE, so these
                            // calls show the supplement views, and the calls with false hide them.
                            helper.setGone(R.id.et_supplement,true);
                            helper.setGone(R.id.tv_supplement_num,true);
                        }else{
                            mIsChecked=false;
                            helper.setGone(R.id.et_supplement,false);
                            helper.setGone(R.id.tv_supplement_num,false);
                        }
                    }

                    if(mReasonCheckedChangeListener!=null){
                        // mInputContent is still null here if nothing has been typed yet.
                        mReasonCheckedChangeListener.onReasonCheckedChanged(StringUtil.convertListToString(mReasons,";"), mIsChecked,mInputContent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick ( buttonView);
                }
            });

            final EditText supplement=helper.getView(R.id.et_supplement);
            final TextView supplementNum=helper.getView(R.id.tv_supplement_num);
            // The previous watcher is kept as a view tag and removed first, so a recycled EditText
            // does not collect watchers from earlier binds.
            Object oldWatcher=supplement.getTag(R.id.et_supplement);
            if(oldWatcher instanceof TextWatcher){
                supplement.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            TextWatcher watcher=new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    // The count uses the trimmed text, so surrounding spaces are not counted; for
                    // example "  ab " shows 2/300.
                    mInputContent=supplement.getText().toString().trim();
                    supplementNum.setText(String.format("%s/300",mInputContent.length()));
                    // The toast fires only when the trimmed length is exactly 300.
                    if(mInputContent.length() == 300){
                        ToastUtils.showShort("最多300字");
                    }
                    if(mReasonCheckedChangeListener!=null){
                        mReasonCheckedChangeListener.onReasonCheckedChanged(StringUtil.convertListToString(mReasons,";"), mIsChecked,mInputContent);
                    }
                }
            };
            supplement.addTextChangedListener(watcher);
            supplement.setTag(R.id.et_supplement,watcher);

            // The other row hides its divider and every other row shows it.
            if(isOtherItem(item)){
                helper.setGone(R.id.line,false);
            }else{
                helper.setGone(R.id.line,true);
            }

        }
    }

    /**
     * Matches only the two exact spellings 其他 and 其它.
     */
    private boolean isOtherItem(String item) {
        if("其他".equals(item) || "其它".equals(item)){
            return true;
        }
        return false;
    }

    /**
     * Receives the ';'-joined checked reasons, whether the other reason is checked, and the
     * supplement text, which may be null.
     */
    public interface OnReasonCheckedChangeListener{
        void onReasonCheckedChanged(String reasons, boolean isOtherReasonChecked,String inputContent);
    }

}
