/*
 * Shows one bundled PDF picked by the position passed in the launching intent, with a banner ad
 * and an interstitial ad around it. onCreate starts the ad SDK, loads the banner, prepares the
 * interstitial and then chooses the asset to display. The back button goes through Intertialshow,
 * which shows the interstitial if it has loaded and otherwise finishes the activity. The options
 * menu adds a Share action that sends the app's store link as plain text.
 */
package com.pritevel.EconomicsMCQs;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Main2Activity extends AppCompatActivity {


    /**
     * Set in onCreate, where it loads the one asset file chosen by the intent position.
     */
    PDFView pdfView;
    /**
     * Created once in onCreate and reloaded after every close, so a later back press can show a
     * fresh ad if that load succeeds.
     */
    private InterstitialAd mInterstitialAd;
    AdView mAdView;

    @Override
    public void onBackPressed() {
        // all code for Interstial ad
        Intertialshow();

        // Runs whether the ad was shown or finish() was already called, so back navigation goes
        // ahead in both cases.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Initialize the Google AdMob SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //For Banner Add start Code
         mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is sent asynchronously, and the banner fills in only when a response
        // arrives.
        mAdView.loadAd(adRequest);
        //For Banner Add finish Code
       // For intertial Add

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
// Set an AdListener.
        mInterstitialAd.setAdListener(new AdListener() {
            // Requesting the next ad here keeps isLoaded able to turn true again for a later back
            // press.
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });
// For Intertial Add Finish

        pdfView=findViewById(R.id.pdfView);
        Intent intent=getIntent();
        // A missing extra defaults to 0, which opens the introductory PDF. For example, 5 opens
        // part (5).pdf, while 16 and 17 open the two extra documents. Any value outside 0 to 17
        // leaves the viewer empty.
        int Pos =intent.getIntExtra("key_position",0);
        if(Pos==0)
        {

            pdfView.fromAsset("WHAT IS ECONOMICS.pdf").load();
    }
        else if(Pos==1)
        {

            pdfView.fromAsset("part (1).pdf").load();
        }
        else if(Pos==2)
        {

            pdfView.fromAsset("part (2).pdf").load();
        }
        else if(Pos==3)
        {

            pdfView.fromAsset("part (3).pdf").load();
        }
        else if(Pos==4)
        {

            pdfView.fromAsset("part (4).pdf").load();
        }
        else if(Pos==5)
        {

            pdfView.fromAsset("part (5).pdf").load();
        }
        else if(Pos==6)
        {

            pdfView.fromAsset("part (6).pdf").load();
        }
        else if(Pos==7)
        {

            pdfView.fromAsset("part (7).pdf").load();
        }
        else if(Pos==8)
        {

            pdfView.fromAsset("part (8).pdf").load();
        }
        else if(Pos==9)
        {

            pdfView.fromAsset("part (9).pdf").load();
        }

        else if(Pos==10)
        {

            pdfView.fromAsset("part (10).pdf").load();
        }
        else if(Pos==11)
        {

            pdfView.fromAsset("part (11).pdf").load();
        }
        else if(Pos==12)
        {

            pdfView.fromAsset("part (12).pdf").load();
        }
       else if(Pos==13)
        {

            pdfView.fromAsset("part (13).pdf").load();
        }
        else if(Pos==14)
        {

            pdfView.fromAsset("part (14).pdf").load();
        }
        else if(Pos==15)
        {

            pdfView.fromAsset("part (15).pdf").load();
        }
        else if(Pos==16)
        {

            pdfView.fromAsset("test preparation tips.pdf").load();
        }
        else if(Pos==17)
        {

            pdfView.fromAsset("my other applications.pdf").load();
        }
    }

     /**
      * Called from onBackPressed. isLoaded is false while the request is still pending or after it
      * failed, and in that case the activity is closed instead.
      */
     public void Intertialshow(){
        //showing intertial add
         if (mInterstitialAd.isLoaded()) {
             mInterstitialAd.show();
         } else {
            finish();
         }
     }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the Share item gets its own handling. Every item, Share included, still falls
        // through to the superclass.
        if (item.getItemId() == R.id.Share) {


        Intent shareintent = new Intent(Intent.ACTION_SEND);
        shareintent.setType("text/plain");
        String shareBody = "https://play.google.com/store/apps/details?id=com.pritevel.EconomicsMCQs";
        shareintent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // The variable is reused for the subject. The text extra still holds the store link,
        // because putExtra stored that string before this reassignment.
        shareBody = "EconomicsMCQs";
        shareintent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
        // The chooser lets the user pick any installed app that accepts a plain-text send intent.
        startActivity(Intent.createChooser(shareintent, "Share Using"));
    }
    return super.onOptionsItemSelected(item);
    }
}
