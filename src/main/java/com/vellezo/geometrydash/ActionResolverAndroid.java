/*
 * Android side of ActionResolver: each call is forwarded to MainActivity, except
 * showStartAppInter, which posts an empty message to the activity's handler so that the ad or exit
 * work runs on that handler's thread.
 */
package com.vellezo.geometrydash;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

public class ActionResolverAndroid implements ActionResolver {

    private MainActivity activity;

    public String currentScreen;

    Handler startAppInterHandler;


    public ActionResolverAndroid(MainActivity activity, Handler startAppInterHandler) {
        this.activity = activity;
        this.startAppInterHandler = startAppInterHandler;
    }

    @Override
    public void finish() {
        activity.finishActivity();
    }

    @Override
    public boolean isNetworkAvailable() {
        return activity.isNetworkAvailable();
    }

    @Override
    public void openUri() {
        // Opens this app's own store listing, found by its package name.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }


    @Override
    public void setCurrentScreen(String currentScreen) {
        this.currentScreen = currentScreen;
    }

    @Override
    public void showStartAppInter(boolean bAdNot) {
        // true sends message 2, which the MainActivity handler treats as killing the process;
        // false sends 1, which shows an interstitial.
        if(bAdNot)
            startAppInterHandler.sendEmptyMessage(2);
        else {
            startAppInterHandler.sendEmptyMessage(1);


        }
    }
}
