/*
 * Runs a Cocos2d-x game screen and connects the native game to ads, analytics and sound control on
 * the Java side. onCreate stores the activity in a static field, starts analytics and initialises
 * the ad helper. The static methods info and backButtonClicked then use that field, so they need
 * onCreate to have run first. info routes event codes either to DaTingUtil or, as messages, to a
 * handler that shows or hides ads. onPause and onResume count lifecycle calls to decide when to
 * tell native code to mute or unmute.
 */
package com.alvono.klword;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import com.pp.sdk.WindPPUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.comm.DaTingUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class LKWordActivity extends Cocos2dxActivity{
	public static Activity _activity;
	public static WebView _webView;
	private static final String qid_ = "YOUR_QID";
	private static final String qidbanner_ = "YOUR_BANNER_QID";
	private static final String qidcha = "YOUR_INTERSTITIAL_QID";
	private static final String qidwall = "";
	@Override 
	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}

	@Override
    public void onBackPressed() {
        backButtonClicked();
    }

    /**
     * Posts the dialog to the UI thread, so this may be called from any thread, such as the
     * game's.
     */
    public static void backButtonClicked() {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	//显示推荐墙对话框
            	WindPPUtil.dialog(_activity,R.drawable.icon);
            }
        });
    }

    public static native void ControlSound(int on);
		
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        
       	_activity = this;
        _webView = new WebView(_activity);
        
    	//友盟统计启动，第三个参数是发布的渠道名
        MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(_activity, "YOUR_UMENG_APPKEY",WindPPUtil.getUMengName(this)));
        
        WindPPUtil.LogOnOff(false); //关闭日志输出
        
        WindPPUtil.BannerFull(false); //设置Banner显示的风格
        //1 参数是Activity的句柄
        //2、3 参数是QID号
        //4 参数请输入版本号（请注意是数字）
        WindPPUtil.Init(this,qid_,qidbanner_,20180906);
	}
	
	public static void info(int msg){//info(msg)里面的msg此时是所需要做的事件
		// Codes of 2000 and up skip the handler; code 1500, for instance, is sent as a message but
		// matches no case and does nothing.
		if(msg >= 2000) {
			DaTingUtil.info(_activity, msg);
		}else { 
			//1000显示
			//1001隐藏Banner
			//1002显示Banner
			Message message = adHandler.obtainMessage();//创建消息
		    // Every code below 1000, negatives included, becomes 1000, so info(5) runs the ad and
		    // shows the banner.
		    if(msg < 1000){
		    	message.what = 1000;
		    }else{
		        message.what = msg;//将msg的值赋给信息发送器消息（what）
		    }
		    message.sendToTarget();//发送消息
		}
	}
	
	private static Handler adHandler = new Handler() {//处理消息队列
        public void handleMessage(Message msg) {//handleMessage方法接收消息的参数信息（what）
            switch (msg.what) {
                case 1000:
                	// Resetting the counter means the next pause or resume after an ad does not
                	// toggle sound.
                	pauseResumeCount =0;
                	WindPPUtil.ProcessAd(_activity);
                	WindPPUtil.HidBanner(false);
                    break;
                    
                case 1001:
                	WindPPUtil.HidBanner(true); 
                	break;
                	
                case 1002:
                	WindPPUtil.HidBanner(false); 
                	break;
                	
               
            }
        }
    };
	    
	    private static int pauseResumeCount = 0;
	    
	    @Override
	    protected void onPause(){
	        super.onPause();
	        MobclickAgent.onPause(_activity);
	        // Post-increment skips only the first call: at launch onResume sees 0 and does
	        // nothing, then a later onPause sees 1 and mutes.
	        if(pauseResumeCount++ > 0){
	        	ControlSound(0);
	        }
	    }
	    
	    @Override
	    protected void onResume() {
	        super.onResume();
	        MobclickAgent.onResume(_activity);
	        if(pauseResumeCount++ > 0){
	        	ControlSound(1);
	        }
	    }
}
