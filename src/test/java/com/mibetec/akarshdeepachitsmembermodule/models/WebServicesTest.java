/*
 * Starts one HTTP server for the whole class on the host and port of the chitcare.domain property,
 * so WebServices calls are answered locally. Each test sets the static rows, raw and status fields
 * before calling. The handler reads those fields and records the path, content type and body it
 * received, for the test to check. Robolectric's shadow ConnectivityManager decides whether
 * WebServices sees a network. reset restores a 200 answer with an empty row array before each
 * test.
 */
package com.mibetec.akarshdeepachitsmembermodule.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The calls of WebServices against a server on the loopback address that chitcare.domain names.
 * The server answers {"METHODResult": rows} for the METHOD of the path it was posted to, or the
 * raw answer when one is set.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServicesTest {

    /**
     * One server is shared by all tests; it is started once before any of them and stopped after
     * all of them.
     */
    private static HttpServer server;
    /**
     * These are volatile because the handler writes and reads them on the server's thread while
     * the test thread sets and checks them.
     */
    private static volatile String rows, raw, gotPath, gotBody, gotType;
    private static volatile int status;

    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        // The property must name a URI with a host and an explicit port, since both are used to
        // bind the server.
        URI domain = URI.create(System.getProperty("chitcare.domain"));
        server = HttpServer.create(new InetSocketAddress(domain.getHost(), domain.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            gotPath = path;
            gotType = exchange.getRequestHeaders().getFirst("Content-type");
            // ISO-8859-1 maps each byte to one char, so the body is kept byte for byte whatever
            // encoding the client used.
            gotBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            // The last path segment names the called method. A post to
            // /ChitcareServices.svc/MemberLogin yields MemberLogin and, with rows at its default,
            // the answer {"MemberLoginResult":[]}.
            String method = path.substring(path.lastIndexOf('/') + 1);
            String answer = raw != null ? raw : "{\"" + method + "Result\":" + rows + "}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // The length given is that of the UTF-8 bytes, not of the string, so the two match
            // even for non-ASCII rows.
            exchange.sendResponseHeaders(status, bytes.length);
            // Closing the response body completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Before
    public void reset() {
        // An empty array is the default row set, so a list call that reaches the server gets no
        // rows back unless a test sets some.
        rows = "[]";
        raw = null;
        // gotPath is cleared so offlineNothingIsSent can take a null path as proof that no request
        // arrived.
        gotPath = null;
        status = 200;
    }

    private JSONObject request() throws Exception {
        return new JSONObject().put("MemberID", "M1");
    }

    /**
     * Sets the network that Robolectric's ConnectivityManager shadow reports as active, which
     * isNetworkAvailable then sees.
     */
    private void setNetwork(NetworkInfo info) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(info);
    }

    /**
     * Builds a Wi-Fi NetworkInfo whose detailed state and state are both connected or both
     * disconnected, with subtype 0 and marked available.
     */
    private static NetworkInfo network(boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                        : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void isNetworkAvailableOnlyWhenConnected() throws Exception {
        setNetwork(network(true));
        assertTrue(WebServices.isNetworkAvailable(context));
        setNetwork(network(false));
        assertFalse(WebServices.isNetworkAvailable(context));
        // A failover network counts the same as any other: only whether it is connected decides
        // the result.
        NetworkInfo failover = network(true);
        failover.setFailover(true);
        setNetwork(failover);
        assertTrue(WebServices.isNetworkAvailable(context));
        failover = network(false);
        failover.setFailover(true);
        setNetwork(failover);
        assertFalse(WebServices.isNetworkAvailable(context));
        // With no active network at all, the check reports none rather than throwing.
        setNetwork(null);
        assertFalse(WebServices.isNetworkAvailable(context));
    }

    @Test
    public void postRequestSendsJsonAndReturnsTheBodyWhateverTheStatus() throws Exception {
        // Setting raw bypasses the METHODResult wrapper, so the exact returned text can be
        // compared.
        raw = "{\"Status\":\"Invalid\"}";
        // A 500 status still yields the body, so callers of postRequest have to inspect the JSON
        // itself to tell failure apart.
        status = 500;
        String answer = WebServices.postRequest(WebServices.MEMBER_LOGIN_URL, request(), context);
        assertEquals(raw, answer);
        assertEquals("/ChitcareServices.svc/MemberLogin", gotPath);
        // The header is read as Content-type; HTTP header names match without regard to case.
        assertEquals("application/json", gotType);
        assertEquals("M1", new JSONObject(gotBody).getString("MemberID"));
    }

    @Test
    public void offlineNothingIsSent() throws Exception {
        // Marking the network disconnected makes postRequest return null and the list call return
        // an empty list before any request is made.
        setNetwork(network(false));
        assertNull(WebServices.postRequest(WebServices.MEMBER_LOGIN_URL, request(), context));
        assertTrue(WebServices.getMyChitsList(request(), context).isEmpty());
        assertNull(gotPath);
    }

    @Test
    public void upcomingGroups() throws Exception {
        // Keys are unquoted and strings single-quoted, which the org.json parser accepts. Each
        // list test reads the second row to show that order is kept and that every field maps to
        // its own key.
        rows = "[{ChitAmount:100000,GroupName:'G1',InstNo:3,SubAmount:5000,Max_Bid:30000},"
                + "{ChitAmount:50000,GroupName:'G2',InstNo:1,SubAmount:2500,Max_Bid:15000}]";
        List<UpcomingGroups> list = WebServices.getUpCoimngGroupList(request(), context);
        assertEquals(2, list.size());
        UpcomingGroups last = list.get(1);
        assertEquals("G2 50000 1 2500 15000", last.getGroupName() + " " + last.getChitAmount() + " "
                + last.getInstNo() + " " + last.getSubAmount() + " " + last.getMax_Bid());
    }

    @Test
    public void myChits() throws Exception {
        rows = "[{ChitRef:'C1',GroupName:'G1',ChitAmount:100000,InstNo:3},"
                + "{ChitRef:'C2',GroupName:'G2',ChitAmount:50000,InstNo:7}]";
        List<MyChits> list = WebServices.getMyChitsList(request(), context);
        assertEquals(2, list.size());
        MyChits last = list.get(1);
        assertEquals("C2 G2 50000 7", last.getChitRef() + " " + last.getGroupName() + " "
                + last.getChitAmount() + " " + last.getInstNo());
    }

    @Test
    public void contactUs() throws Exception {
        rows = "[{Address:'Main Road',Phone:'0401',Email:'a@chit.test'},"
                + "{Address:'Branch',Phone:'0402',Email:'b@chit.test'}]";
        List<Contact_Us> list = WebServices.getContactUs(request(), context);
        assertEquals(2, list.size());
        Contact_Us last = list.get(1);
        assertEquals("Branch 0402 b@chit.test", last.getAddress() + " " + last.getPhone() + " "
                + last.getEmail());
    }

    @Test
    public void outstanding() throws Exception {
        // PendInst is sent as a string here while the other counts are numbers.
        rows = "[{Enl_ID:1,Due:100,Others:10,Penality:5,GrpRef:'G1',PendInst:'2',Total:115},"
                + "{Enl_ID:2,Due:200,Others:20,Penality:8,GrpRef:'G2',PendInst:'4',Total:228}]";
        List<Outstanding> list = WebServices.getOutstandList(request(), context);
        assertEquals(2, list.size());
        Outstanding last = list.get(1);
        assertEquals("2 200 20 8 G2 4 228", last.getEnl_ID() + " " + last.getDue() + " "
                + last.getOthers() + " " + last.getPenality() + " " + last.getGrpRef() + " "
                + last.getPendInst() + " " + last.getTotal());
    }

    @Test
    public void accountCopy() throws Exception {
        rows = "[{InstNo:1,RectDate:'01-01-2026',Due:0,RectAmt:5000},"
                + "{InstNo:2,RectDate:'01-02-2026',Due:500,RectAmt:4500}]";
        List<AccountsCopy> list = WebServices.getAccountsList(request(), context);
        assertEquals(2, list.size());
        AccountsCopy last = list.get(1);
        assertEquals("2 01-02-2026 500 4500", last.getInstNo() + " " + last.getRectDate() + " "
                + last.getDue() + " " + last.getRectAmt());
    }

    @Test
    public void autoFillForMyBid() throws Exception {
        rows = "[{ChitRef:'C1',GroupName:'G1',InstNo:3,Max_Bid:30000},"
                + "{ChitRef:'C2',GroupName:'G2',InstNo:4,Max_Bid:12000}]";
        List<AutoFIllInform> list = WebServices.getAutoFIllInformationData(request(), context);
        assertEquals(2, list.size());
        AutoFIllInform last = list.get(1);
        assertEquals("C2 G2 4 12000", last.getChitRef() + " " + last.getGroupName() + " "
                + last.getInstNo() + " " + last.getMax_Bid());
    }

    @Test
    public void gatewayReceipts() throws Exception {
        // Every gateway value, amounts and status included, arrives as a string.
        rows = "[{ChitRef:'C1',PaymentStatus:'success',RectAmt:'5000',RectDate:'01-01-2026',RectSr:'R1',Status:'1'},"
                + "{ChitRef:'C2',PaymentStatus:'failure',RectAmt:'2500',RectDate:'02-01-2026',RectSr:'R2',Status:'0'}]";
        List<PaymentGatwayDetailList> list = WebServices.getPamemtDetails(request(), context);
        assertEquals(2, list.size());
        PaymentGatwayDetailList last = list.get(1);
        assertEquals("C2 failure 2500 02-01-2026 R2 0", last.getChitRef() + " "
                + last.getPaymentStatus() + " " + last.getRectAmt() + " " + last.getRectDate() + " "
                + last.getRectSr() + " " + last.getStatus());
    }

    @Test
    public void auctionRoomEntries() throws Exception {
        rows = "[{ChitRef:'C1',BidAmt:20000,BidTime:'10:01'},{ChitRef:'C2',BidAmt:21000,BidTime:'10:02'}]";
        List<AuctionDetailsRetriveList> list = WebServices.getAuctionDetailRetriveList(request(), context);
        assertEquals(2, list.size());
        AuctionDetailsRetriveList last = list.get(1);
        assertEquals("C2 21000 10:02", last.getChitRef() + " " + last.getBidAmt() + " " + last.getBidTime());
    }

    @Test
    public void auctionAutoFill() throws Exception {
        rows = "[{GrpRef:'G1',InstNo:3,ChitAmount:100000,AuctionDate:'05-01-2026'},"
                + "{GrpRef:'G2',InstNo:6,ChitAmount:50000,AuctionDate:'06-01-2026'}]";
        List<AutoFIllInform1> list = WebServices.getAuctionDataInformationData(request(), context);
        assertEquals(2, list.size());
        AutoFIllInform1 last = list.get(1);
        assertEquals("G2 6 50000 06-01-2026", last.getGrpRef() + " " + last.getInstNo() + " "
                + last.getChitAmount() + " " + last.getAuctionDate());
    }

    @Test
    public void badAnswersGiveEmptyOrShortenedLists() throws Exception {
        // A top-level key other than the expected result key yields an empty list, not an
        // exception.
        raw = "{\"Other\":[]}";
        assertTrue(WebServices.getContactUs(request(), context).isEmpty());

        raw = null;
        // With Penality missing, Enl_ID, Due and Others keep 1, 100 and 10. Penality and Total
        // read 0 and GrpRef null, because parsing stops at the first missing key.
        rows = "[{Enl_ID:1,Due:100,Others:10,GrpRef:'G1',PendInst:'2',Total:115}]";
        Outstanding partial = WebServices.getOutstandList(request(), context).get(0);
        assertEquals("1 100 10 0 null 0", partial.getEnl_ID() + " " + partial.getDue() + " "
                + partial.getOthers() + " " + partial.getPenality() + " " + partial.getGrpRef() + " "
                + partial.getTotal());

        // The bare number 5 is not an object, so the list ends after C1, and the valid C3 row
        // after it is dropped too.
        rows = "[{ChitRef:'C1',PaymentStatus:'s',RectAmt:'1',RectDate:'d',RectSr:'R1',Status:'1'},5,"
                + "{ChitRef:'C3',PaymentStatus:'s',RectAmt:'1',RectDate:'d',RectSr:'R3',Status:'1'}]";
        List<PaymentGatwayDetailList> receipts = WebServices.getPamemtDetails(request(), context);
        assertEquals(1, receipts.size());
        assertEquals("C1", receipts.get(0).getChitRef());
    }
}
