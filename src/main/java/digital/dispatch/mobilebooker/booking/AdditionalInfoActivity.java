/*
 * Lets the user edit a single block of additional booking text, prefilled from the "ADDITIONTEXT"
 * string inside the "ADDITIONBDL" bundle extra. A text watcher marks the form modified on the
 * first edit and swaps the save action to its valid look. Saving returns the text in the same
 * bundle shape with RESULT_OK. Saving without a change shows a notice and keeps the screen open.
 * While the activity lives, it also listens for message broadcasts and checks for late trips on
 * each resume.
 */
package digital.dispatch.mobilebooker.booking;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import digital.dispatch.mobilebooker.BaseActivity;
import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.gcm.CommonUtilities;
import digital.dispatch.mobilebooker.ui.uiwidget.ActionBar;

/**
 * Screen for entering additional booking information. The save action becomes
 * active once the text has been changed, and the entered text is returned to the caller.
 */

public class AdditionalInfoActivity extends BaseActivity {
	/**
	 * Becomes true on the first edit and is never reset; it decides both the save action's look
	 * and whether saving returns a result.
	 */
	private boolean isModified = false;
	private BroadcastReceiver bcReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_additional_info);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

		Bundle dataBundle = getIntent().getBundleExtra("ADDITIONBDL"); 
		EditText addInfo = (EditText) findViewById(R.id.edt_additional_info);
		Button btnClear = (Button) findViewById(R.id.btn_clear);
		Button btnCancel = (Button) findViewById(R.id.btn_cancel);
		
		ActionBar actionBar = (ActionBar)findViewById(R.id.additional_info_actionbar);
		actionBar.addAction(new ActionBar.IntentAction(this,null,R.drawable.save_book_btn_invalid, false, getResources().getString(R.string.save)),new actionBtnListener());
		actionBar.setTitle(getResources().getString(R.string.additional_info));
		if(addInfo != null){
			// The text is prefilled before the watcher is attached on the next lines, so loading
			// the previous text does not count as a modification.
			if(dataBundle != null) addInfo.setText(dataBundle.getString("ADDITIONTEXT"));
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
			addInfo.addTextChangedListener(new InfoTextChangeListener());
			
		}
		btnClear.setOnClickListener(v ->clearText());
		btnCancel.setOnClickListener(v -> finish());
		// Registered here for message broadcasts and unregistered in onDestroy, so it listens for
		// the whole life of the activity.
		bcReceiver = CommonUtilities.getGenericReceiver(this);
		LocalBroadcastManager.getInstance(this).registerReceiver(bcReceiver, new IntentFilter(CommonUtilities.gcmType.message.toString()));
	}

	@Override
	protected void onDestroy() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(bcReceiver);
		super.onDestroy();
	}
	@Override
	protected void onResume() {
		CommonUtilities.checkLateTrip(this,  -1);
		super.onResume();
	}
	private void clearText() {
		// An already empty field is skipped, so pressing clear on it does not trigger the watcher
		// and enable save. Clearing real text does count as an edit, so an empty result can then
		// be saved.
		if(!(((EditText) findViewById(R.id.edt_additional_info)).getText().toString().equalsIgnoreCase(""))){
			((EditText) findViewById(R.id.edt_additional_info)).setText("");
		}
	}
	private class InfoTextChangeListener implements TextWatcher{
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,int after) {
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,int count) {
			textChanged();
		}
		@Override
		public void afterTextChanged(Editable s) {
		}
	}
	public void textChanged() {
		if(!isModified){
			ActionBar actionBar = (ActionBar)findViewById(R.id.additional_info_actionbar);
			// Removing all actions first keeps a single save action. The replacement uses the
			// valid drawable, and the flag makes this swap happen only on the first change.
			actionBar.removeAllActions();
			actionBar.addAction(new ActionBar.IntentAction(this, null,R.drawable.selector_valid_btn_bg, false, getResources().getString(R.string.save)),new actionBtnListener());
			isModified = true;
		}
	}
	private void saveAndBack(){
		// Changed text, even if empty, goes back with RESULT_OK under the same bundle and key
		// names it was read from. Unchanged text leaves the screen open and shows a notice
		// instead.
		if(isModified){
			Intent InfoIntent = new Intent();
			Bundle InfoBundle = new Bundle();
			
			String info = ((EditText) findViewById(R.id.edt_additional_info)).getText().toString();
			InfoBundle.putString("ADDITIONTEXT", info);
			InfoIntent.putExtra("ADDITIONBDL", InfoBundle);
			setResult(RESULT_OK, InfoIntent);
			finish();
			
		} else {
			new AlertDialog.Builder(this)
			.setTitle(R.string.not_change)
			.setMessage(R.string.add_info_unchange)
			.setPositiveButton(R.string.positive_button, null)
			.show();
		}
	}
	private class actionBtnListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			saveAndBack();
		}
	}
}
