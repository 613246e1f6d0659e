/*
 * Maps one upcoming chit group from a JSON object into four int fields and one string, which the
 * getters and setters expose.
 */
package com.mibetec.akarshdeepachitsmembermodule.models;

import org.json.JSONObject;

public class UpcomingGroups {
    private int ChitAmount;
    private int InstNo;
    private String GroupName;
    private int SubAmount;
    private int Max_Bid;

    /**
     * The catch takes any Exception and records nothing, so a missing key, a non-numeric value or
     * a null jsonObject just leaves the remaining fields at 0 or null. GroupName is read second,
     * so a failure there also leaves InstNo, SubAmount and Max_Bid at 0.
     */
    public UpcomingGroups(JSONObject jsonObject){
        try {
            ChitAmount=jsonObject.getInt("ChitAmount");
            GroupName=jsonObject.getString("GroupName");
            InstNo=jsonObject.getInt("InstNo");
            SubAmount=jsonObject.getInt("SubAmount");
            Max_Bid=jsonObject.getInt("Max_Bid");
        } catch (Exception e) {

        }
    }

    public int getChitAmount() {
        return ChitAmount;
    }

    public void setChitAmount(int chitAmount) {
        ChitAmount = chitAmount;
    }

    public int getInstNo() {
        return InstNo;
    }

    public void setInstNo(int instNo) {
        InstNo = instNo;
    }

    public int getMax_Bid() {
        return Max_Bid;
    }

    public void setMax_Bid(int max_Bid) {
        Max_Bid = max_Bid;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public int getSubAmount() {
        return SubAmount;
    }

    public void setSubAmount(int subAmount) {
        SubAmount = subAmount;
    }
}
