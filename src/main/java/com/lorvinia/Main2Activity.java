/*
 * Displays one lesson's vocabulary as a two-column list. It reads the lesson number from shared
 * AppState and copies a fixed slice of two string-array resources into the leftColumn and
 * rightColumn arrays that feed an AudioListAdapter. The three column buttons rerun the same
 * per-lesson switch with a different load method and then attach a fresh adapter, so the arrays
 * must be filled before each adapter is built. onCreate also sets shared state (this activity, the
 * media player, the language name and the device language code) and builds banner and interstitial
 * ads for two providers. In ad mode 7 the close button and back key hand off to
 * AdManager.showInterstitial, and the interstitial dismiss/close callbacks call closeActivity; in
 * other modes they finish directly.
 */
package com.lorvinia;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.adapters.AudioListAdapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import adsdk.AdEventListener;
import adsdk.AdSizes;
import adsdk.BannerAdView;
import adsdk.LoadError;

import ads.AdManager;
import ads.AdManager.AppState;

import estonian.courses.offline.R;

import interstitial.InterstitialAdWrapper;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Description:
 *      Shows the word list of the selected lesson in two columns (English and the
 *      learned language). The buttons switch between showing only the left column,
 *      only the right column, or both.
 */
public class Main2Activity extends AppCompatActivity implements MediaPlayer.OnPreparedListener,MediaPlayer.OnCompletionListener {

    /////////////////////////////////////
    InterstitialAdWrapper mInterstitialAd;
    /**
     * Audience Network interstitial, created on every onCreate, passed to AdManager for loading
     * and showing only in ad mode 7, and destroyed in onDestroy.
     */
    InterstitialAd facebookInterstitialAd;
    /////////////////////////////////////
    private LinearLayout adContainer;
    /**
     * Added to adContainer only when ads are enabled; otherwise it stays null, which is why
     * onDestroy null-checks it.
     */
    private BannerAdView mAdView;
    /**
     * Audience Network banner placed after mAdView in the same container; also null when ads are
     * disabled.
     */
    private AdView adViewFacebook;
    private AdListener adListener;
    /**
     * Passed to AdManager.loadInterstitial with both interstitials; its dismiss callback is what
     * ends the screen after an ad.
     */
    private InterstitialAdListener interstitialAdListener;
    /////////////////////////////////////


    ListView listView;
    /**
     * Replaced by each column button, each time built around the current leftColumn and
     * rightColumn arrays.
     */
    AudioListAdapter adapter;
    ImageButton closeButton;
    Button  leftColumnButton,rightColumnButton,bothColumnsButton;
    /**
     * Each load method assigns new arrays to both columns rather than editing them, and both
     * always get the same length, one row per word of the lesson; a hidden column holds empty
     * strings instead of being shortened.
     */
    String[] leftColumn ;
    String[] rightColumn ;
    /**
     * Learned-language words from the list2 resource; the load methods put entry i of this array
     * and entry i of EnglishWords on the same row.
     */
    String[] listWords ;
    /**
     * The first six entries are the lesson titles and the word slices start at index 6; which
     * resource fills it depends on the device language, see onCreate.
     */
    String[] EnglishWords ;
    Integer soundIcon;
    /**
     * Thirteen entries, all the same sound icon drawable id.
     */
    Integer[] mThumbIds;

    /**
     * Lesson titles taken from EnglishWords[0..5] in onCreate; titles.get(n - 1) is the title used
     * for lesson n.
     */
    final ArrayList<String> titles = new ArrayList<>();
    final ArrayList<String> words = new ArrayList<>();

    private final String TAG = Main2Activity.class.getSimpleName();


    ///////////////////////////////////////////
    public static String getLanguageCode() {
        // Maps the language name in AppState.language to a code; the result stays null when the
        // name matches none of the listed languages, including when AppState.language itself is
        // null.
        String languageCode = null;

        //check app language and return the matching code
        if(String.valueOf(AppState.language).equals("Danish") ){languageCode = "da";}
        if(String.valueOf(AppState.language).equals("Finnish") ){languageCode = "fi";}
        if(String.valueOf(AppState.language).equals("Swedish") ){languageCode = "sv";}
        if(String.valueOf(AppState.language).equals("Norwegian") ){languageCode = "nb";}
        if(String.valueOf(AppState.language).equals("Ukrainian") ){languageCode = "uk";}
        if(String.valueOf(AppState.language).equals("Polish") ){languageCode = "pl";}
        if(String.valueOf(AppState.language).equals("Dutch") ){languageCode = "nl";}
        if(String.valueOf(AppState.language).equals("German") ){languageCode = "de";}
        if(String.valueOf(AppState.language).equals("French") ){languageCode = "fr";}
        if(String.valueOf(AppState.language).equals("Portuguese") ){languageCode = "pt";}
        if(String.valueOf(AppState.language).equals("Spanish") ){languageCode = "es";}
        if(String.valueOf(AppState.language).equals("Italian") ){languageCode = "it";}
        if(String.valueOf(AppState.language).equals("Bulgarian") ){languageCode = "bg";}
        if(String.valueOf(AppState.language).equals("Turkish") ){languageCode = "tr";}
        if(String.valueOf(AppState.language).equals("Russian") ){languageCode = "ru";}
        if(String.valueOf(AppState.language).equals("Japanese") ){languageCode = "ja";}
        if(String.valueOf(AppState.language).equals("Korean") ){languageCode = "ko";}
        if(String.valueOf(AppState.language).equals("Malay") ){languageCode = "ms";}
        if(String.valueOf(AppState.language).equals("Indonesian") ){languageCode = "id";}
        if(String.valueOf(AppState.language).equals("Filipino") ){languageCode = "fil";}
        if(String.valueOf(AppState.language).equals("Arabic") ){languageCode = "ar";}
        if(String.valueOf(AppState.language).equals("Serbian") ){languageCode = "sr";}
        if(String.valueOf(AppState.language).equals("Romanian") ){languageCode = "ro";}
        // Callers must expect null; onCreate wraps the result in String.valueOf before comparing
        // it.
        return languageCode;
    }

    ///////////////////////////////////////////
    public void loadRightWords(int startArrayIndex, int arrayLength){
        // Write position in the new arrays, kept apart from the read index i, which runs from
        // startArrayIndex to startArrayIndex + arrayLength - 1.
        Integer newArrayIndex = 0;
        leftColumn = new String[arrayLength];
        rightColumn = new String[arrayLength];

        // Example: loadRightWords(105, 4) copies listWords[105] to listWords[108] into
        // rightColumn[0..3] and sets leftColumn[0..3] to empty strings. The source array must hold
        // at least startArrayIndex + arrayLength entries, or an ArrayIndexOutOfBoundsException is
        // thrown.
        for (Integer i = startArrayIndex; i <startArrayIndex+arrayLength; i++){
            leftColumn[newArrayIndex]= "";
            rightColumn[newArrayIndex]= listWords[i];
            newArrayIndex = newArrayIndex + 1;
        }
    }

    /**
     * Mirror of loadRightWords: fills the left column from EnglishWords and blanks the right one,
     * so the row count and positions match the two-column view.
     */
    public void loadLeftWords(int startArrayIndex, int arrayLength){
        Integer newArrayIndex = 0;
        leftColumn = new String[arrayLength];
        rightColumn = new String[arrayLength];

        for (Integer i = startArrayIndex; i <startArrayIndex+arrayLength; i++){
            leftColumn[newArrayIndex]= EnglishWords[i];
            rightColumn[newArrayIndex]= "";
            newArrayIndex = newArrayIndex + 1;
        }
    }

    /**
     * Pairs EnglishWords[i] with listWords[i] on one row; e.g. loadBothWords(6, 13) fills rows 0
     * to 12 from source indices 6 to 18, the lesson 3 slice.
     */
    public void loadBothWords(int startArrayIndex, int arrayLength){
        Integer newArrayIndex = 0;
        leftColumn = new String[arrayLength];
        rightColumn = new String[arrayLength];

        for (Integer i = startArrayIndex; i <startArrayIndex+arrayLength; i++){
            leftColumn[newArrayIndex]= EnglishWords[i];
            rightColumn[newArrayIndex]= listWords[i];
            newArrayIndex = newArrayIndex + 1;
        }
    }

    ///////////////////////////////////////////
    public void shareApp(){
        ///////////////////////////////////////////
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Plain-text send, so any app that accepts shared text can appear in the picker.
        intent.setType("text/plain");
        // Store listing address built from the package name held in AppState.
        String shareBody = "https://play.google.com/store/apps/details?" +
                "id=" + AppState.packageName;
        // Subject is the txt7 string followed by the app title in parentheses.
        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.txt7)+"("+AppConfig.appTitle+")");
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // Wrapping the intent in a chooser makes the system show the app picker on every share,
        // titled "share to:".
        startActivity(Intent.createChooser(intent, "share to:"));
    }

    ///////////////////////////////////////////
    public void closeActivity (){

        // Only finishes, so the user returns to whatever activity is below in the back stack;
        // unlike the non-ad path of onBackPressed, it does not start MainActivity.
        finish();

    }
    ///////////////////////////////////////////
    public void stopMusic (){
        // The player is shared through AppState and may still be null if no screen has created it
        // yet.
        if(AppState.mediaPlayer != null) {
            // reset instead of release keeps the shared instance usable; onCreate creates a new
            // player only when the field is null.
            AppState.mediaPlayer.reset();
        }
    }
    ///////////////////////////////////////////
    @Override
    public void onBackPressed() {
        // Playback stops before any ad is shown or the screen is left.
        stopMusic();
        // In ad mode 7 this method does not finish the activity itself; the interstitial close and
        // dismiss callbacks in onCreate call closeActivity.
        if (AppState.adMode == 7) {
            AdManager.showInterstitial("google",mInterstitialAd,facebookInterstitialAd,AppState.activity,AppState.adPlacement,false);
        }
        else{
            // Other modes open MainActivity explicitly and end this screen.
            Intent i = new Intent(this, MainActivity.class);
            finish();
            startActivity(i);
        }
    }
    ///////////////////////////////////////////
    @Override
    public void onPrepared(MediaPlayer mp) {
    }
    ///////////////////////////////////////////
    @Override
    public void onCompletion(MediaPlayer mp) {
    }


    ///////////////////////////////////////////
    ///CREATE SCREEN///////////////////////////
    ///////////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ///////////////////////////////////////////
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        Toolbar toolbarTopToolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbarTopToolbar);

        //lock the screen to portrait orientation
        this.setRequestedOrientation(ActivityInfo.
                SCREEN_ORIENTATION_PORTRAIT);


        // Publishes this activity in shared state; it is the activity passed to
        // AdManager.showInterstitial, and onDestroy clears it only if no later activity has
        // replaced it.
        AppState.activity = this;



        //////////////
        closeButton = findViewById(R.id.imageButton222);
        leftColumnButton = findViewById(R.id.button1111);
        rightColumnButton = findViewById(R.id.button1222);
        bothColumnsButton = findViewById(R.id.button1333);
        // The single-column buttons show the txt29 string with 1 or 2 appended; the both-columns
        // button shows txt30.
        leftColumnButton.setText(getResources().getString(R.string.txt29)+"1");
        rightColumnButton.setText(getResources().getString(R.string.txt29)+"2");
        bothColumnsButton.setText(getResources().getString(R.string.txt30));
        //////////////

// Ad container taken from the layout.

        ////////////
        adContainer = findViewById(R.id.linearADS4);
        // The container is made visible first and set to GONE below when ads are disabled, so it
        // takes no layout space without ads.
        adContainer.setVisibility(View.VISIBLE);

        // AppState.adsEnabled only governs the banners; both interstitials below are created
        // either way.
        if (AppState.adsEnabled) {

// Create a banner ad programmatically and set adSize and adUnitId.
            mAdView = new BannerAdView(AppState.appContext);
            // Built in code with the application context from AppState rather than declared in the
            // layout.
            mAdView.setAdUnitId(AppConfig.bannerAdUnitId);
            mAdView.setAdSize(AdSizes.BANNER);

// Add the ad view to a container.
            LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Fills the container in both directions; the Audience Network banner is added after
            // it, so it comes second in the LinearLayout.
            adContainer.addView(mAdView, adParams);



// Create the Audience Network banner.
            adViewFacebook = new com.facebook.ads.AdView(AppState.appContext, AppConfig.facebookBannerPlacementId, AdSize.RECTANGLE_HEIGHT_250);
// Add the Audience Network ad to the layout.
            adContainer.addView(adViewFacebook);


            // Both banner views are handed to AdManager with the "google" provider string and the
            // adListener field; the listener attached below only writes log lines, so banner
            // events change no state here.
            AdManager.loadBanner("google",mAdView,adViewFacebook,adListener);

// Set the ad listener.
            mAdView.setAdListener(new AdEventListener() {
                @Override
                public void onAdLoaded() {
                    Log.d("TAG=", "google banner ad loaded");
                }

                @Override
                public void onAdFailedToLoad(LoadError error) {
                    Log.d("TAG=", "google banner ad failed to load : "+ error.getMessage());
                }

                @Override
                public void onAdOpened() {
                    Log.d("TAG=", "google banner ad opened");
                }

                @Override
                public void onAdClosed() {
                    Log.d("TAG=", "google banner ad closed");
                }

                @Override
                public void onAdLeftApplication() {
                    Log.d("TAG=", "google banner ad left application");
                }

                @Override
                public void onAdClicked() {
                    Log.d("TAG=", "google banner ad clicked");
                }
            });

        }
        else{adContainer.setVisibility(View.GONE);}




        // Created on every onCreate whatever the ad mode, so onDestroy always finds it and
        // destroys it.
        facebookInterstitialAd = new InterstitialAd(AppState.appContext, AppConfig.facebookInterstitialPlacementId);


// Create listeners for the Interstitial Ad
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("TAG=", "facebook Interstitial ad displayed.");

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("TAG=", "facebook Interstitial ad dismissed.");
                // Dismissing the ad is what ends the screen in ad mode 7, because the close button
                // and back key do not finish the activity in that mode.
                closeActivity();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("TAG=", "facebook Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("TAG=", "facebook Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("TAG=", "facebook Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("TAG=", "facebook Interstitial ad impression logged!");
            }
        };



        // Second interstitial, bound to this activity; its onAdClosed callback plays the same
        // closing role as the Audience Network dismiss callback.
        mInterstitialAd = new InterstitialAdWrapper(this);
        mInterstitialAd.setAdUnitId(AppConfig.interstitialAdUnitId);

        mInterstitialAd.setAdListener(new AdEventListener() {
            @Override
            public void onAdLoaded() {
// Ad successfully loaded.
                Log.d("TAG=", "google Interstitial loaded");
            }

            @Override
            public void onAdFailedToLoad(LoadError error) {
// Ad failed to load.
                Log.d("TAG=", "google Interstitial Failed To Load : "+ error.getMessage());
            }

            @Override
            public void onAdOpened() {
// Ad opened.
                Log.d("TAG=", "google Interstitial ad was showed");
            }

            @Override
            public void onAdClosed() {
// Ad closed.
                Log.d("TAG=", "google Interstitial ad closed");

                // Completes the close or back action that showed the ad by finishing after it
                // closes.
                closeActivity();


            }

            @Override
            public void onAdLeftApplication() {
// Ad left application.
                Log.d("TAG=", "google Interstitial Left Application");
            }

            @Override
            public void onAdClicked() {
// Ad clicked
                Log.d("TAG=", "google Interstitial ad clicked");
            }
        });




        //music player
        if(AppState.mediaPlayer == null) {
            // Created once and kept in AppState, so a player left by an earlier screen is reused.
            AppState.mediaPlayer = new MediaPlayer();
        }
        // Registered on every onCreate so the shared player reports to the current activity; both
        // callbacks in this class are empty.
        AppState.mediaPlayer.setOnCompletionListener(this);
        AppState.mediaPlayer.setOnPreparedListener(this);

        titles.clear();
        words.clear();
        // Must be set before getLanguageCode is called below, because that method reads
        // AppState.language.
        AppState.language = AppConfig.languageName;

        ///////////////////////
        //setup language
        AppState.languageCode = Locale.getDefault().getLanguage();


        ///////////////////////
        //use correct English text
        if (String.valueOf(getLanguageCode()).equals(AppState.languageCode) || String.valueOf(AppState.languageCode).equals("en") ){
            // EnglishWordsOriginal is used when the device language
            // (Locale.getDefault().getLanguage(), e.g. "de") equals the code of the learned
            // language, or is "en"; any other device language, or a null code shown as "null",
            // takes EnglishWords. Example: learned language German on a German device gives "de"
            // on both sides and picks EnglishWordsOriginal.
            EnglishWords = getResources().getStringArray(R.array.EnglishWordsOriginal);
        }
        else {
            EnglishWords = getResources().getStringArray(R.array.EnglishWords);
        }

        /////////////////////////////////////////////
        //get strings arrays
        listWords = getResources().getStringArray(R.array.list2);

        ////////////////////////////////////////////////////////////////////////
        titles.add(EnglishWords[0]);
        // Indices 0 to 5 must be the six lesson titles, ahead of the word slices that start at
        // index 6.
        titles.add(EnglishWords[1]);
        titles.add(EnglishWords[2]);
        titles.add(EnglishWords[3]);
        titles.add(EnglishWords[4]);
        titles.add(EnglishWords[5]);

        ////////////////////////////////
        //load sound icon
        soundIcon = R.drawable.soundicon;
        mThumbIds = new Integer[]{ soundIcon,  soundIcon,  soundIcon,
                soundIcon,  soundIcon,  soundIcon,  soundIcon,
                soundIcon,  soundIcon,  soundIcon,  soundIcon,
                soundIcon,  soundIcon};

        ////////////////////////////////
        //load first list
        if  (AppState.lessonNumber == 1){
            // Lesson slices as start and length: 1 is 19+60 (19..78), 2 is 79+26 (79..104), 3 is
            // 6+13 (6..18), 4 is 105+4 (105..108), 5 is 117+12 (117..128), 6 is 109+8 (109..116).
            // Together they cover indices 6 to 128 with no overlap, so both arrays need at least
            // 129 entries. The same table is repeated in each column button.
            setTitle(titles.get(0));
            loadBothWords(19,60);
            // Records the slice start in shared state alongside the list now on screen.
            AppState.startWord = 19;
        }
        if  (AppState.lessonNumber == 2){
            setTitle(titles.get(1));
            loadBothWords(79,26);
            AppState.startWord = 79;
        }
        if  (AppState.lessonNumber == 3){
            setTitle(titles.get(2));
            loadBothWords(6,13);
            AppState.startWord = 6;
        }
        if  (AppState.lessonNumber == 4){
            setTitle(titles.get(3));
            loadBothWords(105,4);
            AppState.startWord = 105;
        }
        if  (AppState.lessonNumber == 5){
            setTitle(titles.get(4));
            loadBothWords(117,12);
            AppState.startWord = 117;
        }
        if  (AppState.lessonNumber == 6){
            setTitle(titles.get(5));
            loadBothWords(109,8);
            AppState.startWord = 109;
        }


        /////////////////////////////////
        //show a list
        listView = findViewById(R.id.list66);
        // The adapter takes rightColumn before leftColumn, and the buttons build theirs the same
        // way. With a lessonNumber outside 1 to 6, no branch above runs and both arrays are still
        // null here.
        adapter = new AudioListAdapter(this,  rightColumn,  leftColumn);
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);
        listView.invalidateViews();
        listView.setVisibility(View.VISIBLE);

        ////////////////////////////////////////////////////////////////////////
        //Click on item in the list: no action is bound to the lessons
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                        //general lesson 1
                        if (AppState.lessonNumber  == 1){
                        }

                        //general lesson 2
                        if (AppState.lessonNumber  == 2){
                        }

                        //general lesson 3
                        if (AppState.lessonNumber  == 3){
                        }

                        //general lesson 4
                        if (AppState.lessonNumber  == 4 ){
                        }

                        //general lesson 5
                        if (AppState.lessonNumber  == 5){
                        }

                        //general lesson 6
                        if (AppState.lessonNumber  == 6){
                        }
                    }
                }
        );


        /////////////////////////////////////////////
        //close the activity by clicking the close button
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //stop music
                stopMusic();
                // Same split as onBackPressed, except that the non-ad path only finishes, without
                // starting MainActivity.
                if (AppState.adMode == 7) {
                    AdManager.showInterstitial("google",mInterstitialAd,facebookInterstitialAd,AppState.activity,AppState.adPlacement,false);
                }
                else {
                    closeActivity();
                }
            }
        });

        /////////////////////////////////////////////////
        //fill left list
        leftColumnButton.setOnClickListener(
                new View.OnClickListener() {
                    // Rebuilds both arrays with only the English side filled; the title and
                    // startWord are set again even though the lesson is unchanged.
                    @Override
                    public void onClick(View v) {
                        //general lesson 1
                        if  (AppState.lessonNumber == 1){
                            setTitle(titles.get(0));
                            loadLeftWords(19,60);
                            AppState.startWord = 19;
                        }
                        //general lesson 2
                        if  (AppState.lessonNumber == 2){
                            setTitle(titles.get(1));
                            loadLeftWords(79,26);
                            AppState.startWord = 79;
                        }
                        //general lesson 3
                        if  (AppState.lessonNumber == 3){
                            setTitle(titles.get(2));
                            loadLeftWords(6,13);
                            AppState.startWord = 6;
                        }
                        //general lesson 4
                        if  (AppState.lessonNumber == 4){
                            setTitle(titles.get(3));
                            loadLeftWords(105,4);
                            AppState.startWord = 105;
                        }
                        //general lesson 5
                        if  (AppState.lessonNumber == 5){
                            setTitle(titles.get(4));
                            loadLeftWords(117,12);
                            AppState.startWord = 117;
                        }
                        //general lesson 6
                        if  (AppState.lessonNumber == 6){
                            setTitle(titles.get(5));
                            loadLeftWords(109,8);
                            AppState.startWord = 109;
                        }
                        /////////////////////////////////
                        //show a list
                        adapter = new AudioListAdapter(Main2Activity.this,  rightColumn,  leftColumn);
                        adapter.notifyDataSetChanged();
                        listView.setAdapter(adapter);
                        listView.invalidateViews();
                    }
                }
        );
        /////////////////////////////////////////////////
        //fill right list
        rightColumnButton.setOnClickListener(
                new View.OnClickListener() {
                    // Same steps as the left button, but the learned-language column is filled and
                    // the English one is blank.
                    @Override
                    public void onClick(View v) {
                        //general lesson 1
                        if  (AppState.lessonNumber == 1){
                            setTitle(titles.get(0));
                            loadRightWords(19,60);
                            AppState.startWord = 19;
                        }
                        //general lesson 2
                        if  (AppState.lessonNumber == 2){
                            setTitle(titles.get(1));
                            loadRightWords(79,26);
                            AppState.startWord = 79;
                        }
                        //general lesson 3
                        if  (AppState.lessonNumber == 3){
                            setTitle(titles.get(2));
                            loadRightWords(6,13);
                            AppState.startWord = 6;
                        }
                        //general lesson 4
                        if  (AppState.lessonNumber == 4){
                            setTitle(titles.get(3));
                            loadRightWords(105,4);
                            AppState.startWord = 105;
                        }
                        //general lesson 5
                        if  (AppState.lessonNumber == 5){
                            setTitle(titles.get(4));
                            loadRightWords(117,12);
                            AppState.startWord = 117;
                        }
                        //general lesson 6
                        if  (AppState.lessonNumber == 6){
                            setTitle(titles.get(5));
                            loadRightWords(109,8);
                            AppState.startWord = 109;
                        }
                        /////////////////////////////////
                        //show a list
                        adapter = new AudioListAdapter(Main2Activity.this,  rightColumn,  leftColumn);
                        adapter.notifyDataSetChanged();
                        listView.setAdapter(adapter);
                        listView.invalidateViews();
                    }
                }
        );
        /////////////////////////////////////////////////
        //fill both lists
        bothColumnsButton.setOnClickListener(
                new View.OnClickListener() {
                    // Restores the two-column view that onCreate shows first.
                    @Override
                    public void onClick(View v) {
                        //general lesson 1
                        if  (AppState.lessonNumber  == 1){
                            setTitle(titles.get(0));
                            loadBothWords(19,60);
                            AppState.startWord = 19;
                        }
                        //general lesson 2
                        if  (AppState.lessonNumber  == 2){
                            setTitle(titles.get(1));
                            loadBothWords(79,26);
                            AppState.startWord = 79;
                        }
                        //general lesson 3
                        if  (AppState.lessonNumber  == 3){
                            setTitle(titles.get(2));
                            loadBothWords(6,13);
                            AppState.startWord = 6;
                        }
                        //general lesson 4
                        if  (AppState.lessonNumber  == 4){
                            setTitle(titles.get(3));
                            loadBothWords(105,4);
                            AppState.startWord = 105;
                        }
                        //general lesson 5
                        if  (AppState.lessonNumber  == 5){
                            setTitle(titles.get(4));
                            loadBothWords(117,12);
                            AppState.startWord = 117;
                        }
                        //general lesson 6
                        if  (AppState.lessonNumber  == 6){
                            setTitle(titles.get(5));
                            loadBothWords(109,8);
                            AppState.startWord = 109;
                        }
                        /////////////////////////////////
                        //show a list
                        adapter = new AudioListAdapter(Main2Activity.this,  rightColumn,  leftColumn);
                        adapter.notifyDataSetChanged();
                        listView.setAdapter(adapter);
                        listView.invalidateViews();
                    }
                }
        );


        // The interstitial is loaded only in ad mode 7, the same mode in which close and back try
        // to show it, and only while the current configuration reports portrait; both ad objects
        // and the listener go to AdManager with the "both" provider string.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (AppState.adMode == 7) {
                AdManager.loadInterstitial("both",mInterstitialAd,facebookInterstitialAd,interstitialAdListener);
            }
        }

    }
    ///////////////////////////////////////////
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main2, menu);

        if (AppConfig.storeName.equals("samsung")) { }

        // Returning true lets the inflated menu be displayed.
        return true;
    }

    ///////////////////////////////////////////
    @Override
    protected void onDestroy() {
        // Releases the ad views and the Audience Network interstitial; the null checks cover the
        // banners, which exist only when ads were enabled.
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (adViewFacebook != null) {
            adViewFacebook.destroy();
        }
        if (facebookInterstitialAd != null) {
            facebookInterstitialAd.destroy();
        }
        // Clears the shared reference only if it still points here, so a newer activity that has
        // already registered itself keeps its entry.
        if (AppState.activity == this) {
            AppState.activity = null;
        }
    }
    ///////////////////////////////////////////
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int itemId = item.getItemId();
        // Each item id is tested separately, and every path still reaches the superclass call at
        // the end.
        if (itemId == R.id.action_rate) {
            //rate us (in apps stores)
            AdManager.openGoogleStore(getApplicationContext(),AppState.packageName);
        }
        if (itemId == R.id.action_exit) {
            // The exit item only finishes, with no interstitial and no return to MainActivity.
            closeActivity();
        }
        if (itemId == R.id.action_share_appli) {
            shareApp();
        }
        return super.onOptionsItemSelected(item);
    }


}
