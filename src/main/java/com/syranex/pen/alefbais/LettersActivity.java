package com.syranex.pen.alefbais;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/*
    This activity will host a fragment that will allow the user to swipe through letters displayed.
        The user can click on the letter to listen to audio and has the option to go back to the main page.
        An advertisement banner from Admob has been included at the bottom of the activity.
 */
public class LettersActivity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letters);

        //Setting up the admob add
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        //Creating a viewpager and corresponding adapter that will host the fragments that will make up the activity.
        ViewPager viewpager = (ViewPager) findViewById(R.id.viewpager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        viewpager.setAdapter(adapter);

        /*
        Start near the middle of the pager so there are enough swipes in either direction.
         Receiving the position from the intent and offsetting the starting point by it.
         */
        int starting_point = 505;
        Intent intent = getIntent();
        int currentPosition = starting_point;
        // getExtras() is assumed to hold "pos". An intent without extras would fail here.
        if (intent != null) {
            int position = intent.getExtras().getInt("pos");
            Log.i("pos", "onCreate: " + position);
            currentPosition = starting_point + position + 1;
        }
        // This leaves roughly 500 pages of swiping in each direction within the adapter's 1000
        // pages.
        viewpager.setCurrentItem(currentPosition);

    }

}
