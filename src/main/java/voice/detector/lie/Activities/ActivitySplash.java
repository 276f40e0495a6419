/*
 * Shows a full-screen splash, initialises the mobile ads SDK, loads an interstitial ad and opens
 * DetectorLieActivity once that ad is closed or fails to load. The ad listener drives navigation:
 * a loaded ad hides the icon and shows itself, and a close or a failure starts the next screen for
 * a result. interstitialAd doubles as a flag, nulled on failure or when the user leaves through
 * the ad, and onRestart checks it before loading again.
 */
package voice.detector.lie.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import voice.detector.lie.Hellllppers.Constants;
import voice.detector.lie.R;

public class ActivitySplash extends AppCompatActivity {

    private ImageView iconView;
    private ProgressBar progressBar;
    private ProgressBar secondProgressBar;
    /**
     * Passed to MobileAds.initialize; the interstitial unit id comes from a string resource
     * instead.
     */
    private String unitID = "ca-app-pub-0000000000000000~0000000000";
    private InterstitialAd interstitialAd;

    public static Activity instance;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the window rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splashtr);

        if (getSupportActionBar()!=null) {
            getSupportActionBar().hide();
        }

         // execute() runs onPreExecute synchronously on this thread, so the SDK is initialised
         // before adMob() starts loading.
         new LongOperation().execute();
        adMob();

        iconView = findViewById(R.id.screen_icon);
        Glide.with(this).load(R.drawable.lievoicwicon333).into(iconView);

        instance = this;
    }

    private void adMob() {
        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId(getResources().getString(R.string.splash_reklama_id33));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd != null) {
                    iconView.setVisibility(View.INVISIBLE);
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                interstitialAd = null;
                Intent intent = new Intent(ActivitySplash.this, DetectorLieActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // Started for a result, so the splash stays beneath it and onRestart runs when the
                // user comes back.
                startActivityForResult(intent, Constants.REQUEST_CODE);
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAdLeftApplication() {
                interstitialAd = null;
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                Intent intent = new Intent(ActivitySplash.this, DetectorLieActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivityForResult(intent, Constants.REQUEST_CODE);
                overridePendingTransition(0, 0);
            }

        });
    }

    /**
     * A non-null interstitialAd means the last ad was shown and closed, so a fresh ad is loaded
     * and shown, and it leads to DetectorLieActivity again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (interstitialAd != null) {
            adMob();
        }
    }

    /**
     * Empty so the back key cannot leave the splash during the ad flow.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * Only onPreExecute does work; the background step returns null at once.
     */
    private class LongOperation extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            return null;
        }

        @Override
        protected void onPreExecute() {
            MobileAds.initialize(ActivitySplash.this,unitID);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }



}
