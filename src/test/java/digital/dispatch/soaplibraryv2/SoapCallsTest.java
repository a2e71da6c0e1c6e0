package digital.dispatch.soaplibraryv2;

import android.app.Application;

import digital.dispatch.host.DispatchServer;
import digital.dispatch.soaplibraryv2.requests.AccountValidationRequest;
import digital.dispatch.soaplibraryv2.requests.BookJobRequest;
import digital.dispatch.soaplibraryv2.requests.CancelJobRequest;
import digital.dispatch.soaplibraryv2.requests.GetMBParamRequest;
import digital.dispatch.soaplibraryv2.requests.MsgDriverRequest;
import digital.dispatch.soaplibraryv2.requests.PayByAccountRequest;
import digital.dispatch.soaplibraryv2.requests.PayByTokenRequest;
import digital.dispatch.soaplibraryv2.requests.RecallJobsRequest;
import digital.dispatch.soaplibraryv2.requests.RegDevRequest;
import digital.dispatch.soaplibraryv2.requests.Request;
import digital.dispatch.soaplibraryv2.requests.TokenizationRequest;
import digital.dispatch.soaplibraryv2.requests.VerifyDeviceRequest;
import digital.dispatch.soaplibraryv2.responses.BookJobResponse;
import digital.dispatch.soaplibraryv2.responses.GetMBParamResponse;
import digital.dispatch.soaplibraryv2.responses.PayByTokenResponse;
import digital.dispatch.soaplibraryv2.responses.RecallJobsResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;
import digital.dispatch.soaplibraryv2.responses.TokenizationResponse;
import digital.dispatch.soaplibraryv2.responses.bean.JobItem;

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
import static org.junit.Assert.assertTrue;

/**
 * The SOAP library's requests sent to the dispatch server stand-in, one family of calls each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoapCallsTest {
    private static final String NS = "http://iis.com.dds.osp.itaxi.interface/";
    private DispatchServer server;

    /** Which listener method was called, and with what. */
    static class Outcome {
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
            if (m.getDeclaringClass() == Object.class) return m.invoke(outcome, args);
            outcome.method = m.getName();
            outcome.arg = args == null ? null : args[0];
            return null;
        }));
    }

    private Outcome send(Request request, Outcome outcome, String url) {
        request.sendRequest(NS, url);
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
    public void registrationAsksForSmsCodeAndVerifiesIt() {
        Outcome reg = new Outcome();
        RegDevRequest rd = new RegDevRequest(listener(RegDevRequest.IRegDevResponseListener.class, reg), null);
        rd.setToken("push-token");
        rd.setHardwareID("hw-1");
        rd.setName("Ann");
        rd.setPhoneNum("6045551234");
        rd.setSmsverify("Y");
        assertEquals("onResponseReady", send(rd, reg).method);
        String code = server.smsSent.get("6045551234");

        Outcome wrong = new Outcome();
        VerifyDeviceRequest bad = new VerifyDeviceRequest(listener(VerifyDeviceRequest.IVerifyDeviceResponseListener.class, wrong), null);
        bad.setHardwareID("hw-1");
        bad.setPhoneNum("6045551234");
        bad.setVerifyCode(code.equals("0000") ? "1111" : "0000");
        assertEquals("onErrorResponse", send(bad, wrong).method);
        assertEquals(1, ((ResponseWrapper) wrong.arg).getStatus());

        Outcome right = new Outcome();
        VerifyDeviceRequest vd = new VerifyDeviceRequest(listener(VerifyDeviceRequest.IVerifyDeviceResponseListener.class, right), null);
        vd.setHardwareID("hw-1");
        vd.setPhoneNum("6045551234");
        vd.setVerifyCode(code);
        assertEquals("onResponseReady", send(vd, right).method);
    }

    @Test
    public void parametersAreParsedAndAWrongCompanyIsAnErrorResponse() {
        Outcome ok = new Outcome();
        GetMBParamRequest req = new GetMBParamRequest(listener(GetMBParamRequest.IMGParamResponseListener.class, ok), null);
        req.setSysID("999");
        req.setTaxiCompanyID("1");
        send(req, ok);
        GetMBParamResponse res = (GetMBParamResponse) ok.arg;
        assertEquals(3.5f, res.getBaseRate(), 0.001);
        assertTrue(res.isCcPayEnable());
        assertEquals(30, res.getPaymentTimeOut());

        Outcome err = new Outcome();
        GetMBParamRequest other = new GetMBParamRequest(listener(GetMBParamRequest.IMGParamResponseListener.class, err), null);
        other.setTaxiCompanyID("7");
        assertEquals("onErrorResponse", send(other, err).method);
        assertEquals("invalid company id", err.arg);
    }

    private BookJobRequest booking(Outcome outcome, String lat) {
        BookJobRequest bj = new BookJobRequest(listener(BookJobRequest.IBookJobResponseListener.class, outcome), null);
        bj.setTaxiCompanyID("1");
        bj.setPickUpLatitude(lat);
        bj.setPickUpLongitude("-123.12");
        bj.setNumOfTaxi("1");
        bj.setAttributeList(Arrays.asList("WC", "PET"));
        return bj;
    }

    private JobItem recall(int id) {
        Outcome o = new Outcome();
        RecallJobsRequest rj = new RecallJobsRequest(listener(RecallJobsRequest.IRecallJobsResponseListener.class, o), null);
        rj.setTaxiCompanyID("1");
        rj.setJobList(String.valueOf(id));
        return ((RecallJobsResponse) send(rj, o).arg).GetList()[0];
    }

    @Test
    public void bookRecallAndCancelAJob() {
        Outcome booked = new Outcome();
        send(booking(booked, "49.28"), booked);
        int id = ((BookJobResponse) booked.arg).getTRID();
        assertEquals("WC;PET", server.jobs.get(id).booking.get("attributeList"));
        assertEquals("1", recall(id).tripStatusUniformCode);

        server.advance(id);
        JobItem accepted = recall(id);
        assertEquals("3", accepted.tripStatusUniformCode);
        assertTrue(accepted.dispatchedCar.length() > 0);

        Outcome far = new Outcome();
        send(booking(far, "10.0"), far);
        assertEquals(3, ((ResponseWrapper) far.arg).getStatus());

        Outcome cancel = new Outcome();
        CancelJobRequest cj = new CancelJobRequest(listener(CancelJobRequest.ICancelResponseListener.class, cancel), null);
        cj.setTaxiRideID(String.valueOf(id));
        assertEquals("onResponseReady", send(cj, cancel).method);
        JobItem cancelled = recall(id);
        assertEquals("5", cancelled.tripStatusUniformCode);
        assertEquals("3", cancelled.detailTripStatusUniformCode);
    }

    @Test
    public void driverMessageGoesOutAsSendDriverMessage() {
        Outcome booked = new Outcome();
        send(booking(booked, "49.28"), booked);
        int id = ((BookJobResponse) booked.arg).getTRID();
        server.advance(id);

        Outcome sent = new Outcome();
        MsgDriverRequest msg = new MsgDriverRequest(listener(MsgDriverRequest.IMsgDriverResponseListener.class, sent), null);
        msg.setSysID("999");
        msg.setToken(String.valueOf(id));
        msg.setMsg("I am at the door");
        assertEquals("onResponseReady", send(msg, sent).method);
        assertEquals(Arrays.asList("I am at the door"), server.jobs.get(id).messages);
    }

    @Test
    public void cardAndAccountPayments() {
        Outcome booked = new Outcome();
        send(booking(booked, "49.28"), booked);
        int id = ((BookJobResponse) booked.arg).getTRID();

        Outcome added = new Outcome();
        TokenizationRequest tk = new TokenizationRequest(listener(TokenizationRequest.ITokenizationResponseListener.class, added), null);
        tk.setReqType("2");
        tk.setCardNum("4111111111111111");
        tk.setExpiryDate("12/30");
        String token = ((TokenizationResponse) send(tk, added).arg).GetToken();

        Outcome paid = new Outcome();
        assertEquals("onResponseReady", send(payByToken(paid, token, id), paid).method);
        assertTrue(((PayByTokenResponse) paid.arg).GetAuthorizationCode().length() > 0);
        Outcome again = new Outcome();
        assertEquals("onErrorResponse", send(payByToken(again, token, id), again).method);
        assertEquals(12, ((PayByTokenResponse) again.arg).GetResponseCode());

        Outcome acc = new Outcome();
        PayByAccountRequest pa = new PayByAccountRequest(listener(PayByAccountRequest.IPayByAccountResponseListener.class, acc), null);
        pa.setAccountCode("99999");
        pa.setTRID(String.valueOf(id));
        pa.setTotalAmount("10.00");
        send(pa, acc);
        assertEquals(23, ((ResponseWrapper) acc.arg).getErrCode());

        Outcome valid = new Outcome();
        AccountValidationRequest av = new AccountValidationRequest(listener(AccountValidationRequest.IAccountValidationResponseListener.class, valid), null);
        av.setAccountCode("12345");
        assertEquals("onResponseReady", send(av, valid).method);
    }

    private PayByTokenRequest payByToken(Outcome outcome, String token, int id) {
        PayByTokenRequest pt = new PayByTokenRequest(listener(PayByTokenRequest.IPayByTokenResponseListener.class, outcome), null);
        pt.setToken(token);
        pt.setJobID(String.valueOf(id));
        pt.setAmount("25.50");
        return pt;
    }

    @Test
    public void transportFailureCallsOnError() {
        Outcome o = new Outcome();
        GetMBParamRequest req = new GetMBParamRequest(listener(GetMBParamRequest.IMGParamResponseListener.class, o), null);
        String url = server.url();
        server.stop();
        assertEquals("onError", send(req, o, url).method);
    }
}
