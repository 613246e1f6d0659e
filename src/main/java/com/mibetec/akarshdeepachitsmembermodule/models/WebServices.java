/*
 * Talks to a JSON web service over HTTP POST and turns its replies into model lists. postRequest
 * is the single transport: it checks connectivity, sends the JSON body and returns the raw reply
 * text or null. Each list method posts to one endpoint, parses the reply, looks for a result array
 * under a key named after that endpoint and builds one model object per element. The endpoint
 * addresses are built once from a base read from a system property with a default, so that
 * property must be set before this class is first loaded.
 */
package com.mibetec.akarshdeepachitsmembermodule.models;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class WebServices {

    private static final String TAG = "WebServices";

    /**
     * Read once during class initialization; changing the property later does not change the URLs
     * already derived from it.
     */
    private static final String DOMAIN_NAME = System.getProperty("chitcare.domain", "https://m.chitfund.example/ChitcareServices.svc");

    /**
     * These four fields are not final, so other code can reassign them at run time, and every
     * later call sees the new value.
     */
    public static String FAILED_URL = "https://m.chitfund.example/PayumoneyPaymentSuccess.aspx";
    public static String SUCCESS_URL = "https://m.chitfund.example/PayumoneyPaymentSuccess.aspx";
    public static String INSERT_DATA_FOR_TRID_URL = DOMAIN_NAME+"/MemberReceiptInsert";
    public static String PAYMENT_GATEWAY_DETAILS_URL =DOMAIN_NAME+ "/GetGatewayReceipts";
    public static final String MEMBER_LOGIN_URL = DOMAIN_NAME+"/MemberLogin";
    public static final String FORGET_PASSWORD_URL=DOMAIN_NAME+"/ForgetPWD";
    public static final String CHANGE_PASSWORD_URL=DOMAIN_NAME+"/ChangePWD" ;
    public static final String PERSONS_NAME_ADDRESS_URL=DOMAIN_NAME+"/GetPersonsNameAddress";
    public static final String UPCOMING_GROUPS_URL=DOMAIN_NAME+"/UpcommingGroupsRetrive";
    public static final String GET_PERSON_INFORMATION_FOR_MEMBER_CHITS_URL=DOMAIN_NAME+"/GetPersonInformationForMemberChits";
    public static final String GET_CONTACTUS_DETAILS_URL =DOMAIN_NAME+"/GetContactUsDetails";
    public static final String COLLECTION_AGENT_OUTSTAND_INFOR_URL=DOMAIN_NAME+"/CollectionAgentOutstandingInformation";
    public static final String ACCOUNT_COPY_URL=DOMAIN_NAME+"/GetAccountCopyForMob";
    public static final String AUTO_FILL_INFORMATION_URL=DOMAIN_NAME+"/ChitRefAutoFillMyBidInformation";
    public static final String  AUCTION_DETAIL_INSERT_URL=DOMAIN_NAME+"/AuctionRoomDetailsInsert";
    public static final String AUCTION_DETAILS_RETRIVE_URL=DOMAIN_NAME+"/AuctionRoomDetailsRetrive";
    public static final String AUCTION_DETAILS_AUTOFILL_INFORMATION_URL=DOMAIN_NAME+"/ChitRefAutoFillInformation";
    public static final String AUCTION_MAX_BIDAMOUNT_RETRIVE_URL=DOMAIN_NAME+"/AuctionRoomMaxBidAmtRetrive";
    public static final String AUCTION_ROOM_ENTRIES_RETRIVE_URL =DOMAIN_NAME+"/AuctionRoomEntriesRetrive";
    private static final String DOMAIN_NAME2 ="https://m.chitfund.example/";


    /**
     * A failover connection counts as available once it is connected. The active network
     * info is fetched again for each check, so a network change between calls can mix states.
     */
    public static boolean isNetworkAvailable(Context context) throws Exception {
        // The method declares throws Exception, so anything thrown here propagates; postRequest
        // turns such a throw into no network.
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isFailover()) {
            return connectivityManager.getActiveNetworkInfo().isConnected();
        } else if (connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            // Reached when there is no active network, or when a non-failover network is not both
            // available and connected.
            return false;
        }
    }


    /**
     * Returns the response body as text, or null when the network check fails or throws, or when
     * encoding, sending or reading fails; a reply with any HTTP status, error codes included,
     * still yields its body. A new DefaultHttpClient is made for each call, and the call blocks,
     * so on Android it must run off the main thread.
     */
    public static String postRequest(String url, JSONObject jsonObject,
                                     Context context) {

        HttpClient client = new DefaultHttpClient();
        HttpPost post = new HttpPost(url);
        String requestBody = jsonObject.toString();

        Log.i(TAG, "===> postRequest(" + url + ")");

        boolean networkAvailable;
        try {
            networkAvailable = isNetworkAvailable(context);
        } catch (Exception e) {
            e.printStackTrace();
            networkAvailable = false;
        }

        // Stays null when there is no network, so callers get the same null as for a failed
        // request and cannot tell the two apart.
        String responseBody = null;

        if (networkAvailable) {

            try {
                // JSON is sent as UTF-8, so characters outside ISO-8859-1 are carried as written.
                ByteArrayEntity input = new ByteArrayEntity(requestBody.getBytes("UTF-8"));
                post.setEntity(input);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
            // Both headers mark the body and the expected reply as JSON; HTTP header names are
            // case-insensitive, so the lowercase t in Content-type makes no difference.
            post.setHeader("Accept", "application/json");
            post.setHeader("Content-type", "application/json");

            HttpResponse response;
            try {
                // ClientProtocolException is a subclass of IOException, so both catches end the
                // same way: null is returned with no retry.
                response = client.execute(post);
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

            try {
                // EntityUtils.toString decodes with the charset from the reply's Content-Type,
                // falling back to ISO-8859-1 when none is given.
                responseBody = EntityUtils.toString(response.getEntity());
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

            Log.i(TAG, "<=== postRequest response: " + url + ", " + responseBody);
        }

        return responseBody;
    }


    /**
     * Returns one UpcomingGroups per array element and never returns null. A null reply fails to
     * parse and the catch returns the empty list, a reply without the result key also gives an
     * empty list, and if an element fails partway through, the items already added are kept.
     */
    public static List<UpcomingGroups> getUpCoimngGroupList(JSONObject jsonObject,Context context){
        List<UpcomingGroups> upcomingGroupsList=new ArrayList<UpcomingGroups>();
        try {
            String response=postRequest(UPCOMING_GROUPS_URL, jsonObject,context);
            JSONObject jsonObject1=new JSONObject(response);
            if (jsonObject1.has("UpcommingGroupsRetriveResult")) {
                JSONArray jsonArray = jsonObject1.getJSONArray("UpcommingGroupsRetriveResult");
                for (int i = 0; i < jsonArray.length(); i++) {
                    upcomingGroupsList.add(new UpcomingGroups(jsonArray.getJSONObject(i)));
                }
            }

        } catch (Exception e) {

        }
        return upcomingGroupsList;
    }

    /**
     * Follows the same flow against the member-chits endpoint; an empty list can mean no network,
     * a failed request, an unparseable reply or a missing result key, and the caller cannot tell
     * these apart.
     */
    public static List<MyChits> getMyChitsList(JSONObject jsonObject,Context context){
        List<MyChits> myChitsList=new ArrayList<MyChits>();
        try {
            String response=postRequest(GET_PERSON_INFORMATION_FOR_MEMBER_CHITS_URL,jsonObject,context);
            JSONObject jsonObject1=new JSONObject(response);
            if (jsonObject1.has("GetPersonInformationForMemberChitsResult")) {
                JSONArray jsonArray = jsonObject1.getJSONArray("GetPersonInformationForMemberChitsResult");
                for (int i = 0; i < jsonArray.length(); i++) {
                    myChitsList.add(new MyChits(jsonArray.getJSONObject(i)));
                }
            }

        } catch (Exception e) {

        }

        return myChitsList;

    }

    public static List<Contact_Us> getContactUs(JSONObject jsonObject,Context context){
        List<Contact_Us> contact_usesList=new ArrayList<Contact_Us>();
        try {
            String response=postRequest(GET_CONTACTUS_DETAILS_URL,jsonObject,context);
            JSONObject jsonObject1=new JSONObject(response);
            if (jsonObject1.has("GetContactUsDetailsResult")) {
                JSONArray jsonArray = jsonObject1.getJSONArray("GetContactUsDetailsResult");
                for (int i = 0; i < jsonArray.length(); i++) {
                    contact_usesList.add(new Contact_Us(jsonArray.getJSONObject(i)));
                }
            }

        } catch (Exception e) {

        }

        return contact_usesList;
    }
    /**
     * Each element becomes an Outstanding, whose constructor absorbs its own JSONException, so an
     * element with a missing key is still added, with the fields after that key left at 0 or null,
     * instead of ending the loop.
     */
    public static List<Outstanding> getOutstandList(JSONObject jsonObject,Context context){
        List<Outstanding> outstandingList=new ArrayList<Outstanding>();
        try {
            String response=postRequest(COLLECTION_AGENT_OUTSTAND_INFOR_URL,jsonObject,context);
            JSONObject jsonObject1=new JSONObject(response);
            if (jsonObject1.has("CollectionAgentOutstandingInformationResult")) {
                JSONArray jsonArray = jsonObject1.getJSONArray("CollectionAgentOutstandingInformationResult");
                for (int i = 0; i < jsonArray.length(); i++) {
                    outstandingList.add(new Outstanding(jsonArray.getJSONObject(i)));
                }
            }

        } catch (Exception e) {

        }

        return outstandingList;
    }

    /**
     * An element that is not a JSON object makes getJSONObject throw, which ends the loop but
     * keeps the AccountsCopy entries parsed so far.
     */
    public static List<AccountsCopy> getAccountsList(JSONObject jsonObject,Context context){
        List<AccountsCopy> accountsCopyList=new ArrayList<AccountsCopy>();
        try {
            String response=postRequest(ACCOUNT_COPY_URL,jsonObject,context);
            JSONObject jsonObject1=new JSONObject(response);
            if (jsonObject1.has("GetAccountCopyForMobResult")) {
                JSONArray jsonArray = jsonObject1.getJSONArray("GetAccountCopyForMobResult");
                for (int i = 0; i < jsonArray.length(); i++) {
                    accountsCopyList.add(new AccountsCopy(jsonArray.getJSONObject(i)));
                }
            }

        } catch (Exception e) {

        }

        return accountsCopyList;
    }

    /**
     * Uses optJSONObject, so an element that is not an object reaches AutoFIllInform as null
     * instead of throwing here; how that constructor handles null decides whether the loop goes
     * on.
     */
    public static List<AutoFIllInform> getAutoFIllInformationData(JSONObject jsonObject,Context context) {
        List<AutoFIllInform> autoFIllInforms = new ArrayList<>();
        try {
            String response = postRequest(AUTO_FILL_INFORMATION_URL, jsonObject, context);
            JSONObject jsonObject1 = new JSONObject(response);
            if (jsonObject1.has("ChitRefAutoFillMyBidInformationResult")) {
                JSONArray jsonArray = jsonObject1.getJSONArray("ChitRefAutoFillMyBidInformationResult");
                for (int i = 0; i < jsonArray.length(); i++) {
                    autoFIllInforms.add(new AutoFIllInform(jsonArray.optJSONObject(i)));
                }
            }
        } catch (Exception e) {

        }
        return autoFIllInforms;
    }

    /**
     * For an element that is not an object, PaymentGatwayDetailList receives null, its getString
     * throws NullPointerException past its own catch, and this outer catch ends the loop, keeping
     * the earlier receipts.
     */
    public static List<PaymentGatwayDetailList> getPamemtDetails(JSONObject jsonObject, Context context) {
        List<PaymentGatwayDetailList> paymentGatwayDetailLists = new ArrayList<>();
        try {
            String response = postRequest(PAYMENT_GATEWAY_DETAILS_URL, jsonObject, context);
            JSONObject jsonObject1 = new JSONObject(response);
            if (jsonObject1.has("GetGatewayReceiptsResult")) {
                JSONArray jsonArray = jsonObject1.getJSONArray("GetGatewayReceiptsResult");
                for (int i = 0; i < jsonArray.length(); i++) {
                    paymentGatwayDetailLists.add(new PaymentGatwayDetailList(jsonArray.optJSONObject(i)));
                }
            }
        } catch (Exception e) {

        }
        return paymentGatwayDetailLists;

    }

    /**
     * Posts to the auction-room entries endpoint, not AUCTION_DETAILS_RETRIVE_URL, and wraps each
     * element in an AuctionDetailsRetriveList.
     */
    public static List<AuctionDetailsRetriveList> getAuctionDetailRetriveList(JSONObject jsonObject,Context context) {
        List<AuctionDetailsRetriveList> auctionDetailsRetriveLists = new ArrayList<>();
        try {
            String response=postRequest(AUCTION_ROOM_ENTRIES_RETRIVE_URL, jsonObject, context);
            JSONObject jsonObject1 = new JSONObject(response);
            if (jsonObject1.has("AuctionRoomEntriesRetriveResult")) {
                JSONArray jsonArray = jsonObject1.getJSONArray("AuctionRoomEntriesRetriveResult");
                for (int i = 0; i < jsonArray.length(); i++) {
                    auctionDetailsRetriveLists.add(new AuctionDetailsRetriveList(jsonArray.optJSONObject(i)));
                }
            }
        } catch (Exception e) {

        }
        return auctionDetailsRetriveLists;
    }

    /**
     * Posts to the chit-reference autofill endpoint, which is not the my-bid endpoint used by
     * getAutoFIllInformationData, and returns one AutoFIllInform1 per element, or an empty list on
     * any failure.
     */
    public static List<AutoFIllInform1> getAuctionDataInformationData(JSONObject jsonObject,Context context) {
        List<AutoFIllInform1> autoFIllInforms1 = new ArrayList<>();
        try {
            String response=postRequest(AUCTION_DETAILS_AUTOFILL_INFORMATION_URL,jsonObject,context);
            JSONObject jsonObject1=new JSONObject(response);
            if (jsonObject1.has("ChitRefAutoFillInformationResult")){
                JSONArray jsonArray = jsonObject1.getJSONArray("ChitRefAutoFillInformationResult");
                for(int i=0;i<jsonArray.length();i++){
                    autoFIllInforms1.add(new AutoFIllInform1(jsonArray.optJSONObject(i)));
                }
            }
        }catch (Exception e){

        }
        return autoFIllInforms1;
    }
}
