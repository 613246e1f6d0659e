/*
 * Checks MyProfile's JSON constructor under Robolectric. It fills a JSON object from one key list
 * and reads every getter back into a comma-joined string.
 */
package com.mibetec.akarshdeepachitsmembermodule.models;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {

    /**
     * Listed in the same order as the getters in fields, which is also the order the second test
     * expects MyProfile to read them.
     */
    private static final String[] KEYS = {"m_Address", "m_Name", "m_Pr_Cell", "m_Pr_Email",
            "m_Pr_Fax", "m_Pr_OffPh1", "m_Pr_OffPh2", "m_Pr_Photo", "m_Pr_Resph1", "m_Pr_Resph2",
            "m_Pr_Signature", "m_Pr_So"};

    private static String fields(MyProfile p) {
        return String.join(",", p.getM_Address(), p.getM_Name(), p.getM_Pr_Cell(), p.getM_Pr_Email(),
                p.getM_Pr_Fax(), p.getM_Pr_OffPh1(), p.getM_Pr_OffPh2(), p.getM_Pr_Photo(),
                p.getM_Pr_Resph1(), p.getM_Pr_Resph2(), p.getM_Pr_Signature(), p.getM_Pr_So());
    }

    @Test
    public void everyFieldIsReadFromItsOwnKey() throws Exception {
        JSONObject json = new JSONObject();
        for (String key : KEYS) {
            json.put(key, key + "-value");
        }
        assertEquals(String.join("-value,", KEYS) + "-value", fields(new MyProfile(json)));
    }

    @Test
    public void aMissingKeyLeavesThatFieldAndTheLaterOnesNull() throws Exception {
        JSONObject json = new JSONObject();
        for (String key : KEYS) {
            json.put(key, "v");
        }
        json.remove("m_Pr_Photo");
        // m_Pr_Photo is the eighth key, so the first seven fields read v, while it and the four
        // after it stay null, which String.join writes as null.
        assertEquals("v,v,v,v,v,v,v,null,null,null,null,null", fields(new MyProfile(json)));
    }
}
