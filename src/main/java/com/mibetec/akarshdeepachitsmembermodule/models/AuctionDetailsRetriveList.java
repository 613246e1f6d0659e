/*
 * Turns one JSON object into a read-only bid record of chit reference, bid amount and bid time.
 * WebServicesTest shows rows of this kind parsed from the auction room list.
 */
package com.mibetec.akarshdeepachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One bid entered in the auction room.
 * The JSON keys are capitalised, unlike the field names.
 */
public class AuctionDetailsRetriveList {
    private String chitRef;
    private int bidAmt;
    private String bidTime;

    /**
     * Keys are read in this order. The first missing key ends parsing, and later fields keep 0 or
     * null. A null jsonObject throws NullPointerException out of this constructor.
     */
    public AuctionDetailsRetriveList(JSONObject jsonObject){
        try {
            chitRef=jsonObject.getString("ChitRef");
            bidAmt=jsonObject.getInt("BidAmt");
            bidTime=jsonObject.getString("BidTime");
        } catch (JSONException e) {
            // The error is printed rather than thrown, so a bad row still becomes an object with
            // default fields.
            e.printStackTrace();
        }
    }

    public String getChitRef() {
        return chitRef;
    }

    public int getBidAmt() {
        return bidAmt;
    }

    public String getBidTime() {
        return bidTime;
    }
}
