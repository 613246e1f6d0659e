/*
 * Turns one JSON object into a read-only record of chit reference, group name, instalment number
 * and maximum bid. The bid auto-fill list in WebServices yields one of these per row.
 */
package com.mibetec.akarshdeepachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auto-fill values for a member's bid on one chit.
 * The JSON keys are capitalised, unlike the field names.
 */
public class AutoFIllInform {
    private String chitRef;
    private String groupName;
    private int instNo;
    private int max_Bid;

    /**
     * Keys are read in this order. The first missing key ends parsing, and later fields keep 0 or
     * null. A null jsonObject throws NullPointerException out of this constructor.
     */
    public AutoFIllInform(JSONObject jsonObject){
        try {
            chitRef=jsonObject.getString("ChitRef");
            groupName=jsonObject.getString("GroupName");
            instNo=jsonObject.getInt("InstNo");
            max_Bid=jsonObject.getInt("Max_Bid");
        } catch (JSONException e) {
            // Printing instead of throwing means a row without Max_Bid still arrives, with a
            // maximum bid of 0 and no sign that the key was absent.
            e.printStackTrace();
        }
    }

    public String getChitRef() {
        return chitRef;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getInstNo() {
        return instNo;
    }

    public int getMax_Bid() {
        return max_Bid;
    }
}
