package com.vellezo.geometrydash;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.Process;
import android.view.Window;
import android.view.WindowManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.utils.BufferUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Android start in its host: Robolectric builds MainActivity, which hands JetPig to libGDX.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class MainActivityTest {
    private MainActivity activity;
    private ActionResolver resolver;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        resolver = ((JetPig) activity.getApplicationListener()).actionResolver;
    }

    private long adLog(String what) {
        return ShadowLog.getLogsForTag("InterstitialAd").stream()
                .filter(log -> log.msg.equals("Ad " + what + " for " + activity.getString(R.string.Interstitial_ad_unit_id)))
                .count();
    }

    @Test
    public void startsFullScreenLoadsAnAdAndHandsJetPigToTheGlView() {
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue(((AndroidGraphics) activity.getGraphics()).getView() instanceof GLSurfaceView);
        assertSame(activity, Gdx.app);
        // libGDX's natives come from the desktop jar, its files from assets/
        BufferUtils.disposeUnsafeByteBuffer(BufferUtils.newUnsafeByteBuffer(8));
        assertTrue(Gdx.files.internal("data/piggy").readString().contains("piggyrun"));
        assertTrue(resolver instanceof ActionResolverAndroid);
        assertEquals(1, adLog("loaded"));
    }

    @Test
    public void showingTheAdLoadsTheNextAndTrueEndsTheProcess() {
        resolver.showStartAppInter(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adLog("shown"));
        assertEquals(2, adLog("loaded"));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        resolver.showStartAppInter(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void networkStoreLinkAndFinish() {
        assertTrue(resolver.isNetworkAvailable());
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(resolver.isNetworkAvailable());

        resolver.openUri();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.vellezo.geometrydash", intent.getDataString());

        resolver.finish();
        assertTrue(activity.isFinishing());
    }
}
