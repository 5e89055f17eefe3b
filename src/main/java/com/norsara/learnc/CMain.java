/*
 * Shows one lesson topic: the launching intent's "key" extra picks two bundled HTML asset pages
 * and a quiz number. The pages load into two WebViews. The quiz number labels the stored progress
 * and is passed to the quiz screen when the quiz row is tapped. The screen also loads a banner,
 * two native template ads and an interstitial, all from one shared AdRequest, and a single-thread
 * scheduler shows and reloads the interstitial every 150 seconds. The lifecycle callbacks keep the
 * static paused flag at 0 only while the screen is started, so background ticks do nothing, and
 * refresh the progress text whenever the screen returns.
 */
package com.norsara.learnc;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.content.ScoreStore;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;

public class CMain extends AppCompatActivity
{
    ScoreStore scoreStore;
    TextView progressText;
    LinearLayout quizLayout;
    /**
     * Static, so one value is shared by every instance of this activity; 0 lets a timer tick show
     * an interstitial and 1 blocks it. onStart, onRestart and onResume set it to 0, and onPause,
     * onStop and onDestroy set it to 1.
     */
    static int paused=0;
    /**
     * Set by the topic-key chain in onCreate: the asset file names for the upper and lower
     * WebViews, and the quiz number as a string, which is both the score lookup key and the extra
     * sent to the quiz screen.
     */
    String currentPage, secondPage, quizNumber;
    private AdView adView;
    /**
     * Built once in onCreate and reused for the banner, both native ads and every interstitial
     * load, including the reloads made by the timer.
     */
    AdRequest adRequest;
    ScheduledExecutorService scheduler; // The ad timer; onDestroy shuts it down.
    /**
     * Null until a load succeeds and again after a load fails; each successful load replaces it,
     * so the timer shows whichever ad arrived last.
     */
    private InterstitialAd interstitialAd;
    public void updateProgress()
    {
        // Progress is the score stored under this topic's quiz number out of 5, for example
        // "3/5". It is refreshed on start, restart and resume so it reflects a finished quiz.
        progressText.setText(scoreStore.getTopicQuizScore(quizNumber)+"/5");
    }
    /**
     * Each call starts a new asynchronous load whose callback only records the result; showing the
     * ad is left to the timer in onCreate.
     */
    public void loadInterstitial()
    {
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_C1), adRequest,
                new InterstitialAdLoadCallback()
                {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError)
                    {
                        interstitialAd = null;
                    }
                    @Override
                    public void onAdLoaded(InterstitialAd ad)
                    {
                        interstitialAd = ad;
                    }
                });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cmain);
        // The launching intent is expected to carry two string extras: "key1", used as the screen
        // title, and "key", the topic key.
        setTitle(getIntent().getExtras().getString("key1"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String topicKey=getIntent().getExtras().getString("key");
        // Each topic key selects its two asset pages and the quiz to open.
        if(topicKey.equals("0"))
        {
            currentPage="1_intro.html";
            secondPage="1_intro1.html";
            quizNumber = "1";
        }
        else if(topicKey.equals("1"))
        {
            currentPage="3_hardware.html";
            secondPage="3_hardware1.html";
            quizNumber = "2";
        }
        else if(topicKey.equals("2"))
        {
            currentPage="4_compiler.html";
            secondPage="4_compiler1.html";
            quizNumber = "3";
        }
        else if(topicKey.equals("3"))
        {
            // Key 3 reuses quiz 1, the same as key 0, so both topics show and update one score;
            // keys 6 and 7 likewise share quiz 6, and keys 8 and 9 share quiz 7.
            currentPage="2_cintro.html";
            secondPage="2_cintro1.html";
            quizNumber = "1";
        }
        else if(topicKey.equals("4"))
        {
            currentPage="5_feature.html";
            secondPage="5_feature1.html";
            quizNumber = "4";
        }
        else if(topicKey.equals("5"))
        {
            currentPage="6_program.html";
            secondPage="6_program1.html";
            quizNumber = "5";
        }
        else if(topicKey.equals("6"))
        {
            currentPage="7_datatypes.html";
            secondPage="7_datatypes1.html";
            quizNumber = "6";
        }
        else if(topicKey.equals("7"))
        {
            currentPage="8_formatspecifier.html";
            secondPage="8_formatspecifier1.html";
            quizNumber = "6";
        }
        else if(topicKey.equals("8"))
        {
            currentPage="9_variable.html";
            secondPage="9_variable1.html";
            quizNumber = "7";
        }
        else if(topicKey.equals("9"))
        {
            currentPage="10_constant.html";
            secondPage="10_constant1.html";
            quizNumber = "7";
        }
        else if(topicKey.equals("10"))
        {
            currentPage="11_header.html";
            secondPage="11_header1.html";
            quizNumber = "8";
        }
        else if(topicKey.equals("11"))
        {
            currentPage="12_typecasting.html";
            secondPage="12_typecasting1.html";
            quizNumber = "9";
        }
        else if(topicKey.equals("12"))
        {
            currentPage="13_comment.html";
            secondPage="13_comment1.html";
            quizNumber = "10";
        }
        else if(topicKey.equals("13"))
        {
            currentPage="14_inputoutput.html";
            secondPage="14_inputoutput1.html";
            quizNumber = "11";
        }
        else if(topicKey.equals("14"))
        {
            currentPage="15_operator.html";
            secondPage="15_operator1.html";
            quizNumber = "12";
        }
        else if(topicKey.equals("15"))
        {
            currentPage="16_preprocessor.html";
            secondPage="16_preprocessor1.html";
            quizNumber = "13";
        }
        else if(topicKey.equals("16"))
        {
            currentPage="17_simplestatement.html";
            secondPage="17_simplestatement1.html";
            quizNumber = "14";
        }
        else if(topicKey.equals("17"))
        {
            currentPage="18_ifelse.html";
            secondPage="18_ifelse1.html";
            quizNumber = "15";
        }
        else if(topicKey.equals("18"))
        {
            currentPage="19_loop.html";
            secondPage="19_loop1.html";
            quizNumber = "16";
        }
        else if(topicKey.equals("19"))
        {
            currentPage="20_switch.html";
            secondPage="20_switch1.html";
            quizNumber = "17";
        }
        else if(topicKey.equals("20"))
        {
            currentPage="21_break.html";
            secondPage="21_break1.html";
            quizNumber = "18";
        }
        else if(topicKey.equals("21"))
        {
            currentPage="22_array.html";
            secondPage="22_array1.html";
            quizNumber = "19";
        }
        else if(topicKey.equals("22"))
        {
            currentPage="23_string.html";
            secondPage="23_string1.html";
            quizNumber = "20";
        }
        else if(topicKey.equals("23"))
        {
            currentPage="24_function.html";
            secondPage="24_function1.html";
            quizNumber = "21";
        }
        else if(topicKey.equals("24"))
        {
            currentPage="25_callbyvalue.html";
            secondPage="25_callbyvalue1.html";
            quizNumber = "22";
        }
        else if(topicKey.equals("25"))
        {
            currentPage="26_pointer.html";
            secondPage="26_pointer1.html";
            quizNumber = "23";
        }
        else if(topicKey.equals("26"))
        {
            currentPage="27_pointerarithemetic.html";
            secondPage="27_pointerarithemetic1.html";
            quizNumber = "24";
        }
        else if(topicKey.equals("27"))
        {
            currentPage="28_pointerarray.html";
            secondPage="28_pointerarray1.html";
            quizNumber = "25";
        }
        else if(topicKey.equals("28"))
        {
            currentPage="29_pointerfunction.html";
            secondPage="29_pointerfunction1.html";
            quizNumber = "26";
        }
        else if(topicKey.equals("29"))
        {
            currentPage="30_structure.html";
            secondPage="30_structure1.html";
            quizNumber = "27";
        }
        else if(topicKey.equals("30"))
        {
            currentPage="31_union.html";
            secondPage="31_union1.html";
            quizNumber = "28";
        }
        else if(topicKey.equals("31"))
        {
            currentPage="32_dma.html";
            secondPage="32_dma1.html";
            quizNumber = "29";
        }
        else if(topicKey.equals("32"))
        {
            currentPage="33_filehandling.html";
            secondPage="33_filehandling1.html";
            quizNumber = "30";
        }
        // The whole quiz row is the tap target and opens the quiz screen with this topic's number
        // under "message"; when that screen closes, onRestart, onStart and onResume here refresh
        // the progress text.
        quizLayout= findViewById(R.id.l_quiz);
        quizLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent=new Intent(CMain.this, C_quiz_main_1.class);
                intent.putExtra("message",quizNumber);
                startActivity(intent);
            }
        });
        progressText=findViewById(R.id.textView3);
        // The store must exist before updateProgress, which reads the score for quizNumber, so
        // these two lines keep this order.
        scoreStore=new ScoreStore(this);
        updateProgress();
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/" + currentPage);
        WebSettings webSettings=webView.getSettings();
        // A plain WebViewClient keeps link taps inside this WebView instead of passing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // JavaScript and DOM storage are turned on so scripts in the asset pages can run and use
        // web storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Returning true consumes the long press, and setLongClickable(false) turns it off, so the
        // default long-press handling, such as text selection, does not start on the lesson text.
        webView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                return true;
            }
        });
        webView.setLongClickable(false);
        // The lower WebView gets the same setup as the upper one, with the second page of the
        // topic.
        WebView webView1 = findViewById(R.id.webView1);
        webView1.loadUrl("file:///android_asset/" + secondPage);
        WebSettings webSettings1=webView1.getSettings();
        webView1.setWebViewClient(new WebViewClient());
        webView1.setWebChromeClient(new WebChromeClient());
        webView1.getSettings().setJavaScriptEnabled(true);
        webSettings1.setDomStorageEnabled(true);
        webView1.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                return true;
            }
        });
        webView1.setLongClickable(false);
        adView=findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Each native ad loads on its own, from its own ad unit resource, and fills its own
        // template view when it arrives; no failure listener is set, so a template whose ad fails
        // is left untouched.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_C));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener()
        {
            private ColorDrawable background;
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd)
            {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
            }
        }).build().loadAd(adRequest);
        AdLoader.Builder builder1 = new AdLoader.Builder(this, getResources().getString(R.string.native_C1));
        builder1.forNativeAd(new NativeAd.OnNativeAdLoadedListener()
        {
            private ColorDrawable background;
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd)
            {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                TemplateView template = findViewById(R.id.my_template1);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
            }
        }).build().loadAd(adRequest);
        // The first interstitial is requested now, so it can be ready before the first tick 150
        // seconds later.
        loadInterstitial();
        scheduler=Executors.newSingleThreadScheduledExecutor();
        // Fixed-rate scheduling waits 150 seconds and then repeats every 150 seconds on the
        // scheduler's own thread. Each tick posts its work to the UI thread, where the flag is
        // read and the ad is shown.
        scheduler.scheduleAtFixedRate(new Runnable()
        {
            @Override
            public void run()
            {
                CMain.this.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // While paused is 0, a tick shows the current interstitial if one has
                        // loaded and then always requests a fresh one; while paused is 1, the tick
                        // neither shows nor reloads.
                        if(paused==0)
                        {
                            if (interstitialAd != null)
                                interstitialAd.show(CMain.this);
                            // Reloading on every active tick replaces the ad just shown, and it
                            // also retries after a failed load has left the field null.
                            loadInterstitial();
                        }
                    }
                });
            }
        },150,150,TimeUnit.SECONDS);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The timer stops here, and the paused flag makes a tick already posted do nothing.
        paused=1;
        scheduler.shutdownNow();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up arrow enabled in onCreate arrives as android.R.id.home; finishing returns to the
        // screen underneath, and any other item goes to the default handling.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onPause()
    {
        super.onPause();
        // Pausing also blocks ad ticks, which covers the time when the screen is partly covered
        // but not yet stopped.
        paused=1;
    }

    @Override
    protected void onRestart()
    {
        // Returning from the quiz screen passes through here, so progress is refreshed. Because
        // the screen had been stopped, paused is cleared again so ads can resume.
        updateProgress();
        super.onRestart();
        paused=0;
    }

    @Override
    protected void onResume()
    {
        // This runs on every return to the foreground, so a score saved by the quiz screen is
        // shown, and clearing paused lets the timer show ads again.
        updateProgress();
        super.onResume();
        paused=0;
    }

    @Override
    public void onStart()
    {
        // This also runs right after onCreate on first launch, repeating the progress update made
        // there.
        updateProgress();
        super.onStart();
        paused=0;
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Once the screen is stopped, ticks still fire on the scheduler but do nothing until it
        // starts again.
        paused=1;
    }
}
