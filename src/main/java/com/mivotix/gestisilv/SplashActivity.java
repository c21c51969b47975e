package com.mivotix.gestisilv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class SplashActivity extends Activity {
	//Message 
	static private final int Welcom = 0;
	private SplashHandler rHandler;
	@Override 
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	rHandler=new SplashHandler(); 
	setContentView(R.layout.activity_splash);

	//拋出歡迎訊息	
	Message msg=new Message(); 
	msg.what    = Welcom;	
	// After 3000 ms the handler opens the main list.
	rHandler.sendMessageDelayed(msg, 3000); 

	}

	@Override
	protected void onDestroy() {
	// A splash closed by Back or rebuilt on rotation drops its pending message, so the main list
	// opens only once, from the splash that is showing.
	rHandler.removeMessages(Welcom);
	super.onDestroy();
	}
	
	private class SplashHandler extends Handler{ 
		@Override
		public void handleMessage(Message msg) { 
		super.handleMessage(msg);
		
			
		Intent i = new Intent();		
		i.setClass(SplashActivity.this,GestisILVActivity.class);	
		SplashActivity.this.startActivity(i);
		// Finishing the splash keeps Back from returning to it.
		SplashActivity.this.finish();
		} 
		} 
	
}
