/*
 * Turns one JSON object into a read-only record of address, phone and email, all kept as strings
 * exactly as the server sent them.
 */
package com.mibetec.akarshdeepachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The chit fund's contact details.
 * The JSON keys are capitalised, unlike the field names.
 */
public class Contact_Us {
    private String address;
    private String phone;
    private String email;

    /**
     * Keys are read in this order. The first missing key ends parsing, and later fields keep 0 or
     * null. A null jsonObject throws NullPointerException out of this constructor.
     */
    public Contact_Us(JSONObject jsonObject){
        try {
            address=jsonObject.getString("Address");
            phone=jsonObject.getString("Phone");
            email=jsonObject.getString("Email");
        } catch (JSONException e) {
            // A missing Phone stops parsing there, leaving phone and email null while address is
            // set; the error is only printed.
            e.printStackTrace();
        }
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
