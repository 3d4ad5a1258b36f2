/*
 * Main screen that loads a rewarded video ad and shows a short generated code once the video has
 * been watched to the end. Creation starts the ad load, and the activity itself receives the load
 * result, hiding the progress bar on success and reloading on failure. The ad button plays the
 * video only once it is loaded, a share button sends the app's store link, and Pollfish surveys
 * are set up again each time the screen resumes.
 */
package com.jalrarix.phonerecharge;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pollfish.constants.Position;
import com.pollfish.interfaces.PollfishSurveyCompletedListener;
import com.pollfish.main.PollFish;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.UUID;

public class MainActivity extends AppCompatActivity implements AdEventListener {
    Button clickAd;
    StartAppAd startAppAd;
    Button share;
    ProgressBar progressBar;
    private static final String MY_PREFS_NAME = "abc";
    String placementId = "YOUR_PLACEMENT_ID";
    TextView code;
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once in onCreate, so Pollfish is initialised again
        // whenever the activity returns to the foreground.
        PollFish.initWith(this, new PollFish.ParamsBuilder("YOUR_POLLFISH_API_KEY")
                .releaseMode(true)
                .pollfishSurveyCompletedListener(new PollfishSurveyCompletedListener() {
                    @Override
                    public void onPollfishSurveyCompleted(boolean playfulSurvey, int surveyPrice) {

                    }})
                .releaseMode(true)
                .indicatorPosition(Position.TOP_RIGHT)
                .build());
    }
    @Override
    protected void onPause() {
        super.onPause();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppAd.enableAutoInterstitial();
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_main);
        share=findViewById(R.id.share);
        code=findViewById(R.id.code);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        clickAd=findViewById(R.id.ad_button);
        startAppAd = new StartAppAd(this);
        // Passing this as the listener routes the load result to onReceiveAd or
        // onFailedToReceiveAd below.
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, this);
        progressBar=findViewById(R.id.progress);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                Intent shareIntent = Intent.createChooser(sharingIntent, "Share using");
                // Starting an activity from the application context rather than the activity
                // requires FLAG_ACTIVITY_NEW_TASK.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(shareIntent);
            }
        });
        clickAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Taps made before the video has loaded do nothing.
            if (startAppAd.isReady()) {
                startAppAd.showAd(); // show the ad
            }
            }
        });
        // Reveal a code once the rewarded video has been watched to the end
        startAppAd.setVideoListener(new VideoListener() {
            @Override
            public void onVideoCompleted() {
                clickAd.setVisibility(View.GONE);
                code.setVisibility(View.VISIBLE);
                // The first six characters of a random UUID are hex digits, e.g. "3f9a1c", which
                // setAllCaps shows as "3F9A1C". The value is not stored, and each completed video
                // makes a new one.
                String uniqueID = UUID.randomUUID().toString().substring(0,6);
                code.setText("your code : " + uniqueID);
                code.setAllCaps(true);
            }
        });

    }


    @Override
    public void onReceiveAd(Ad ad) {
        // The progress bar stays visible until a load succeeds.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // Each failed load immediately starts another, with no delay or limit on attempts.
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO,this);

    }
}
