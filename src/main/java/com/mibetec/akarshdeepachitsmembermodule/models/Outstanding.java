/*
 * Wraps one outstanding-dues entry from a JSON object: the constructor reads five integer keys and
 * two string keys, and getters and setters expose them. Values are stored as sent, and total comes
 * from its own key rather than being computed from due, others and penality.
 */
package com.mibetec.akarshdeepachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class Outstanding {
    private int enl_ID;
    private int due;
    private int others;
    private int penality;
    private int total;
    private String grpRef;
    private String pendInst;

    /**
     * Keys are read in the listed order, with Total last. If any read fails, the JSONException is
     * printed, and that field and all those after it keep their defaults, 0 for ints and null for
     * strings.
     */
    public Outstanding(JSONObject jsonObject){
        try {
            enl_ID=jsonObject.getInt("Enl_ID");
            due=jsonObject.getInt("Due");
            others=jsonObject.getInt("Others");
            penality=jsonObject.getInt("Penality");
            grpRef=jsonObject.getString("GrpRef");
            pendInst=jsonObject.getString("PendInst");
            total=jsonObject.getInt("Total");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public int getEnl_ID() {
        return enl_ID;
    }

    public void setEnl_ID(int enl_ID) {
        this.enl_ID = enl_ID;
    }

    public int getDue() {
        return due;
    }

    public void setDue(int due) {
        this.due = due;
    }

    public int getOthers() {
        return others;
    }

    public void setOthers(int others) {
        this.others = others;
    }

    public int getPenality() {
        return penality;
    }

    public void setPenality(int penality) {
        this.penality = penality;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getGrpRef() {
        return grpRef;
    }

    public void setGrpRef(String grpRef) {
        this.grpRef = grpRef;
    }

    public String getPendInst() {
        return pendInst;
    }

    public void setPendInst(String pendInst) {
        this.pendInst = pendInst;
    }
}
