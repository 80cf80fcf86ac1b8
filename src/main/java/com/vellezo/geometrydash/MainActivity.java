/*
 * Android entry activity: it hosts JetPig in a fullscreen libGDX view and owns the AdMob
 * interstitial that the game reaches through ActionResolverAndroid. Calls from the game arrive as
 * messages on startAppInterHandler, and a new ad is requested after each one is closed.
 */
package com.vellezo.geometrydash;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AndroidApplication {
    private ActionResolverAndroid actionResolverAndroid;
    private InterstitialAd interstitial;

    private boolean startAppExit;

    /**
     * Created with the no-argument constructor while the activity is constructed, so it is bound
     * to the main thread's looper and runs handleMessage there, whatever thread sent the message.
     */
    public Handler startAppInterHandler = new Handler()
    {
        @Override
        public void handleMessage(Message message)
        {
            // Matches on the message's text form: what=1 shows the ad, and anything else, such as
            // what=2 sent from the back key on the main menu, ends the process.
            if(String.valueOf(message).contains("what=1")){
                displayInterstitial();
                Gdx.app.log("Add", "In ShowStartApp Hanlder");
            }else{
                android.os.Process.killProcess(android.os.Process.myPid());
            }


        }
    };

    @Override
    public void onCreate (Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.Interstitial_ad_unit_id));

        interstitial.setAdListener(new AdListener() {
            public void onAdClosed() {
             requestNewInterstitial();
            }
        });
        // Loads the first ad right away; displayInterstitial shows nothing until this load has
        // finished.
        requestNewInterstitial();

        // Requested before setContentView below, because window features must be set before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//hide statusbar of Phone
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useWakelock = true;
        actionResolverAndroid = new ActionResolverAndroid(this,startAppInterHandler);
        setContentView(initializeForView(new JetPig(actionResolverAndroid), cfg));
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null
        if (activeNetwork != null) {
            // Any active network counts here, whether or not it is actually connected.
            return true;
        }
        return false;
    }

    public void finishActivity()
    {
        Gdx.app.log("Add","Finsh");
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    public  void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    public  void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adRequest);
    }

}
