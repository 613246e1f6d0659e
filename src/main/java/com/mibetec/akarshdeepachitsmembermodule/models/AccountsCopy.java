/*
 * Turns one JSON object into a fixed instalment record of instalment number, receipt date, due and
 * receipt amount. The record is exposed only through getters, so nothing changes it after
 * construction.
 */
package com.mibetec.akarshdeepachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instalment row of a member's account copy.
 * The JSON keys are capitalised, unlike the field names.
 */
public class AccountsCopy {
    private int instNo;
    private String rectDate;
    private int due;
    private int rectAmt;

    /**
     * Keys are read in this order. The first missing key ends parsing, and later fields keep 0 or
     * null. A null jsonObject throws NullPointerException out of this constructor.
     */
    public AccountsCopy(JSONObject jsonObject){
        try {
            instNo=jsonObject.getInt("InstNo");
            rectDate=jsonObject.getString("RectDate");
            due=jsonObject.getInt("Due");
            rectAmt=jsonObject.getInt("RectAmt");
        } catch (JSONException e) {
            // Only a stack trace is printed and the object is still built, so a caller sees a
            // short row only as zero or null fields.
            e.printStackTrace();
        }
    }

    public int getInstNo() {
        return instNo;
    }

    public String getRectDate() {
        return rectDate;
    }

    public int getDue() {
        return due;
    }

    public int getRectAmt() {
        return rectAmt;
    }
}
