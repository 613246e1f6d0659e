/*
 * Turns one JSON object into a read-only auction record of group reference, instalment number,
 * chit amount and auction date. The auction date is kept as the string the server sent.
 */
package com.mibetec.akarshdeepachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auto-fill values for an auction of one group.
 * The JSON keys are capitalised, unlike the field names.
 */
public class AutoFIllInform1 {
    private String grpRef;
    private int instNo;
    private int chitAmount;
    private String auctionDate;

    /**
     * Keys are read in this order. The first missing key ends parsing, and later fields keep 0 or
     * null. A null jsonObject throws NullPointerException out of this constructor.
     */
    public AutoFIllInform1(JSONObject jsonObject){
        try {
            grpRef=jsonObject.getString("GrpRef");
            instNo=jsonObject.getInt("InstNo");
            chitAmount=jsonObject.getInt("ChitAmount");
            auctionDate=jsonObject.getString("AuctionDate");
        } catch (JSONException e) {
            // No exception leaves here, so a row missing ChitAmount still yields an object whose
            // chitAmount is 0 and whose auctionDate is null.
            e.printStackTrace();
        }
    }

    public String getGrpRef() {
        return grpRef;
    }

    public int getInstNo() {
        return instNo;
    }

    public int getChitAmount() {
        return chitAmount;
    }

    public String getAuctionDate() {
        return auctionDate;
    }
}
