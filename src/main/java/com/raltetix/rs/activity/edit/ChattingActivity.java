/*
 * Shows the chat screen of a remote session. Messages come from the session's chat data manager
 * and are drawn through a list adapter, while typed text goes back through the session as
 * null-terminated UTF-16LE bytes. A slide-out menu offers three actions (close the session,
 * request a phone call, toggle screen lock), and onClick dispatches all of them. On create the
 * activity registers itself in ActivityHolder and as the chat manager's listener, and on destroy
 * it undoes both only if it is still the registered instance. A "type" intent extra can open the
 * exit or call dialog, both on create and on a new intent.
 */
package com.raltetix.rs.activity.edit;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.raltetix.lock.LockState;
import com.raltetix.rs.activity.chat.ChatDataManager;
import com.raltetix.rs.activity.chat.adapter.ChatListAdapter;
import com.raltetix.rs.activity.lock.ScreenLockFunction;
import com.raltetix.rs.activity.lock.ScreenUnlockFunction;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.app.ActivityHolder;
import com.raltetix.rs.dialog.AppDialog;
import com.raltetix.rs.dialog.AppDialogBuilder;
import com.raltetix.rs.engine.remote.core.AppCore;
import com.raltetix.rs.service.SupportService;
import com.raltetix.rs.util.DeviceUtil;
import com.raltetix.rs.util.ImageUtils;
import com.raltetix.rs.util.Logger;
import com.raltetix.util.log.DebugLog;

import java.io.UnsupportedEncodingException;

public class ChattingActivity extends ASPAbstractActivity implements View.OnClickListener{

	Button sendButton;
	EditText messageInput;
	ChatListAdapter chatAdapter;
	private ListView chatList;
	AppDialog callDialog;
	AppDialog exitDialog;
	private ChatDataManager chatDataManager;
	String callMessage;
	
	Handler handler = new ChattingHandler(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.setActivityName("ChattingActivity");
		super.onCreate(savedInstanceState);
		Logger.info(logTag, "onCreate");

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.chatting);
		// Global reference to this screen, cleared in onDestroy only while it still points at this
		// instance.
		ActivityHolder.chattingActivity = this;
		
		ChatDataManager dataManager = AppCore.current().session.getChatManager();
		
		// The adapter reads the session's message list, and chatDataManager keeps the manager so
		// onDestroy can remove this listener later.
		chatAdapter = new ChatListAdapter(dataManager.getMessages());
		dataManager.setListener(new ChatListener(this));
		chatDataManager = dataManager;
		
		chatList = (ListView)findViewById(R.id.chatlist);
		chatList.setDivider(null);
		chatList.setAdapter(chatAdapter);
		// 255 << 16 is 0x00FF0000, whose alpha byte is zero, so as an ARGB color it is fully
		// transparent.
		chatList.setBackgroundColor((255 << 16));
		
		findViewById(R.id.title_right_btn).setVisibility(View.VISIBLE);
		findViewById(R.id.title_right_btn).setOnClickListener(this);
		findViewById(R.id.title_right_btn).setContentDescription(getText(R.string.desc_menu));
		findViewById(R.id.tvTitle).setVisibility(View.VISIBLE);
		findViewById(R.id.touch_view).setOnClickListener(this);
		
		setTitle(R.string.chatting);
		setupMenuButtons();
		
		// Must follow setupMenuButtons, which makes the lock entry visible; on devices without
		// lock support it is hidden again here.
		if(DeviceUtil.isLockUnavailable(this)){
			findViewById(R.id.menu_third).setVisibility(View.GONE);
		}
		
		sendButton = (Button)findViewById(R.id.btnsend);
		messageInput = (EditText)findViewById(R.id.txtsend);
		messageInput.addTextChangedListener(new MessageTextWatcher(this));
		sendButton.setOnClickListener(new SendClickListener(this));
		
		super.updateLayout();
		
		// "exit" and "call" exclude each other; any other value or a missing extra opens no
		// dialog.
		String requestType = getIntent().getStringExtra("type");
		if(requestType!=null){
			if(requestType.equals("exit")){
				showExitDialog();
			}
			if(requestType.equals("call")){
				showCallDialog();
			}
		}
	}
	
	private void initViews(){
		ChatDataManager dataManager = AppCore.current().session.getChatManager();
		
		chatAdapter = new ChatListAdapter(dataManager.getMessages());
		dataManager.setListener(new ChatListener(this));
		
		chatList = (ListView)findViewById(R.id.chatlist);
		chatList.setDivider(null);
		chatList.setAdapter(chatAdapter);
		chatList.setBackgroundColor((255 << 16));
		
		findViewById(R.id.title_right_btn).setVisibility(View.VISIBLE);
		findViewById(R.id.title_right_btn).setOnClickListener(this);
		findViewById(R.id.title_right_btn).setContentDescription(getText(R.string.desc_menu));
		findViewById(R.id.tvTitle).setVisibility(View.VISIBLE);
		findViewById(R.id.touch_view).setOnClickListener(this);
		
		setTitle(R.string.chatting);
		setupMenuButtons();
		
		if(DeviceUtil.isLockUnavailable(this)){
			findViewById(R.id.menu_third).setVisibility(View.GONE);
		}
		
		sendButton = (Button)findViewById(R.id.btnsend);
		messageInput = (EditText)findViewById(R.id.txtsend);
		messageInput.addTextChangedListener(new MessageTextWatcher(this));
		sendButton.setOnClickListener(new SendClickListener(this));
		
		super.updateLayout();
	}

	private void setupMenuButtons(){
		findViewById(R.id.menu_second_image).setBackgroundResource(R.drawable.menu_balloonicon_call);
		((TextView)findViewById(R.id.menu_second_text)).setText(R.string.useraction_phone);
		
		updateLockButton(LockState.locked);
		
		findViewById(R.id.menu_first_image).setBackgroundResource(R.drawable.menu_balloonicon_exit);
		((TextView)findViewById(R.id.menu_first_text)).setText(R.string.close_request_title);
		
		findViewById(R.id.menu_second).setVisibility(View.VISIBLE);
		findViewById(R.id.menu_third).setVisibility(View.VISIBLE);

		findViewById(R.id.menu_first).setOnClickListener(this);
		findViewById(R.id.menu_second).setOnClickListener(this);
		findViewById(R.id.menu_third).setOnClickListener(this);
	}
	
	@Override
	protected final void updateLayout() {
		super.updateLayout();
	}

	@Override
	public void onConfigurationChanged(Configuration config){
		// The activity handles this change itself, so labels and the send button text are
		// reapplied to the current resources and the layout is refreshed before the base handler
		// runs.
		setupMenuButtons();
		updateLockButton(LockState.locked);
		
		sendButton.setText(R.string.chat_send_btn);
		
		super.updateLayout();
		super.onConfigurationChanged(config);
	}
	
	/**
	 * Encodes the text as UTF-16LE and appends two zero bytes, which stay zero because new Java
	 * arrays are zero-filled; "hi" encodes to 4 bytes, giving a 6-byte payload sent with length 6
	 * under codes 0xE7, 0x29.
	 */
	private static void sendChatMessage(String message){
		byte[] byteMsg = null;
		if(message != null){
			byte[] messageEncodedUTF16 = null;
			try {
				messageEncodedUTF16 = message.getBytes("UTF-16LE");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			
			// UTF-16LE text followed by a two-byte null terminator
			byteMsg = new byte[ messageEncodedUTF16.length + 2 ];
			System.arraycopy( messageEncodedUTF16, 0, byteMsg, 0, messageEncodedUTF16.length );
		}
		
		AppCore.getInstance((Context)null).session.send(0xE7, 0x29, byteMsg, byteMsg.length);
		DebugLog.debug("rcpMobileMessageChatRequest : "+message);
	}
	
	/**
	 * Set when the lock menu item starts a lock or unlock screen, so the pause that follows is not
	 * reported to ViewStateManager; onResume clears it.
	 */
	public boolean lockActionPending;
	
	@Override
	protected void onPause() {
		super.onPause();
		
		if(!lockActionPending){
			com.raltetix.rs.activity.edit.view.ViewStateManager.onActivityPaused();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Cleared first so that any later pause is reported again.
		lockActionPending = false;
		com.raltetix.rs.activity.edit.view.ViewStateManager.onActivityResumed();
		
		messageInput.requestFocus();
	}

	@Override
	protected void onDestroy() {
		// Only the registered instance detaches; if a newer instance has already taken the holder
		// slot and set its own listener, both are left in place.
		if(ActivityHolder.chattingActivity == this){
			ActivityHolder.chattingActivity = null;
			if(chatDataManager != null){
				chatDataManager.setListener(null);
			}
		}
		chatDataManager = null;
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Back skips super, so the default finish never happens; the home screen comes to the
		// front and this activity stays alive behind it.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			goHome();
			return false;
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public final void goHome(){
		// Home intent started in a new task, leaving this task in the background and out of
		// recents.
		Intent homePage = new Intent();
		homePage.setAction(Intent.ACTION_MAIN);
		homePage.addCategory(Intent.CATEGORY_HOME);
		homePage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
						  Intent.FLAG_ACTIVITY_FORWARD_RESULT |
						  Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP |
						  Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
						  Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		startActivity(homePage);
	} 
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		DebugLog.debug("onNewIntent");
		
		if(intent!=null){
			String requestType = intent.getStringExtra("type");
			if(requestType!=null){
				if(requestType.equals("exit")){
					showExitDialog();
				}
				if(requestType.equals("call")){
					showCallDialog();
				}
			}
		}
	}
	
	@Override
	public void onClick(View v) {

		// The lock label flips ahead of the lock screen it starts: while locked it switches to the
		// lock action and opens the unlock screen, and the reverse while unlocked.
		if (v.getId() == R.id.menu_third) {
			lockActionPending = true;
			// lock중
			if (LockState.locked) {
				updateLockButton(false);
				startActivity(new Intent(this, ScreenUnlockFunction.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				// unlock중
			} else {
				updateLockButton(true);
				startActivity(new Intent(this, ScreenLockFunction.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
		}
		if (v.getId() == R.id.menu_first) {
			showExitDialog();
		}
		if (v.getId() == R.id.menu_second) {
			showCallDialog();
		}

		// Runs after every click, so title_right_btn and touch_view only toggle the menu, and
		// picking an item also toggles it.
		toggleMenu();

	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The menu key toggles the custom slide-out menu, and returning false keeps the system
		// options menu from showing.
		toggleMenu();
		return false;
	}


	/**
	 * Shuts down the support service. With no active session it cancels notifications and ends the
	 * process, so finish is not reached in that branch; otherwise CloseSessionThread closes the
	 * session in the background and this screen finishes.
	 */
	private void exitApplication() {
		if (SupportService.instance != null)
			SupportService.instance.shutdown();
		
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		am.restartPackage(getPackageName());
		
		if(!AppCore.sessionActive){
			Logger.info(logTag, "closePage exit");
			((NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
			System.exit(0);
		}else{
			Logger.info(logTag, "closePage closeSession Thread");
			new CloseSessionThread(this).start();
		}
		
		finish();
	}
	
	private void showExitDialog(){
		// An exit dialog that is already showing is kept, so repeated requests don't stack
		// dialogs; otherwise a new one is built on each call.
		if(exitDialog != null && exitDialog.isShowing()){
			return;
		}
		AppDialogBuilder builder = new AppDialogBuilder(this);
		builder.setMessage(R.string.ask_exit);
				
		builder.setTitle(R.string.close_request_title)
		.setNegativeButton(R.string.common_no, new ExitCancelListener(this))
		.setPositiveButton(R.string.common_yes, new ExitConfirmListener(this));
		
		exitDialog = builder.create();
		
		if(!exitDialog.isShowing()){
			exitDialog.show();
		}

	}

	/**
	 * true shows the unlock label and icon, the action offered while locked; false shows the lock
	 * ones.
	 */
	private void updateLockButton(boolean b){
		if(b){
			((TextView)findViewById(R.id.menu_third_text)).setText(R.string.screenlock_unlock);
			findViewById(R.id.menu_third_image).setBackgroundResource(R.drawable.menu_balloon_unlock);
		}else{
			((TextView)findViewById(R.id.menu_third_text)).setText(R.string.screenlock_lock);
			findViewById(R.id.menu_third_image).setBackgroundResource(R.drawable.menu_balloon_lock);
		}
	}
	
	@Override
	protected final void toggleMenu() {
		// While the menu is hidden, the lock label is refreshed from LockState before the base
		// toggle runs.
		if (!findViewById(R.id.menu_layout).isShown()) {
			updateLockButton(LockState.locked);
		}
		super.toggleMenu();
	}

	private void showCallDialog(){
		// Built on first use and then reused, so ImageUtils supplies the call message only once
		// per activity instance.
		if(callDialog==null){
			AppDialogBuilder builder = new AppDialogBuilder(this).prepare();
			builder.setTitle(R.string.requestcall_title)
			.setNegativeButton(R.string.useragree_cancel, new CallCancelListener(this))
			.setPositiveButton(R.string.notify3g_agree, new CallAgreeListener(this, builder));
			
			callMessage = ImageUtils.getCallMessage((Context) this);
			
			callDialog = builder.create();
			if(callMessage!=null && !callMessage.trim().equals("")){
				builder.setMessage(callMessage);
			}
		}
		callDialog.show();		
	}
	
	private AppDialog createCallDialog(){
		AppDialogBuilder builder = new AppDialogBuilder(this).prepare();
		builder.setTitle(R.string.requestcall_title)
		.setNegativeButton(R.string.useragree_cancel, new CallCancelListener(this))
		.setPositiveButton(R.string.notify3g_agree, new CallAgreeListener(this, builder));
		
		callMessage = ImageUtils.getCallMessage((Context) this);
		
		AppDialog dialog = builder.create();
		if(callMessage!=null && !callMessage.trim().equals("")){
			builder.setMessage(callMessage);
		}
		return dialog;
	}
	
	/**
	 * Uses the same null-terminated UTF-16LE framing as sendChatMessage, with first code 0xE7 and
	 * second code 0x3C; a three-digit number becomes 6 bytes plus 2 terminator bytes, 8 in all.
	 */
	private void sendPhoneCallRequest(String phone){
		Logger.info(logTag, "requestPhoneCall");
		byte[] byteMsg = null;
		
		if (phone != null) {
			byte[] phoneEncodedUTF16 = null;
			try {
				phoneEncodedUTF16 = phone.getBytes("UTF-16LE");
			} catch (UnsupportedEncodingException e) {
				Logger.error(logTag, Log.getStackTraceString(e));
			}
			
			// UTF-16LE text followed by a two-byte null terminator
			byteMsg = new byte[ phoneEncodedUTF16.length + 2 ];
			System.arraycopy( phoneEncodedUTF16, 0, byteMsg, 0, phoneEncodedUTF16.length );
		}
		
		AppCore.getInstance((Context)null).session.send( 0xE7, 0x3C, byteMsg, byteMsg.length );
	}
	
}
