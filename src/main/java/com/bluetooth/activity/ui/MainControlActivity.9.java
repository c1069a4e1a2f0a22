package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.asaelectronics.maapp.tablet.R;
import com.bluetooth.AppState;
import com.bluetooth.RadioController;
import com.bluetooth.state.ConnectionState;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint({ "ShowToast", "SimpleDateFormat" })
public class MainControlActivity extends Activity implements OnClickListener, OnLongClickListener, OnTouchListener {

	public static ProgressBar loadProgressBar = null;
	public static ImageView audioMove4Image;

	public static RelativeLayout audioMove1Layout = null;
	public static RelativeLayout audioMove2Layout = null;
	public static RelativeLayout audioMove3Layout = null;
	public static RelativeLayout audioMove4Layout = null;
	public static ConnectionState connectionState;
	public static RadioController radioController = new RadioController();
	private BroadcastReceiver mediaReceiver = null, connectReceiver, connectionReceiver, btStateReceiver = null;
	
	public static Handler handler;
	private UpdateThread refreshTask;
	
	TimerTask scanTimerTask;
	Timer refreshTimer;
	BluetoothAdapter bluetoothAdapter;
	String deviceAddress = "";

	private int reconnectCounter = 0;
	
	public static boolean connected = false, isReady = true;
	private boolean isPaused = false;
	
	private Typeface typeface;
	
	ArrayList<String> deviceAddresses;
	public static ListView deviceList;

	private boolean isThreadRunning, isPaused2, allowExit = true;

	public boolean isConnecting = false;
	
	private ReconnectThread reconnectThread;
	
	public static Drawable audioMove3Drawable = null;

	public static boolean isAutoStore = false;
	
	public static boolean isActive = true;

	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The resources are reset to a default Configuration before setContentView, so the layout
		// inflates with default settings such as a font scale of 1 instead of the user's system
		// settings. Moving this after inflation would have no effect on the views already built.
		Resources resource = super.getResources();
		Configuration config = new Configuration();
		config.setToDefaults();
		resource.updateConfiguration(config, resource.getDisplayMetrics());

		setContentView(R.layout.control_main);

		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		int width = metric.widthPixels; // screen width (pixels)
		int height = metric.heightPixels; // Screen height (pixels)
		Log.i("info", "Width = " + width);
		Log.i("info", "Height = " + height);
		
		initScreenLayout();
		// startScanTimer must assign scanTimerTask before it is scheduled here, because
		// Timer.schedule rejects a null task. The task runs at once and then every 50 ms.
		startScanTimer();
		refreshTimer = new Timer();
		refreshTimer.schedule(this.scanTimerTask, 0L, 50L);

		typeface = Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/helveticamedium.ttf");

		// The handler must exist before UpdateThread starts and before any delayed message is
		// sent, because both post to it.
		handler = new MainHandler(this);
		initViews();
		// This flag must be true before start(), or UpdateThread.run exits at once.
		isPaused2 = true;
		refreshTask = new UpdateThread();
		refreshTask.start(); // start thread
		
		FontApplier.applyHomeFonts(this, typeface);
		FontApplier.applySourceFonts(this, typeface);
		FontApplier.applyRadioFonts(this, typeface);
		FontApplier.applyPlayerFonts(this, typeface);
		FontApplier.applyAudioFonts(this, typeface);
		FontApplier.applyBalanceFonts(this, typeface);
		FontApplier.applyEqualizerFonts(this, typeface);
		FontApplier.applyZoneFonts(this, typeface);
		FontApplier.applyGainFonts(this, typeface);
		FontApplier.applyEffectFonts(this, typeface);
		FontApplier.applyLightFonts(this, typeface);
		FontApplier.applySettingsFonts(this, typeface);
		FontApplier.applyDeviceFonts(this, typeface);
		FontApplier.applyInfoFonts(this, typeface);
		FontApplier.applyDialogFonts(this, typeface);

		((TextView) this.findViewById(R.id.info_ver)).setTextSize(AppState.textSize);
		((TextView) this.findViewById(R.id.info_ver)).setTypeface(typeface);
		((Button) findViewById(R.id.iv_leftgo)).setEnabled(false);
		((Button) findViewById(R.id.iv_rightgo)).setEnabled(false);

		// Obtain the local Bluetooth adapter
		this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (bluetoothAdapter == null) {

			// No Bluetooth support: notify and close the activity
			Toast.makeText(this, "not support bluetooth", Toast.LENGTH_LONG)
					.show();
			// Calling finish() inside onCreate skips onStart, so the isEnabled() call there is
			// reached only when an adapter exists.
			finish();
			return;
		} else {
			connectReceiver = new ConnectReceiver(this);
			IntentFilter filter = new IntentFilter(
					"com.bluetooth.connect.action");
			this.registerReceiver(connectReceiver, filter);

			connectionReceiver = new DisconnectReceiver(this);
			filter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
			this.registerReceiver(connectionReceiver, filter);

			btStateReceiver = new MyActionReceiver(this);
			filter = new IntentFilter("com.connect.MY_ACTION");
			registerReceiver(btStateReceiver, filter);

			// deviceAddresses has no initializer, so it must have been created earlier in this
			// method.
			deviceAddresses.clear();
			// The headset proxy arrives asynchronously through profileListener. That field is set
			// in its declaration, so it is ready before onCreate runs.
			this.bluetoothAdapter.getProfileProxy(this,
							profileListener, BluetoothProfile.HEADSET);

			handler.sendEmptyMessageDelayed(240, 200);

			// This flag must be true before start(), or ReconnectThread.run exits at once.
			isThreadRunning = true;
			reconnectThread = new ReconnectThread();
			reconnectThread.start();
			
			handler.sendEmptyMessageDelayed(65520, 10000);

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// The positive button carries the cancel label and listener, while the negative button
			// carries OK. Returning true keeps the back key from closing the activity.
			builder.setMessage(getString(R.string.message_tip))
					.setCancelable(false)
					.setPositiveButton(getString(R.string.message_cancel),
							new CancelButtonListener(this))
					.setNegativeButton(getString(R.string.message_ok),
							new OkButtonListener(this));

			builder.create().show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// This flag is static, so it is shared by every instance of this activity.
	private static boolean isLongPress = false;

	@Override
	public boolean onLongClick(View v) {

		switch (v.getId()) {
			case R.id.iv_leftgo:
				isLongPress = true;
				if (connected && isReady) {
					radioController.startFastBackward();
				}

				break;
			
			case R.id.iv_volumel_dec:// low sound
				
				// While auto-store is on, a long press on volume-down changes nothing.
				if(isAutoStore) {
					break;
				}

				audioBoostLevel = 40;
				touchUpY = 0;
				audioMode = 4;
				break;
			case R.id.iv_volumel_add: // boost sound
				
				audioBoostLevel = 1;
				audioMode = 4;
				
				break;
			case R.id.iv_rightgo:
				isLongPress = true;

				if (connected && isReady) {
					radioController.startFastForward();
				}
				break;
			default:
				break;
		}

		// The FM and AM buttons map to the same slots 0 to 17. Since the view ids are distinct, at
		// most one case in these switches matches.
		switch (v.getId()) {
			case R.id.fm_1:
				radioController.storePreset(0);
				break;
			case R.id.fm_2:
				radioController.storePreset(1);
				break;
			case R.id.fm_3:
				radioController.storePreset(2);
				break;
			case R.id.fm_4:
				radioController.storePreset(3);
				break;
			case R.id.fm_5:
				radioController.storePreset(4);
				break;
			case R.id.fm_6:
				radioController.storePreset(5);
				break;
			case R.id.fm_7:
				radioController.storePreset(6);
				break;
			case R.id.fm_8:
				radioController.storePreset(7);
				break;
			case R.id.fm_9:
				radioController.storePreset(8);
				break;
			case R.id.fm_10:
				radioController.storePreset(9);
				break;
			case R.id.fm_11:
				radioController.storePreset(10);
				break;
			case R.id.fm_12:
				radioController.storePreset(11);
				break;
			case R.id.fm_13:
				radioController.storePreset(12);
				break;
			case R.id.fm_14:
				radioController.storePreset(13);
				break;
			case R.id.fm_15:
				radioController.storePreset(14);
				break;
			case R.id.fm_16:
				radioController.storePreset(15);
				break;
			case R.id.fm_17:
				radioController.storePreset(16);
				break;
			case R.id.fm_18:
				radioController.storePreset(17);
				break;
			default:
				break;
		}
		switch (v.getId()) {

			case R.id.am_1:
				radioController.storePreset(0);
				break;
			case R.id.am_2:
				radioController.storePreset(1);
				break;
			case R.id.am_3:
				radioController.storePreset(2);
				break;
			case R.id.am_4:
				radioController.storePreset(3);
				break;
			case R.id.am_5:
				radioController.storePreset(4);
				break;
			case R.id.am_6:
				radioController.storePreset(5);
				break;
			case R.id.am_7:
				radioController.storePreset(6);
				break;
			case R.id.am_8:
				radioController.storePreset(7);
				break;
			case R.id.am_9:
				radioController.storePreset(8);
				break;
			case R.id.am_10:
				radioController.storePreset(9);
				break;
			case R.id.am_11:
				radioController.storePreset(10);
				break;
			case R.id.am_12:
				radioController.storePreset(11);
				break;
			case R.id.am_13:
				radioController.storePreset(12);
				break;
			case R.id.am_14:
				radioController.storePreset(13);
				break;
			case R.id.am_15:
				radioController.storePreset(14);
				break;
			case R.id.am_16:
				radioController.storePreset(15);
				break;
			case R.id.am_17:
				radioController.storePreset(16);
				break;
			case R.id.am_18:
				radioController.storePreset(17);
				break;
			default:
				break;
		}
		switch (v.getId()) {

			// Boost levels are odd (3, 5, 7, 9) and cut levels are even (2, 4, 6, 8). The value
			// returns to 0 when the finger is lifted, in onTouch.
			case R.id.audio_boost1:
				audioBoostLevel = 3;
				break;
			case R.id.audio_boost2:
				audioBoostLevel = 5;
				break;
			case R.id.audio_boost3:
				audioBoostLevel = 7;
				break;
			case R.id.audio_boost4:
				audioBoostLevel = 9;
				break;

			case R.id.audio_cut1:
				audioBoostLevel = 2;
				break;

			case R.id.audio_cut2:
				audioBoostLevel = 4;
				break;

			case R.id.audio_cut3:
				audioBoostLevel = 6;
				break;
			case R.id.audio_cut4:
				audioBoostLevel = 8;
				break;

			// Only the boost and cut ids reach audioMode = 4 below. Preset buttons return here
			// without changing audioMode.
			default:
				return true;
		}
		audioMode = 4;
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();

		// With the screen off, or during an active or ringing call, the pause returns early and
		// leaves threads, timers and receivers running.
		if (!((PowerManager) getSystemService(Context.POWER_SERVICE)).isScreenOn()) {
			return;
		}

		TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

		if (telephony.getCallState()!=TelephonyManager.CALL_STATE_OFFHOOK
				&& telephony.getCallState()!=TelephonyManager.CALL_STATE_RINGING&&!isPaused) {
			
			if(allowExit  ) {
				// These flags are cleared first so both worker loops end within one sleep period.
				isThreadRunning = false;
				isPaused2 = false;
				AppState.isRunning = false;
				isActive = false;
				isConnecting = false;
				if (scanTimerTask != null) {
					scanTimerTask.cancel();
					scanTimerTask = null;
				}


				if (refreshTimer != null) {
					refreshTimer.cancel();
					refreshTimer = null;
				}

				disconnect();
				if (connectionReceiver != null)
					unregisterReceiver(connectionReceiver);
				if (btStateReceiver != null)
					unregisterReceiver(btStateReceiver);
				if (connectReceiver != null)
					unregisterReceiver(connectReceiver);
				if (mediaReceiver != null)
					unregisterReceiver(mediaReceiver);
				
				// This ends the whole process rather than just finishing the activity, so every
				// static field starts over on the next launch.
				System.exit(0);
			}
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		isPaused = false;

		// The receiver is created once. Later resumes find the field non-null and do not register
		// it again.
		if (mediaReceiver == null) {
			mediaReceiver = new ReconnectReceiver(this);
			IntentFilter intentfilter = new IntentFilter();
			intentfilter.addAction("com.reconnect.land");
			this.registerReceiver(mediaReceiver, intentfilter);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// If the Bluetooth adapter is not enabled, request the current user to
		// open
		if (!bluetoothAdapter.isEnabled()) {
			Intent stateIntent = new Intent(
					BluetoothAdapter.ACTION_REQUEST_ENABLE);
			startActivityForResult(stateIntent, 0);

		}

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_UP:
				switch (v.getId()) {

					case R.id.iv_leftgo:
						// A stop command is sent only after a long press set this flag, and only
						// in modes 9, 10, 6, 18 or 19. The flag is cleared in every mode.
						if (isLongPress) {
							isLongPress = false;
							int mode = AppState.mode;
							switch (mode) {
								case 9:
								case 10:
									radioController.stopSeek();
									break;
								case 6:
								case 18:
								case 19:
									radioController.stopFastSeek();
									break;
							}

						}
						break;

					case R.id.audio_boost1:
					case R.id.audio_boost2:
					case R.id.audio_boost3:
					case R.id.audio_boost4:
					case R.id.audio_cut1:
					case R.id.audio_cut2:
					case R.id.audio_cut3:
					case R.id.audio_cut4:
					case R.id.iv_volumel_dec:
					case R.id.iv_volumel_add:
						audioBoostLevel = 0;
						break;

					case R.id.iv_rightgo:
						if (isLongPress) {
							isLongPress = false;
							int code = AppState.mode;
							switch (code) {
								case 9:
								case 10:
									radioController.stopSeek();
									break;
								case 6:
								case 18:
								case 19:
									radioController.stopFastSeek();
									break;
							}

						}
						break;
				}
				break;
		}
		// Returning false lets the view still handle its own click and long-click for the same
		// touch.
		return false;
	}

	// Broadcasts a reconnect request every 3 seconds while connecting
	private class ReconnectThread extends Thread {

		@Override
		public void run() {
			// Only clearing isThreadRunning stops this loop; an interrupt only cuts one sleep
			// short. Each broadcast resets reconnectCounter.
			while (isThreadRunning) {

				if (isConnecting) {
					reconnectCounter = 0;
					Intent mIntent = new Intent();
					mIntent.setAction("com.reconnect.land");
					sendBroadcast(mIntent);
				}

				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
		}

	}

	private int blinkCounter, fader, eqBand;

	// Posts alternating UI messages every 500 ms (blinking and state refresh)
	private class UpdateThread extends Thread {


		@Override
		public void run() {

			while (isPaused2) {

				// While disconnected, messages 86 and 87 alternate every 500 ms. Only a pending 86
				// is removed first.
				if (!connected) {
					handler.removeMessages(86);
					Message msg;
					if (blinkCounter % 2 == 0) {
						msg = new Message();
						msg.what = 86;
					} else {
						msg = new Message();
						msg.what = 87;
					}
					handler.sendMessage(msg);

					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					blinkCounter++;
				} else {

					if (AppState.isPlaying) {
						Message msg = null;
						if (fader % 2 == 0) {
							handler.removeMessages(83);
							msg = new Message();
							msg.what = 83;
							handler.sendMessage(msg);
						} else if (fader % 2 != 0) {
							handler.removeMessages(82);
							msg = new Message();
							msg.what = 82;
							handler.sendMessage(msg);
						}

						fader++;

					} else {

						// When playback stops, a single 82 is sent and the phase is reset, so the
						// next playback starts with 83.
						if (fader > 0) {
							fader = 0;
							handler.removeMessages(82);
							Message msg = new Message();
							msg.what = 82;
							handler.sendMessage(msg);
						}
					}

					if( AppState.mode == 6) {
						Message msg = null;
						if((eqBand & 0x01) == 0) {
							handler.removeMessages(85);
							msg = new Message();
							msg.what = 85;
							handler.sendMessage(msg);
						}else {
							handler.removeMessages(84);
							msg = new Message();
							msg.what = 84;
							handler.sendMessage(msg);
						}
						eqBand++;

						if (eqBand >= 100) {
							eqBand = 100;
						}

						// After ten half-second ticks in mode 6 (about 5 s), eqBand is pinned at
						// 100. Because 100 is even, every later tick sends 85 and no longer
						// alternates. Any pending deviceAddress is sent once and then cleared, so
						// it must hold a decimal integer string for parseInt.
						if(eqBand >= 10) {
							eqBand = 100;


							if(!TextUtils.isEmpty(deviceAddress)) {
								int address = Integer.parseInt(deviceAddress);
								radioController.selectTrack(address);
							}

							deviceAddress = "";


						}


					}

					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}

			}

		}

	}

	public static int audioBoostLevel = 0;

	static int audioMode = 0;

	static int touchUpY = 0;
	private BluetoothProfile.ServiceListener profileListener = new ProfileListener(this);
}
