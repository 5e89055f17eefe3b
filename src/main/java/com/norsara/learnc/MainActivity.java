/*
 * Hosts the app's main screen: a toolbar with a navigation drawer whose items swap content
 * fragments into one frame, open the progress screen, or hand off to share, mail and store apps.
 * On create, it reads topic 1's score to decide whether the score store needs seeding, and if so
 * writes "0" for topics 1 to 30. It then initializes Mobile Ads and starts a timer that shows and
 * reloads an interstitial every 120 seconds while the static paused flag is 0. The lifecycle
 * callbacks flip that flag, and onDestroy stops the timer.
 */
package com.norsara.learnc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.content.HomeFragment;
import app.content.CProgramsFragment;
import app.content.QuestionFragment;
import app.content.QuizFragment;
import app.content.ScoreStore;

public class MainActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener
        {

    /**
     * Topic 1's score as read by loadSavedValue. initScores treats a zero-length value as the
     * signal to seed every topic score.
     */
    String savedValue; //variable for store string value
    // object of ScoreStore
    ScoreStore scoreStore;

            /**
             * Static gate for this screen's interstitial timer: 0 lets a tick show and reload, and
             * 1 skips it.
             */
            static int paused = 0;

            /**
             * Last loaded interstitial, or null after a failed load. It is read and shown only by
             * the timer tick.
             */
            private InterstitialAd interstitialAd;
            AdRequest adRequest;
            ScheduledExecutorService scheduleTaskExecutor; // The ad timer; onDestroy shuts it down.
            //***function for storing the saved value***//
            public void initScores(){
                //if previous stored value is not present then create new values
                if(savedValue.length() == 0) {
                    //intialize the score store
                    scoreStore.saveTopicQuizScore("1","0");
                    // Together with the line above, this writes "0" for topics 1 to 30. It runs
                    // only when topic 1 read back empty, so existing scores are not overwritten
                    // here.
                    scoreStore.saveTopicQuizScore("2","0");
                    scoreStore.saveTopicQuizScore("3","0");
                    scoreStore.saveTopicQuizScore("4","0");
                    scoreStore.saveTopicQuizScore("5","0");
                    scoreStore.saveTopicQuizScore("6","0");
                    scoreStore.saveTopicQuizScore("7","0");
                    scoreStore.saveTopicQuizScore("8","0");
                    scoreStore.saveTopicQuizScore("9","0");
                    scoreStore.saveTopicQuizScore("10","0");
                    scoreStore.saveTopicQuizScore("11","0");
                    scoreStore.saveTopicQuizScore("12","0");
                    scoreStore.saveTopicQuizScore("13","0");
                    scoreStore.saveTopicQuizScore("14","0");
                    scoreStore.saveTopicQuizScore("15","0");
                    scoreStore.saveTopicQuizScore("16","0");
                    scoreStore.saveTopicQuizScore("17","0");
                    scoreStore.saveTopicQuizScore("18","0");
                    scoreStore.saveTopicQuizScore("19","0");
                    scoreStore.saveTopicQuizScore("20","0");
                    scoreStore.saveTopicQuizScore("21","0");
                    scoreStore.saveTopicQuizScore("22","0");
                    scoreStore.saveTopicQuizScore("23","0");
                    scoreStore.saveTopicQuizScore("24","0");
                    scoreStore.saveTopicQuizScore("25","0");
                    scoreStore.saveTopicQuizScore("26","0");
                    scoreStore.saveTopicQuizScore("27","0");
                    scoreStore.saveTopicQuizScore("28","0");
                    scoreStore.saveTopicQuizScore("29","0");
                    scoreStore.saveTopicQuizScore("30","0");
            }
        }  //***End of initScores***//

            //***function for loadInterstitial ad***//
            public void loadInterstitialAd() {

                // The load is asynchronous and passes the shared adRequest, which onCreate builds
                // before the first call. The callbacks only replace the field.
                InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_C), adRequest,
                        new InterstitialAdLoadCallback() {

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // Qualified with the outer class because the parameter shares the
                                // field's name and would shadow it.
                                MainActivity.this.interstitialAd = interstitialAd;
                            }
                        });
            } //***End loadInterstitialAd***//

            //***function for loading the value***//
            public void loadSavedValue(){
                //save the stored value in the savedValue variable.
                savedValue = scoreStore.getTopicQuizScore("1");
        } //***End of loadSavedValue***//

            //***Navigation Drawer functionality***//
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each drawer item is handled in one branch. The four content items replace
                // whatever fragment is in frameLayout with a new instance, without adding to the
                // back stack.
                int id = item.getItemId();

                if(id == R.id.home){

                    FragmentManager fm = getSupportFragmentManager();        //fragment manager
                    FragmentTransaction ft = fm.beginTransaction();
                    Fragment f = new HomeFragment();                //create fragment object
                    ft.replace(R.id.frameLayout, f).commit();      //replace the fragment layout

                }
                else if(id == R.id.program){

                    FragmentManager fm = getSupportFragmentManager();        //fragment manager
                    FragmentTransaction ft = fm.beginTransaction();
                    Fragment f = new CProgramsFragment();                //create fragment object
                    ft.replace(R.id.frameLayout, f).commit();      //replace the fragment layout


                } else if(id == R.id.question){

                    FragmentManager fm = getSupportFragmentManager();        //fragment manager
                    FragmentTransaction ft = fm.beginTransaction();
                    Fragment f = new QuestionFragment();                //create fragment object
                    ft.replace(R.id.frameLayout, f).commit();      //replace the fragment layout

                } else if(id == R.id.quiz){

                    FragmentManager fm = getSupportFragmentManager();        //fragment manager
                    FragmentTransaction ft = fm.beginTransaction();
                    Fragment f = new QuizFragment();                //create fragment object
                    ft.replace(R.id.frameLayout, f).commit();      //replace the fragment layout

                } else if(id == R.id.progress){
                    //open the C_Progress activity
                    Intent myIntent = new Intent(MainActivity.this, C_Progress.class);
                    // Starts the progress screen on top, with this one staying underneath.
                    MainActivity.this.startActivity(myIntent);

                } else if(id == R.id.exit){
                    // Ends the main screen; the drawer close below still runs in this same call.
                    finish();
                } else if(id == R.id.nav_share){

                    // Plain-text send intent carrying the app's store link, routed by the system
                    // to a sharing app.
                    Intent myIntent = new Intent();
                    myIntent.setAction(Intent.ACTION_SEND);
                    myIntent.putExtra(Intent.EXTRA_TEXT,"Hey check out this application for the learning C: https://play.google.com/store/apps/details?id=com.norsara.learnc");
                    myIntent.setType("text/plain");
                    startActivity(myIntent);

                } else if(id == R.id.feedback){

                    // Send intent with recipient and subject prefilled, wrapped in a chooser
                    // titled "Contact Us!" so the user picks the app.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("plain/text");
                    String[] to = {"feedback@app.example"};
                    intent.putExtra(Intent.EXTRA_EMAIL, to);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback about Learn C application");
                    intent = Intent.createChooser(intent, "Contact Us!");

                    startActivity(intent);
                } else if(id == R.id.rate){

                    // Opens the app's store page through a web link.
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.norsara.learnc"));
                    startActivity(myIntent);

                } else if(id == R.id.more){

                    // Store search URI listing the publisher's apps.
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub: Example Developer"));
                    startActivity(myIntent);

                }

                // Runs after every item, including ids with no branch, and returning true marks
                // the item as handled.
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                drawer.closeDrawer(GravityCompat.START);

                return true;
        }  //***End of Navigation Drawer functionality******//

            //***Start onCreate***//
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_main);     //set view
                Toolbar toolbar = findViewById(R.id.toolbar);
                // The toolbar becomes the support action bar before the drawer toggle below is
                // tied to it.
                setSupportActionBar(toolbar);

                // Created before loadSavedValue and initScores, which both read through it, so
                // this order must stay.
                scoreStore = new ScoreStore(this);          //create object of ScoreStore

                //***load Save state function***//
                loadSavedValue();

                //***call the function for initScores if required***//
                initScores();

                //***Initialize the Mobile Ads SDK***//
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

                        // Logs each adapter's name, description and latency once the SDK reports
                        // in; nothing else waits on this callback.
                        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                        for (String adapterClass : statusMap.keySet()) {
                            AdapterStatus status = statusMap.get(adapterClass);
                            Log.d(
                                    "MyApp",
                                    String.format(
                                            "Adapter name: %s, Description: %s, Latency: %d",
                                            adapterClass,
                                            status.getDescription(),
                                            status.getLatency()));
                        }
                    }
                });

                // Built before loadInterstitialAd runs just below, since that load passes this
                // request.
                adRequest = new AdRequest.Builder().build();

                //***Part of Interstitial full screen Ads***//
                    loadInterstitialAd();
                    // A single background thread only schedules the ticks; the work is posted to
                    // the UI thread, where the ad is shown.
                    scheduleTaskExecutor = Executors.newSingleThreadScheduledExecutor();

                //Timer to reload the interstitial ad.
                scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
                    public void run() {
                        MainActivity.this.runOnUiThread(new Runnable() {

                            public void run() {
                                // The first tick comes 120 seconds after onCreate and then every
                                // 120 seconds, and it is skipped while paused is 1.
                                if(paused == 0){

                                    // This method will be fired every 120 seconds.
                                    if (interstitialAd != null) {
                                        interstitialAd.show(MainActivity.this);
                                    }
                                    // A new ad is requested after every active tick, whether or
                                    // not one was shown.
                                    loadInterstitialAd();
                                }
                            }
                        });
                    }
                }, 120, 120, TimeUnit.SECONDS);
                //***End of interstitial full screen ad***//

                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                // The toggle draws the hamburger icon and opens and closes the drawer from the
                // toolbar. syncState makes the icon match the drawer's current state.
                ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                        this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                drawer.setDrawerListener(toggle);
                toggle.syncState();          //hamburger icon

                NavigationView navigationView = findViewById(R.id.nav_view);
                // Drawer clicks are routed to onNavigationItemSelected in this activity.
                navigationView.setNavigationItemSelectedListener(this);

                //initial Fragment on MainActivity
                FragmentManager fm = getSupportFragmentManager();        //fragment manager
                FragmentTransaction ft = fm.beginTransaction();
                Fragment f = new HomeFragment();                //create fragment object
                // The home fragment is the starting content, placed on every create, including
                // after recreation.
                ft.replace(R.id.frameLayout, f).commit();      //replace the fragment layout

            } //***End of onCreate***//

            @Override
            public void onBackPressed() {
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                // Back first closes an open drawer, and only leaves the screen when the drawer is
                // already shut.
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
                } else {
                super.onBackPressed();
                }
        }

            @Override
            public void onStart() {
                super.onStart();
                // onStart, onRestart and onResume set paused to 0, while onPause, onStop and
                // onDestroy set it to 1, so the timer shows ads only while this screen is in
                // front.
                paused = 0;
            }


        //onPause, onResume called when new Activity comes in front of Current Activity.
            @Override
            protected void onPause() {
                super.onPause();
                paused = 1;
            }

            @Override
            protected void onRestart() {
                super.onRestart();
                paused = 0;
            }

            @Override
            protected void onResume() {
                super.onResume();
                paused = 0;
            }

            @Override
            protected void onDestroy() {
                super.onDestroy();
                paused = 1;
                // shutdownNow stops the 120-second timer so no further tick posts work once this
                // screen is gone.
                scheduleTaskExecutor.shutdownNow();
            }

            @Override
            public void onStop() {
                super.onStop();
                paused = 1;
            }

}
