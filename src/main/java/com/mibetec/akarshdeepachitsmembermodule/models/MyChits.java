/*
 * Turns one JSON object into a read-only record of one chit: its reference, group name, chit
 * amount and instalment number, as listed by WebServices.getMyChitsList.
 */
package com.mibetec.akarshdeepachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One of a member's chits.
 * The JSON keys are capitalised, unlike the field names.
 */
public class MyChits {
    private String chitRef;
    private String groupName;
    private int chitAmount;
    private int instNo;

    /**
     * Keys are read in this order. The first missing key ends parsing, and later fields keep 0 or
     * null. A null jsonObject throws NullPointerException out of this constructor.
     */
    public MyChits(JSONObject jsonObject){
        try {
            chitRef=jsonObject.getString("ChitRef");
            groupName=jsonObject.getString("GroupName");
            chitAmount=jsonObject.getInt("ChitAmount");
            instNo=jsonObject.getInt("InstNo");
        } catch (JSONException e) {
            // The error is only printed, so a row lacking ChitAmount comes back with chitAmount
            // and instNo both 0 and no sign of the failure.
            e.printStackTrace();
        }
    }

    public String getChitRef() {
        return chitRef;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getChitAmount() {
        return chitAmount;
    }

    public int getInstNo() {
        return instNo;
    }
}
