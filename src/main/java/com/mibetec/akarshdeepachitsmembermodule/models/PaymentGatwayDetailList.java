/*
 * Holds one payment-gateway receipt row taken from a JSON object; all six values, including the
 * amount and date, stay as strings exactly as the service sent them. The fields have package
 * access, so code in this package can read them without the getters.
 */
package com.mibetec.akarshdeepachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentGatwayDetailList {
    String  chitRef;
    String  paymentStatus;
    String rectAmt;
    String rectDate;
    String rectSr;
    String status;

    /**
     * Reads the six keys in order and stops at the first one that fails, leaving that field and
     * the rest null. When WebServices passes a null from optJSONObject, getString throws
     * NullPointerException, which this catch does not handle, so it reaches the caller.
     */
    public PaymentGatwayDetailList(JSONObject jsonObject){
        try {
            chitRef = jsonObject.getString("ChitRef");
            paymentStatus = jsonObject.getString("PaymentStatus");
            rectAmt = jsonObject.getString("RectAmt");
            rectDate=jsonObject.getString("RectDate");
            rectSr=jsonObject.getString("RectSr");
            status = jsonObject.getString("Status");
        }catch (JSONException e) {
        e.printStackTrace();
            }
    }

    public String getChitRef() {
        return chitRef;
    }

    public void setChitRef(String chitRef) {
        this.chitRef = chitRef;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getRectAmt() {
        return rectAmt;
    }

    public void setRectAmt(String rectAmt) {
        this.rectAmt = rectAmt;
    }

    public String getRectDate() {
        return rectDate;
    }

    public void setRectDate(String rectDate) {
        this.rectDate = rectDate;
    }

    public String getRectSr() {
        return rectSr;
    }

    public void setRectSr(String rectSr) {
        this.rectSr = rectSr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
