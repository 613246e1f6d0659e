/*
 * Static helpers shared by screens: building a progress dialog, storing and reading string
 * settings in one private SharedPreferences file named Pref-Values, and formatting numbers for
 * display. savePref, loadPref and removePref all open that same file, so a key written by one is
 * seen by the others.
 */
package com.mibetec.akarshdeepachitsmembermodule.models;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.text.DecimalFormat;

public class Utilities {
    private static final DecimalFormat twoDForm = new DecimalFormat("#.##");
    public static final String PREF_USERNAME = "prefsusername";
    public static final String PREF_PASSWORD = "prefspasswrd";

    /**
     * The dialog is returned without being shown, so the caller must call show() and later dismiss
     * it; Back may cancel it, but taps outside do not.
     */
    public static ProgressDialog progressDialog(Context context,String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }
    public static void savePref(Context context, String key, String value) {
        SharedPreferences preferences=context.getSharedPreferences("Pref-Values", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putString(key,value);
        editor.commit();
    }
    /**
     * defaultValue is returned when the key is absent.
     */
    public static String loadPref(Context context, String key, String defaultValue){
        SharedPreferences sharedPreferences=context.getSharedPreferences("Pref-Values", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key,defaultValue);
    }

    /**
     * The key comes from a string resource id, so that resource's text must equal the key that was
     * passed to savePref.
     */
    public static void removePref(Context context, int resId){
        SharedPreferences sharedPreferences=context.getSharedPreferences("Pref-Values",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.remove(context.getResources().getString(resId));
        editor.commit();
    }

    /**
     * Keeps at most two fraction digits, drops trailing zeros and rounds HALF_EVEN: 3.14159 gives
     * 3.14 and 2.0 gives 2.
     */
    public static String getDecimalFormat(double value) {
        return  twoDForm.format(value);
    }
    /**
     * With several grouping separators, DecimalFormat uses only the last interval, so digits are
     * grouped in threes and there are no decimals: 1234567.6 gives 1,234,568.
     */
    public static String getFormatedDecimalNumber(double value) {
        DecimalFormat df=new DecimalFormat("##,##,###");
         return df.format(value);
    }
}
