/*
 * Wraps the StartApp ad SDK for an activity: a constructor initialises the SDK and creates one
 * StartAppAd, whose lifecycle the host forwards through onPause and onResume. Full-screen ads and
 * back-press handling run only on a random draw against Constant.STARTAPP_RATE. A banner centred
 * at the bottom can be added to any RelativeLayout. onPause, onResume and ShowFullAds each have a
 * Context overload with the same behaviour.
 */
package com.example.compass_phongthuy.controller;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.compass_phongthuy.util.Constant;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import java.util.Random;

public class StartAppControl {

    private StartAppAd starapp;
    private Context context;
    public StartAppControl(Activity con)
    {
        // Initialises the SDK with the ids from Constant before the StartAppAd is created.
        StartAppSDK.init(con, Constant.STARTAPP_IDUSER, Constant.STARTAPP_IDAPP, true);
        context=con;
        starapp=new StartAppAd(con);
    }
    public StartAppControl(Context con,String public_id, String app_id)
    {
        context=con;
        starapp=new StartAppAd(con);
        // Unlike the Activity constructor, creates the ad object before the SDK is initialised
        // with the caller's ids.
        StartAppSDK.init(con, public_id, app_id, true);
    }

    public void ShowSlider(Activity activity)
    {
        StartAppAd.showSlider(activity);
    }
    public void AddBanner(RelativeLayout layout)
    {
        Banner startAppBanner = new Banner(context);
        RelativeLayout.LayoutParams bannerParameters =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Sizes the banner to its content, centres it horizontally and pins it to the parent's
        // bottom edge.
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(startAppBanner, bannerParameters);
    }
    public int randomInteger(int min, int max) {
        // Returns a value in min..max inclusive, e.g. (1,3) draws nextInt(3)+1, giving 1, 2 or 3;
        // nextInt throws IllegalArgumentException when max < min. A new Random is created on every
        // call.
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }
    public boolean randombool(double rate)
    {
        // True with probability rate: never for 0 or less, always for 1 or more.
        return Math.random() < rate;
    }
    public boolean randombool(int min, int max)
    {
        int r=randomInteger(min, max);
        // True only when the draw equals min+1, so (0,4) succeeds with probability 1/5.
        return r==(min+1);
    }
    public void onPause()
    {
        if(starapp!=null)
        starapp.onPause();
    }
    public void onResume()
    {
        if(starapp!=null)
        starapp.onResume();
    }
    public void ShowFullAds()
    {
        if((randombool(Constant.STARTAPP_RATE))&&  (starapp!=null) )
        {
            // After showing an ad, loadAd fetches the next one so a later call has one ready.
            starapp.showAd();
            starapp.loadAd();
        }
    }
    public void BackPress()
    {
        if (randombool(Constant.STARTAPP_RATE))
        {
        }
    }

    public void onPause(Context context)
    {
        if(starapp!=null)
            starapp.onPause();
    }
    public void onResume(Context context)
    {
        if(starapp!=null)
            starapp.onResume();
    }
    public void ShowFullAds(Context context)
    {
        if((randombool(Constant.STARTAPP_RATE)) && (starapp!=null) )
        {
            starapp.showAd();
            starapp.loadAd();
        }
    }
    public void BackPress(Context context)
    {
        if (randombool(Constant.STARTAPP_RATE))
        {
            // Reached only when the random draw succeeds; the toast below appears only when the
            // draw fails and starapp is null.
            starapp.onBackPressed();
        }else if(starapp==null)
        {
            Toast toast=Toast.makeText(context,"startapp is "+"null",Toast.LENGTH_SHORT);
            toast.show();
        }
    }

}
