/*
 * Runs two WebServices calls under Robolectric with the application context and prints every row
 * they return. It asserts nothing, so it fails only when a call throws, and it prints nothing when
 * a list comes back empty.
 */
package com.mibetec.akarshdeepachitsmembermodule;

import android.content.Context;

import com.mibetec.akarshdeepachitsmembermodule.models.MyChits;
import com.mibetec.akarshdeepachitsmembermodule.models.UpcomingGroups;
import com.mibetec.akarshdeepachitsmembermodule.models.WebServices;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The module in use: asks the services at chitcare.domain (the stand-in in stubs/, see the README)
 * for one member's chits and for the upcoming groups, and prints them. Run alone with -Dtest=Example.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void printChitsAndUpcomingGroups() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        // The member's chits are looked up through the MemberID key of this request object.
        JSONObject member = new JSONObject().put("MemberID", "M1001");
        for (MyChits chit : WebServices.getMyChitsList(member, context)) {
            System.out.println("My chit " + chit.getChitRef() + " in " + chit.getGroupName() + ": "
                    + chit.getChitAmount() + ", instalment " + chit.getInstNo());
        }
        // The upcoming groups call is sent an empty JSON object, which carries no member key.
        for (UpcomingGroups group : WebServices.getUpCoimngGroupList(new JSONObject(), context)) {
            System.out.println("Upcoming group " + group.getGroupName() + ": " + group.getChitAmount()
                    + ", " + group.getSubAmount() + " a month, bids up to " + group.getMax_Bid());
        }
    }
}
