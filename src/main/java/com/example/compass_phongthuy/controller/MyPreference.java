/*
 * Stores and reads the app's integer settings in one private SharedPreferences file: language,
 * background, compass type, gender, birth year and a platform version code. Each getter returns
 * the stored value when its key exists and otherwise the instance's cached default, and it updates
 * that cache when it reads a value. Each setter writes through the editor created in the
 * constructor and commits synchronously, so a getter called afterwards sees the new value.
 */
package com.example.compass_phongthuy.controller;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPreference
{
    /**
     * Static, so each new MyPreference reassigns it for every instance, and all getters then read
     * through the latest assignment.
     */
    static SharedPreferences sharedpreferences;
    Context context;
    /**
     * Fallbacks used when a key is absent: 0 for each setting except the birth year, which falls
     * back to 1987.
     */
    Integer current_language=0,current_android_version=0, current_typecompass =0, current_gender=0, current_birthday=1987, current_background=0;
    SharedPreferences.Editor editor;
    public MyPreference(Context _context)
    {
        context=_context;
        sharedpreferences = context.getSharedPreferences("Myreference", Context.MODE_PRIVATE);
        editor=sharedpreferences.edit();
    }
    public int GetCurrentBackground()
    {
        // The cached field is both the getInt fallback and the return value when the key is
        // missing, and it is overwritten with the stored value when the key is present.
        if (sharedpreferences.contains("background"))
        {
            current_background = sharedpreferences.getInt("background", current_background);
        }
        return current_background;
    }
    public int  GetCurrentLanguage()
    {
        if (sharedpreferences.contains("language"))
        {
            current_language = sharedpreferences.getInt("language", current_language);
        }
        return current_language;
    }
    public int GetCurrentTypeCompass()
    {
        // The compass type lives under the key "tumenh", which SaveTypeCompass and HaveTypeCompass
        // also use.
        if (sharedpreferences.contains("tumenh"))
        {
            current_typecompass = sharedpreferences.getInt("tumenh", current_typecompass);
        }
        return current_typecompass;
    }
    public void SaveTypeCompass(int id)
    {
        editor.putInt("tumenh",id);
        // commit() writes synchronously on the calling thread and returns a success flag that this
        // method does not return.
        editor.commit();
    }
    public void SaveBackground(int id)
    {
        editor.putInt("background",id);
        editor.commit();
    }
    public void SaveLanguage(int language)
    {
        editor.putInt("language",language);
        editor.commit();
    }
    public void SaveAndroidversion(int version)
    {
        editor.putInt("ANDROID_VERSION_CODE",version);
        editor.commit();
    }
    public int GetAndroidversion()
    {
        if (sharedpreferences.contains("ANDROID_VERSION_CODE"))
        {
            current_android_version = sharedpreferences.getInt("ANDROID_VERSION_CODE", current_android_version);
        }
        return current_android_version;
    }
    public Boolean HaveBackground()
    {
        return sharedpreferences.contains("background");
    }
    public Boolean HaveCurrentLanguage()
    {
        return sharedpreferences.contains("language");
    }
    public  Boolean HaveTypeCompass()
    {
        return sharedpreferences.contains("tumenh");
    }
    public void SaveGender(int id)
    {
        editor.putInt("GENDER",id);
        editor.commit();
    }
    public void SaveBirthday(int id)
    {
        // The birth year is stored under "id_year" and read back by GetCurrentBirthday.
        editor.putInt("id_year",id);
        editor.commit();
    }
    public int GetCurrentGender()
    {
        if (sharedpreferences.contains("GENDER"))
        {
            current_gender = sharedpreferences.getInt("GENDER", current_gender);
        }
        return current_gender;
    }
    public int GetCurrentBirthday()
    {
        if (sharedpreferences.contains("id_year"))
        {
            current_birthday = sharedpreferences.getInt("id_year", current_birthday);
        }
        return current_birthday;
    }
    public Boolean IsEnableForAd()
    {
        int current_version= GetAndroidversion();
        // Returns false only for a stored code of 19 or 20; with nothing saved GetAndroidversion
        // returns 0, so this returns true.
        if(current_version==19 || current_version==20)
            return false;
        else
            return true;
    }
}
