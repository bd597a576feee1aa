/*
 * Update prompt whose title, body and button labels come from a DialogInfo. onCreate inflates
 * dialog_updata, fills the texts, picks the label pair by the force-update flag and routes both
 * buttons to onClick, which forwards the press with that flag to the ButtonClickListener. The
 * dialog never dismisses itself; the listener decides what each button does.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UpdateDialog extends AlertDialog implements View.OnClickListener{
	private Context context;
	private TextView tvUpdataTitle,tvUpdataContent;
	/**
	 * Both confirm labels hold the same text, so only the cancel label differs between forced and
	 * optional updates.
	 */
	private static final String forceUpdateCancel="取消";
    private static final String forceUpdateConfirm="立即更新";
    private static final String nonForceUpdateCancel="下次提醒";
    private static final String nonForceUpdateConfirm="立即更新";

	private ButtonClickListener buttonClickListener;
	private DialogInfo dialogInfo;
	/**
	 * Leaves context and dialogInfo null, and onCreate dereferences both, so showing a dialog
	 * built this way throws.
	 */
	public UpdateDialog(Context context){
		super(context);
	}
	
	public UpdateDialog(Context context,DialogInfo dialogInfo,ButtonClickListener buttonClickListener){
		super(context);
		this.dialogInfo=dialogInfo;
		this.context=context;
		this.buttonClickListener=buttonClickListener;
	}
	
	public void setButtonClickListener(ButtonClickListener buttonClickListener)
	{
		this.buttonClickListener=buttonClickListener;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_updata, null);
        setContentView(view);
        
        tvUpdataTitle=view.findViewById(R.id.tv_title_updata);
        tvUpdataContent=view.findViewById(R.id.tv_conent_updata);
        tvUpdataContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        
        // Texts are read once here, so changing DialogInfo through its setters after creation does
        // not update the views; a null title or content shows as empty.
        tvUpdataTitle.setText(dialogInfo.getTitle() != null ? dialogInfo.getTitle() : "");
        tvUpdataContent.setText(dialogInfo.getContent() != null ? dialogInfo.getContent() : "");
        
        Button bt_cancel=view.findViewById(R.id.bt_canel_updata);
        Button bt_confirm=view.findViewById(R.id.bt_now_updata);
        // For example, new DialogInfo(true, t, c) sets the cancel button to forceUpdateCancel,
        // while false sets it to nonForceUpdateCancel.
        if (dialogInfo.isForceUpdate()) {
            bt_cancel.setText(forceUpdateCancel);
            bt_confirm.setText(forceUpdateConfirm);
        } else {
        	bt_cancel.setText(nonForceUpdateCancel);
        	bt_confirm.setText(nonForceUpdateConfirm);
        }
        
        bt_confirm.setOnClickListener(this);
        bt_cancel.setOnClickListener(this);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// buttonClickListener must be non-null by the time a button is pressed; each branch passes
		// the current force flag so the listener can tell forced from optional updates.
		switch (v.getId()) {
		case R.id.bt_now_updata:
			buttonClickListener.setOKOnclicklistner(dialogInfo.isForceUpdate());
			break;
		case R.id.bt_canel_updata:
			buttonClickListener.setNoOnclickListner(dialogInfo.isForceUpdate());
			break;
		default:break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);//Sensors Analytics 神策数据统计
		
	}

	public interface ButtonClickListener{
		public void setOKOnclicklistner(boolean flag);
		public void setNoOnclickListner(boolean flag);

	}
	
	/**
	 * Plain holder for the force flag, title and content; UpdateDialog reads it in onCreate and
	 * again on every click.
	 */
	public static class DialogInfo{
		private boolean isForceUpdate;
		private String title;
		private String content;
		public DialogInfo(boolean isForceUpdate,String title,String content) {
			this.isForceUpdate=isForceUpdate;
			this.title=title;
			this.content=content;
		}
		public boolean isForceUpdate() {
			return isForceUpdate;
		}
		public void setForceUpdate(boolean isForceUpdate) {
			this.isForceUpdate = isForceUpdate;
		}
		public String getTitle() {
			return title;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public String getContent() {
			return content;
		}
		public void setContent(String content) {
			this.content = content;
		}
	}
}
