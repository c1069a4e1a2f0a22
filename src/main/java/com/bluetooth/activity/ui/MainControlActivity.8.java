package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.asaelectronics.maapp.tablet.R;
import com.bluetooth.AppState;
import com.bluetooth.RadioController;
import com.bluetooth.data.ConnectionState;
import com.bluetooth.data.PresetAdapter;

import java.util.ArrayList;

@SuppressLint({"ShowToast", "SimpleDateFormat"})
public class MainControlActivity extends Activity 
        implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

    // These static fields belong to the class, not to one activity instance. They keep their
    // values across instances for as long as the class is loaded.
    public static ListView firstListView;
    public static ListView secondListView;
    public static ListView thirdListView;
    public static ListView fourthListView;
    public static ListView fifthListView;
    public static ListView sixthListView;

    public static PresetAdapter presetAdapter;
    public static ConnectionState connectionState;
   
    private ImageView infoIcon,   arrowRight;
    private RelativeLayout footerPanel;
    
    public static ProgressBar loadProgressBar;
    public static ImageView audioMove1Image, audioMove2Image, audioMove3Image, audioMove4Image,
    						batteryIcon;

    public static RelativeLayout audioMove2Layout,audioMove3Layout,audioMove4Layout;
    private RelativeLayout controlsLayout;
    public static RadioController radioController = new RadioController();

    // While true, the next sirius keypad, presets, categories or direct press only clears this
    // flag, most of them after cancelling, and does nothing else.
    public static boolean active = false;

    static String currentName = "";
    // Most control clicks act only when isBusy and isReady are both true. Power needs only isBusy.
    public static boolean  isBusy = false;
    public static boolean isReady = true;

    public static String currentNumber = "";
    public static int selectedIndex = -1;
    public static Drawable firstDrawable = null;
    public static Drawable secondDrawable = null;
    public static Drawable thirdDrawable = null;
    public static ArrayList<String> firstItems = new ArrayList<>();
    public static ArrayList<String> secondItems = new ArrayList<>();
    public static ArrayList<String> thirdItems = new ArrayList<>();
    private boolean isPaused;

    public static boolean isAutoStore = false;
    private static boolean isReconnecting = false;

    // 直接输入的频道号（最多3位）
    String deviceAddress = "";
    // 直接搜索输入的号码（最多4位）
    public static String lastMessage = "";

    // Zeroed each time a sirius0 digit is accepted.
    private int eqBand;
  
    // Starts at 63. The iv_power_select path sets it to 0.
    public static int maxVolume = 63;

    @Override
    @SuppressLint({ "NewApi", "ShowToast" })
    public void onClick(View view) {
        Intent intent;
        
        // The view id goes through every switch below in turn, with no early return. A match in
        // one switch does not stop the later ones, so each id should appear in only one switch or
        // it will fire twice.
        switch (view.getId()) {

            // Each info button sets isPaused before startActivity, so the flag is already set when
            // this activity goes to the background.
            case R.id.info_button1:// 官网
                isPaused = true;
                Uri uri = Uri.parse("http://vendor.example/manuals-guides");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;

            case R.id.info_button2:// 法律
                isPaused = true;
                intent = new Intent(this, EulActivityInfo.class);
                startActivity(intent);
                break;

            case R.id.info_button3:// 邮件
                isPaused = true;
                // startActivity throws when no app handles the mailto intent, and the catch turns
                // that into a short toast. Duration 0 is Toast.LENGTH_SHORT.
                try {
                    intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:info@vendor.example"));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "There are no email clients installed.", 0).show();
                }
                break;

            case R.id.info_button4:  // 官网
                isPaused = true;
                Uri uri2 = Uri.parse("https://www.vendor.example");
                intent = new Intent(Intent.ACTION_VIEW, uri2);
                startActivity(intent);
                
                break;
        }

        switch (view.getId()) {
            // Power needs only isBusy, not isReady. After the toggle, the footer and right arrow
            // are hidden and the info icon shown. If the info panel (11) was open, the controls
            // return and currentPanel goes back to 0.
            case R.id.iv_power:
                if (isBusy) {
                    radioController.togglePower();
                    
                    footerPanel.setVisibility(View.INVISIBLE);                    
                    infoIcon.setVisibility(View.VISIBLE);
                    arrowRight.setVisibility(View.INVISIBLE);
                    
                    if(AppState.currentPanel == 11){
                    	controlsLayout.setVisibility(View.VISIBLE);
                       AppState.currentPanel = 0;
                    }
                }
                
                break;
            // Same as iv_power, except that maxVolume is first set to 0 (it starts at 63) and the
            // volume reset, both before the power toggle.
            case R.id.iv_power_select:
            	
                if (isBusy) {
                	maxVolume = 0;
                	radioController.resetVolume();
                	radioController.togglePower(); 
                	
                	footerPanel.setVisibility(View.INVISIBLE);                    
                	infoIcon.setVisibility(View.VISIBLE);
                	arrowRight.setVisibility(View.INVISIBLE);
                    if(AppState.currentPanel == 11){
                    	controlsLayout.setVisibility(View.VISIBLE);
                       AppState.currentPanel = 0;
                    }
                }
                break;
            
            case R.id.iv_audio:
               // The audio panel opens only when busy and ready, while settings and info open with
               // no check. currentPanel codes set here: 10 audio, 11 info, 12 settings, 0 none.
               if (isBusy && isReady) {
                    showPanel(1);               
                    AppState.currentPanel = 10;
               }
            	break;
         
            case R.id.iv_setting:
                showPanel(3);                
                AppState.currentPanel = 12;
                break;
            case R.id.iv_info:
                showPanel(2);
                AppState.currentPanel = 11;
                break;      
            
            // The select variants reset currentPanel to 0 before switching page. Audio again needs
            // busy and ready.
            case R.id.iv_audio_select:
                if (isBusy && isReady) {
                    AppState.currentPanel = 0;
                    switchPage(1);                   
                }
                break;

            case R.id.iv_info_select:           
                AppState.currentPanel = 0;
                switchPage(2);
                break;

            case R.id.iv_setting_select:
                AppState.currentPanel = 0;
                switchPage(3);
                break;

            // isReconnecting is cleared on every arrow press, even when the move itself is gated
            // off.
            case R.id.iv_rightgo:
                isReconnecting = false;
                if (isBusy && isReady) {
                    radioController.goRight();
                }
                break;
            case R.id.iv_leftgo:
                isReconnecting = false;
                if (isBusy && isReady) {
                    radioController.goLeft();
                }
                break;

            case R.id.iv_mute:
            case R.id.iv_mute_seleted:
                if (isBusy && isReady) {
                    radioController.toggleMute();// 静音
                }
                break;

            case R.id.iv_pause:
                if (isBusy && isReady) {
                    radioController.togglePlayPause();
                }
                break;

            case R.id.iv_play:
                if (isBusy && isReady) {
                    radioController.togglePlayPause();
                }
                break;

            case R.id.iv_volumel_dec:
            	// Volume down is also ignored while isAutoStore is set. Volume up checks only busy
            	// and ready.
            	if (!isAutoStore) {
            		   if (isBusy && isReady) {
           			     radioController.volumeDown();
           		    }		
				}
                break;
            case R.id.iv_volumel_add:
                if (isBusy && isReady) {
                    radioController.volumeUp();
                }
                break;

            default:
                break;
        }

        // AM
        switch (view.getId()) {
        
        case R.id.am_autostore:
        	 radioController.sendAmKey(0);
        	break;
        case R.id.am_presetscan:
       	 radioController.sendAmKey(1);
       	break;
            // AM keys send their position: autostore 0, presetscan 1, preset n sends n+1, so am_18
            // sends 19.
            case R.id.am_1:
                radioController.sendAmKey(2);
                break;
            case R.id.am_2:
                radioController.sendAmKey(3);
                break;
            case R.id.am_3:
                radioController.sendAmKey(4);
                break;

            case R.id.am_4:
                radioController.sendAmKey(5);
                break;

            case R.id.am_5:
                radioController.sendAmKey(6);
                break;
            case R.id.am_6:
                radioController.sendAmKey(7);
                break;
            case R.id.am_7:
                radioController.sendAmKey(8);
                break;

            case R.id.am_8:
                radioController.sendAmKey(9);
                break;
                
            case R.id.am_9:
                radioController.sendAmKey(10);
                break;
            case R.id.am_10:
                radioController.sendAmKey(11);
                break;
            case R.id.am_11:
                radioController.sendAmKey(12);
                break;

            case R.id.am_12:
                radioController.sendAmKey(13);
                break;

            case R.id.am_13:
                radioController.sendAmKey(14);
                break;

            case R.id.am_14:
                radioController.sendAmKey(15);
                break;

            case R.id.am_15:
                radioController.sendAmKey(16);
                break;

            case R.id.am_16:
                radioController.sendAmKey(17);
                break;
            case R.id.am_17:
                radioController.sendAmKey(18);
                break;
            case R.id.am_18:
                radioController.sendAmKey(19);
                break;

            default:
                break;
        }

        // FM
        switch (view.getId()) {
        // FM keys: autostore 0, presetscan 1, pty 2, preset n sends n+2, so fm_18 sends 20.
        case R.id.fm_autostore:
       	 radioController.sendFmKey(0);
       	break;
        case R.id.fm_presetscan:
       	 radioController.sendFmKey(1);
       	break;
       	
        case R.id.fm_pty:
       	 radioController.sendFmKey(2);
       	break;
            case R.id.fm_1:
                radioController.sendFmKey(3);
                break;
            case R.id.fm_2:
                radioController.sendFmKey(4);
                break;
            case R.id.fm_3:
                radioController.sendFmKey(5);
                break;

            case R.id.fm_4:
                radioController.sendFmKey(6);
                break;

            case R.id.fm_5:
                radioController.sendFmKey(7);
                break;
            case R.id.fm_6:
                radioController.sendFmKey(8);
                break;
            case R.id.fm_7:
                radioController.sendFmKey(9);
                break;

            case R.id.fm_8:
                radioController.sendFmKey(10);
                break;
                
            case R.id.fm_9:
                radioController.sendFmKey(11);
                break;
            case R.id.fm_10:
                radioController.sendFmKey(12);
                break;
            case R.id.fm_11:
                radioController.sendFmKey(13);
                break;

            case R.id.fm_12:
                radioController.sendFmKey(14);
                break;

            case R.id.fm_13:
                radioController.sendFmKey(15);
                break;

            case R.id.fm_14:
                radioController.sendFmKey(16);
                break;

            case R.id.fm_15:
                radioController.sendFmKey(17);
                break;

            case R.id.fm_16:
                radioController.sendFmKey(18);
                break;
            case R.id.fm_17:
                radioController.sendFmKey(19);
                break;
            case R.id.fm_18:
                radioController.sendFmKey(20);
                break;

            default:
                break;
        }
        
       // fm 子pty
        switch (view.getId()) {
        // These PTY sub-keys reuse the FM codes: Scan 1 as fm_presetscan, PTY 2 as fm_pty, Store 0
        // as fm_autostore.
        case R.id.fm_pty_Scan:
       	 radioController.sendFmKey(1);
       	break;
        case R.id.fm_pty_PTY:
       	 radioController.sendFmKey(2);
       	break;
        case R.id.fm_pty_Store:
        	 radioController.sendFmKey(0);
        break;
        
            case R.id.fm_pty_page_left:
            	radioController.cancelCurrent();
				// Each page key cancels first. PTY pages run 1 to 6, so left on page 1 still
				// relabels and reloads page 1.
				AppState.ptyPage--;
				if (AppState.ptyPage < 1) {				
					AppState.ptyPage = 1;
				}
				((TextView) findViewById(R.id.fm_pty_page)).setText("Page "+AppState.ptyPage+"/6");
				loadCategory(AppState.ptyPage);
				
                break;
            case R.id.fm_pty_page_right:               
            	radioController.cancelCurrent();
            	AppState.ptyPage++;
            	if (AppState.ptyPage > 6) {
            		AppState.ptyPage = 6;
				}
            	((TextView) findViewById(R.id.fm_pty_page)).setText("Page "+AppState.ptyPage+"/6");
            	loadCategory(AppState.ptyPage);
                break;
            default:
                break;
        }
        
        //DISC部分
        switch (view.getId()) {
        
        // Intro, repeat and random on the disc, USB, iPod and disc_r panels call the same
        // controller methods. Page and folder keys likewise share pageLeft/pageRight and
        // folderLeft/folderRight.
        case R.id.disc_cd_intro:
        	radioController.toggleIntro();
       	break;
        case R.id.disc_cd_repeat:
       	 radioController.toggleRepeat();
       	break;
       case R.id.disc_cd_random:
          radioController.toggleRandom();
          break;
        default:
            break;
    }

        //USB部分
        switch (view.getId()) {
        
        case R.id.usb1_intro:
        	radioController.toggleIntro();
       	break;
        case R.id.usb1_random:
       	 radioController.toggleRandom();
       	break;
       case R.id.usb1_repeat:
          radioController.toggleRepeat();
          break;
         
            case R.id.usb1_page_left:
            	radioController.pageLeft();            	
                break;
            case R.id.usb1_page_right:               
            	radioController.pageRight();
            	
                break;
            case R.id.usb1_folder_left:                
            	radioController.folderLeft();
                break;
            case R.id.usb1_folder_right:                
            	radioController.folderRight();
                break;
            
            default:
            break;
        }
   
     //USB_ipod部分
        
        switch (view.getId()) {
        
        case R.id.usb1_ipod_random:
       	 radioController.toggleRandom();
       	break;
       case R.id.usb1_ipod_repeat:
          radioController.toggleRepeat();
          break;
         
            case R.id.usb1_ipod_page_left:
            	radioController.pageLeft();            	
                break;
            case R.id.usb1_ipod_page_right:               
            	radioController.pageRight();
            	
                break;
            case R.id.usb1_ipod_folder_left:                
            	radioController.folderLeft();
                break;
            case R.id.usb1_ipod_folder_right:                
            	radioController.folderRight();
                break;
            case R.id.usb1_ipod_return:
            	radioController.ipodReturn();
                break;
                
            default:
            break;
        }

        //audio 部分
        switch (view.getId()) {
        
        case R.id.audio_sleep:
       	 radioController.toggleSleep();
       	 break;
        case R.id.audio_alarm:
          radioController.toggleAlarm();
          break;

        // Boost and cut keys 1 to 4 send indexes 0 to 3.
        case R.id.audio_boost1:
       	 radioController.boost(0);
       	break;
       case R.id.audio_boost2:
      	 radioController.boost(1);
      	break;
       case R.id.audio_boost3:
     	 radioController.boost(2);
     	break;
       case R.id.audio_boost4:
    	 radioController.boost(3);
    	break;
          
       case R.id.audio_cut1:
      	 radioController.cut(0);
      	 break;
         case R.id.audio_cut2:
         	 radioController.cut(1);
         break;
         case R.id.audio_cut3:
          	 radioController.cut(2);
          break;
          case R.id.audio_cut4:
           	 radioController.cut(3);
           break;
        case R.id.audio_EqualizerPop:
           	 radioController.toggleEqualizer();
        	
            break;
        case R.id.audio_Loudness:
         	 radioController.toggleLoudness();
          	
         break;
         case R.id.audio_SpeakersA:
        	 radioController.toggleSpeakersA();
        	
             break;
       case R.id.audio_SpeakersB:
           	 radioController.toggleSpeakersB();        	
           break;
       case R.id.audio_SpeakersC:
       	 radioController.toggleSpeakersC();        	
       break;     
    }
        //disc_r
        switch (view.getId()) {
        
        case R.id.disc_cd_r_intro:
        	radioController.toggleIntro();
       	break;
        case R.id.disc_cd_r_random:
       	 radioController.toggleRandom();
       	break;
       case R.id.disc_cd_r_repeat:
          radioController.toggleRepeat();
          break;
         
            case R.id.disc_cd_r_page_left:
            	radioController.pageLeft();            	
                break;
            case R.id.disc_cd_r_page_right:               
            	radioController.pageRight();
            	
                break;
            case R.id.disc_cd_r_musicfloder_left:                
            	radioController.folderLeft();
                break;
            case R.id.disc_cd_r_musicfloder_right:                
            	radioController.folderRight();
                break;
            
            default:
            break;
        }

    	 //WeatherBand
        switch (view.getId()) {
            // wxN sends N-1, giving 0 to 6.
            case R.id.weather_wx1:
                radioController.selectWeatherChannel(0);
                break;
            case R.id.weather_wx2:
                radioController.selectWeatherChannel(1);
                break;
            case R.id.weather_wx3:
                radioController.selectWeatherChannel(2);
                break;

            case R.id.weather_wx4:
                radioController.selectWeatherChannel(3);
                break;

            case R.id.weather_wx5:
                radioController.selectWeatherChannel(4);
                break;
            case R.id.weather_wx6:
                radioController.selectWeatherChannel(5);
                break;
            case R.id.weather_wx7:
                radioController.selectWeatherChannel(6);
                break;

            default:
                break;
        }

      //sirius0
        switch (view.getId()) {
        // Every sirius0 digit cancels the current operation first. If active is set, the press
        // only clears it and no digit is added, so the first digit after that state is swallowed.
        // Otherwise the digit is added only while fewer than three are held, and a fourth is
        // dropped. eqBand is zeroed on each accepted digit.
        case R.id.sirius0_0:
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "0";
                eqBand = 0;
            }
            break;
        // The keys for 1 to 9 repeat the 0 key apart from the digit. Keep all ten alike.
        case R.id.sirius0_1:
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "1";
                eqBand = 0;
            }
            break;
        case R.id.sirius0_2:
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "2";
                eqBand = 0;
            }
            break;
        case R.id.sirius0_3:
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "3";
                eqBand = 0;
            }
            break;
        case R.id.sirius0_4:
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "4";
                eqBand = 0;
            }
            break;
        case R.id.sirius0_5:
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "5";
                eqBand = 0;
            }
            break;
        case R.id.sirius0_6:
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "6";
                eqBand = 0;
            }
            break;
        case R.id.sirius0_7:
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "7";
                eqBand = 0;
            }
            break;
        case R.id.sirius0_8:
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "8";
                eqBand = 0;
            }
            break;
        case R.id.sirius0_9:           	
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "9";
                eqBand = 0;
            }
            break;
        // While active, this press only cancels and clears the flag. The mode change and command
        // sequence are skipped while layout_sirius_ps is visible. setSiriusMode runs before
        // cancelCurrent, and the commands are sent in this order. sirius1_presets sends the same
        // sequence, so keep the two in step.
        case R.id.sirius0_presets:
            if (active) {
            	radioController.cancelCurrent();
            	active = false;
				break;
			}
            //如果直接搜索界面已经打开了
            if (findViewById(R.id.layout_sirius_ps).getVisibility() == View.VISIBLE) {
				break;
			}
            setSiriusMode(1);
            
            radioController.cancelCurrent();
            radioController.sendSiriusCommand(93);
            radioController.sendSiriusCommand(86);
            radioController.sendSiriusCommand(82);
        	break;

        // Digits held: the buffer is parsed, emptied, then sent, so "042" selects channel 42. Only
        // digit keys add to it here, at most three, giving 0 to 999.
        case R.id.sirius0_enter:        	
        	if(!TextUtils.isEmpty(deviceAddress)){
	            int i = Integer.parseInt(deviceAddress);
	            deviceAddress = "";
	        	radioController.selectChannel(i);
        	}else{
        		 radioController.cancelCurrent();
                 if (active) {
                 	active = false;
                 }else{
                	 deviceAddress = "";
                 }
        	}
        	break;
        // Like the digits, delete cancels first and is swallowed while active is set. On an empty
        // buffer it removes nothing.
        case R.id.sirius0_delete:
        	radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
            if(deviceAddress.length() > 0)
            {
            	deviceAddress = deviceAddress.substring(0, deviceAddress.length() - 1);
            }
	            break;
        case R.id.sirius0_scan:
            radioController.scan();
            break;
        // Same pattern as presets, with mode 0 and a five-command sequence. It matches
        // sirius2_categories.
        case R.id.sirius0_categories:
        	if(active)
        	{
        		radioController.cancelCurrent();
        		active = false;
        	}
        	else
        	{
        		if (findViewById(R.id.layout_sirius_ps).getVisibility() == View.VISIBLE) {
    				break;
    			}
    			setSiriusMode(0);
    			radioController.cancelCurrent();
                radioController.sendSiriusCommand(81);
                radioController.sendSiriusCommand(96);
                radioController.sendSiriusCommand(97);
                radioController.sendSiriusCommand(86);
                radioController.sendSiriusCommand(82);
        	}
			break;
        default:
        	break;
        }

        //sirius1
        switch (view.getId()) {         
        
        case R.id.sirius1_folder_left:
        	radioController.folderLeft();
        	break;
        case R.id.sirius1_folder_right:
        	radioController.folderRight();
        	break;
        case R.id.sirius1_page_left:
        	radioController.pageLeft();
        	break;
        case R.id.sirius1_page_right:
        	radioController.pageRight();
        	break; 
        case R.id.sirius1_scan:
        	radioController.scan();
        	 break;
         case R.id.sirius1_presets:
        	 if (active) {
            	radioController.cancelCurrent();
            	active = false;
				break;
			}
            if (findViewById(R.id.layout_sirius_ps).getVisibility() == View.VISIBLE) {
				break;
			}
            setSiriusMode(1);
            
            radioController.cancelCurrent();
            radioController.sendSiriusCommand(93);
            radioController.sendSiriusCommand(86);
            radioController.sendSiriusCommand(82);
         	break;
        // Unlike presets and categories, direct has no check on layout_sirius_ps. It uses the same
        // mode 2 sequence as sirius2_direct.
        case R.id.sirius1_direct:  
        	if (active) {
            	radioController.cancelCurrent();
            	active = false;
				break;
			}
            setSiriusMode(2);
            radioController.cancelCurrent();
            radioController.sendSiriusCommand(82);
            radioController.sendSiriusCommand(81);
            radioController.sendSiriusCommand(86);
            radioController.sendSiriusCommand(92);
            radioController.sendSiriusCommand(96);
            radioController.sendSiriusCommand(98);           
        break; 
         
        case R.id.sirius1_info:  
        	radioController.requestInfo();
         break;
        }
        
	    //sirius2
        switch (view.getId()) {
        	case R.id.sirius2_scan: 
        		radioController.scan();
        		break;
        	case R.id.sirius2_page_left:
        		radioController.cancelCurrent();
        		// siriusPage is zero-based, 0 to 3, and shown one higher: 0 reads "Page 1/4". The
        		// clamp keeps repeated presses at the ends.
        		AppState.siriusPage--;
            	if (AppState.siriusPage < 0) {
            		AppState.siriusPage = 0;
    			}
            	((TextView) findViewById(R.id.sirius2_page)).setText("Page "+(AppState.siriusPage+1)+"/4");
            	refreshPresetList();
        		break;
        	case R.id.sirius2_page_right:
        		radioController.cancelCurrent();
        		AppState.siriusPage++;
            	if (AppState.siriusPage > 3) {
            		AppState.siriusPage = 3;
    			}
            	((TextView) findViewById(R.id.sirius2_page)).setText("Page "+(AppState.siriusPage+1)+"/4");
            	refreshPresetList();
        		break;
        	case R.id.sirius2_info: 
            	radioController.requestPresetInfo();
            	break;
        	// Mirrors sirius1_direct. The sequence runs only when active was not set.
        	case R.id.sirius2_direct:  
        		if (active) {
        			radioController.cancelCurrent();
            		active = false;
    			}else{
	                setSiriusMode(2);               
	                radioController.cancelCurrent();
	                radioController.sendSiriusCommand(82);
	                radioController.sendSiriusCommand(81);
	                radioController.sendSiriusCommand(86);
	                radioController.sendSiriusCommand(92);
	                radioController.sendSiriusCommand(96);
	                radioController.sendSiriusCommand(98);
    			}
            	break; 
        	case R.id.sirius2_categories:  
        		if (active) {
        			radioController.cancelCurrent();
            		active = false;
            		break;
    			}
        		if (findViewById(R.id.layout_sirius_ps).getVisibility() == View.VISIBLE) {
    				break;
    			}
                setSiriusMode(0);
                radioController.cancelCurrent();
                radioController.sendSiriusCommand(81);
                radioController.sendSiriusCommand(96);
                radioController.sendSiriusCommand(97);
                radioController.sendSiriusCommand(86);
                radioController.sendSiriusCommand(82);
            	break; 
            	
        	    default:
        	    break;
        }
        	
        //sirius 直接搜索
        switch (view.getId()) {
	    	 // Direct-search keypad. lastMessage is static, so a partly typed number carries over
	    	 // to a new instance of this activity. Delete does nothing on an empty buffer and
	    	 // always refreshes the label.
	    	 case R.id.sirius_ps_delete:
	     		if (lastMessage.length() > 0) {
					lastMessage = lastMessage.substring(0, lastMessage.length() - 1);
				}
	     		((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
	     		break;
    	
    	    // The DeviceController dismiss runs before the typed number is confirmed. lastMessage
    	    // is left as it is.
    	    case R.id.sirius_ps_enter:
    	    	DeviceController.getInstance(this).dismiss();
     			radioController.confirmDirect();
     			break;
    		// Digits are added only while fewer than four are held, and every press from the
    		// fourth on tunes directly. Once four are held, further digits add nothing and resend
    		// the same number: "0","1","2","3" sends tuneDirect(123), and a fifth press sends 123
    		// again. Only delete shortens the buffer here.
    		case R.id.sirius_ps_0:
    			if(lastMessage.length() < 4) lastMessage += '0';
    			if( lastMessage.length() >= 4)
    			{
    				int i = Integer.parseInt(lastMessage);
    				radioController.tuneDirect(i); 
    			}
    			((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
    			
		   		break;
		   	case R.id.sirius_ps_1:
				if(lastMessage.length() < 4) lastMessage += '1';
				if( lastMessage.length() >= 4)
    			{
    				int i = Integer.parseInt(lastMessage);
    				radioController.tuneDirect(i); 
    			}
				((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
		   		break;
		   	case R.id.sirius_ps_2:
				if(lastMessage.length() < 4) lastMessage += '2';
				if( lastMessage.length() >= 4)
				{
					int i = Integer.parseInt(lastMessage);
					radioController.tuneDirect(i); 
				}
				((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
				
		   		break;
		   	case R.id.sirius_ps_3:
				if(lastMessage.length() < 4) lastMessage += '3';
				if( lastMessage.length() >= 4)
				{
					int i = Integer.parseInt(lastMessage);
					radioController.tuneDirect(i); 
				}
				((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
		   		break;
		   	case R.id.sirius_ps_4:
				if(lastMessage.length() < 4) lastMessage += '4';
				if( lastMessage.length() >= 4)
				{
					int i = Integer.parseInt(lastMessage);
					radioController.tuneDirect(i); 
				}
				((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
		   		break;
		   	case R.id.sirius_ps_5:
				if(lastMessage.length() < 4) lastMessage += '5';
				if( lastMessage.length() >= 4)
				{
					int i = Integer.parseInt(lastMessage);
					radioController.tuneDirect(i); 
				}
				((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
		   		break;
		   	case R.id.sirius_ps_6:
				if(lastMessage.length() < 4) lastMessage += '6';
				if( lastMessage.length() >= 4)
				{
					int i = Integer.parseInt(lastMessage);
					radioController.tuneDirect(i); 
				}
				((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
		   		break;
		   	case R.id.sirius_ps_7:
				if(lastMessage.length() < 4) lastMessage += '7';
				if( lastMessage.length() >= 4)
				{
					int i = Integer.parseInt(lastMessage);
					radioController.tuneDirect(i); 
				}
				((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
				break;
			case R.id.sirius_ps_8:
				if(lastMessage.length() < 4) lastMessage += '8';
				if( lastMessage.length() >= 4)
				{
					int i = Integer.parseInt(lastMessage);
					radioController.tuneDirect(i); 
				}
				((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
				break;
			case R.id.sirius_ps_9:
				if(lastMessage.length() < 4) lastMessage += '9';
				if( lastMessage.length() >= 4)
				{
					int i = Integer.parseInt(lastMessage);
					radioController.tuneDirect(i); 
				} 
				((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
				break;
         	default:
     					break;
    	  }
    }
}
