/*
 * Sends SOAP library requests to a DispatchServer on a loopback port and asserts which listener
 * callback fires. listener() builds a dynamic proxy for a listener interface that records the
 * method name and first argument in an Outcome. send() then idles the main looper every 10 ms so
 * posted callbacks can run, stopping once a method is recorded or after 10 seconds. A new server
 * is started before each test and stopped after it.
 */
package digital.dispatch.soaplibraryv2;

import android.app.Application;

import digital.dispatch.host.DispatchServer;
import digital.dispatch.soaplibraryv2.requests.BookJobRequest;
import digital.dispatch.soaplibraryv2.requests.GetMBParamRequest;
import digital.dispatch.soaplibraryv2.requests.MsgDriverRequest;
import digital.dispatch.soaplibraryv2.requests.RegDevRequest;
import digital.dispatch.soaplibraryv2.requests.Request;
import digital.dispatch.soaplibraryv2.requests.VerifyDeviceRequest;
import digital.dispatch.soaplibraryv2.responses.BookJobResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * The SOAP library's requests sent to the dispatch server stand-in, where no app test reaches: an
 * error status, the driver message request and a failed transport.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoapCallsTest {
    /**
     * The server compares each call's namespace with its own namespace setting and answers a
     * mismatch with a SOAP fault.
     */
    private static final String NS = "http://iis.com.dds.osp.itaxi.interface/";
    private DispatchServer server;

    /** Which listener method was called, and with what. */
    static class Outcome {
        /**
         * Stays null until a callback arrives, which is the condition send() polls.
         */
        String method;
        Object arg;
    }

    @Before
    public void start() throws Exception {
        server = new DispatchServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    static <T> T listener(Class<T> type, Outcome outcome) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, m, args) -> {
            // Methods declared on Object, such as toString and hashCode, go to the Outcome itself
            // rather than counting as a callback.
            if (m.getDeclaringClass() == Object.class) return m.invoke(outcome, args);
            outcome.method = m.getName();
            // args is null for a method without parameters; otherwise only the first argument is
            // kept.
            outcome.arg = args == null ? null : args[0];
            return null;
        }));
    }

    private Outcome send(Request request, Outcome outcome, String url) {
        request.sendRequest(NS, url);
        // If nothing arrives within 10 seconds, the outcome is returned with method null, so the
        // caller's assertEquals fails instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (outcome.method == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return outcome;
    }

    private Outcome send(Request request, Outcome outcome) {
        return send(request, outcome, server.url());
    }

    @Test
    public void aWrongSmsCodeIsAnErrorResponseWithItsStatus() {
        Outcome reg = new Outcome();
        RegDevRequest rd = new RegDevRequest(listener(RegDevRequest.IRegDevResponseListener.class, reg), null);
        rd.setToken("push-token");
        rd.setHardwareID("hw-1");
        rd.setName("Ann");
        rd.setPhoneNum("6045551234");
        rd.setSmsverify("Y");
        // With smsverify set to Y, the server draws a four-digit code and stores it in smsSent
        // under the phone number.
        assertEquals("onResponseReady", send(rd, reg).method);
        String code = server.smsSent.get("6045551234");

        Outcome wrong = new Outcome();
        VerifyDeviceRequest bad = new VerifyDeviceRequest(listener(VerifyDeviceRequest.IVerifyDeviceResponseListener.class, wrong), null);
        bad.setHardwareID("hw-1");
        bad.setPhoneNum("6045551234");
        // Always differs from the code sent: 0000, unless the code sent was 0000, in which case
        // 1111.
        bad.setVerifyCode(code.equals("0000") ? "1111" : "0000");
        assertEquals("onErrorResponse", send(bad, wrong).method);
        // The server rejects the code with request_status 1 (error code 6), and the listener
        // receives a wrapper carrying that status.
        assertEquals(1, ((ResponseWrapper) wrong.arg).getStatus());
    }

    @Test
    public void driverMessageGoesOutAsSendDriverMessage() {
        Outcome booked = new Outcome();
        BookJobRequest bj = new BookJobRequest(listener(BookJobRequest.IBookJobResponseListener.class, booked), null);
        bj.setTaxiCompanyID("1");
        bj.setPickUpLatitude("49.28");
        bj.setPickUpLongitude("-123.12");
        bj.setNumOfTaxi("1");
        send(bj, booked);
        int id = ((BookJobResponse) booked.arg).getTRID();
        // One advance moves the job to step 1, the first step at which the server accepts
        // SendDriverMessage.
        server.advance(id);

        Outcome sent = new Outcome();
        MsgDriverRequest msg = new MsgDriverRequest(listener(MsgDriverRequest.IMsgDriverResponseListener.class, sent), null);
        msg.setSysID("999");
        // The job id goes in as the token, and the final assert shows the message stored under
        // that job.
        msg.setToken(String.valueOf(id));
        msg.setMsg("I am at the door");
        assertEquals("onResponseReady", send(msg, sent).method);
        assertEquals(Arrays.asList("I am at the door"), server.jobs.get(id).messages);
    }

    @Test
    public void transportFailureCallsOnError() {
        Outcome o = new Outcome();
        GetMBParamRequest req = new GetMBParamRequest(listener(GetMBParamRequest.IMGParamResponseListener.class, o), null);
        String url = server.url();
        // The URL is taken before stopping the server, so the request meets a closed port and
        // fails at the transport level, reported as onError rather than onErrorResponse.
        server.stop();
        assertEquals("onError", send(req, o, url).method);
    }
}
