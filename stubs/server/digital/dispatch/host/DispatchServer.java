/*
 * Stand-in for the dispatch server the app's SOAP library talks to (the real one can't be had).
 */
package digital.dispatch.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * One HTTP endpoint on a loopback port that reads each SOAP call and answers it from state kept in
 * memory, for calls in its own namespace (a call in another is a fault). Devices register and are
 * verified by an SMS code (kept in smsSent, as a phone would get it); bookings get increasing job
 * ids and move through booked, accepted (a car drives towards the pickup, one quarter of the way
 * each time the job is recalled), arrived, in service and completed, by time (job.stepSeconds) or
 * by advance(); they can be cancelled, messaged and paid by card token or account. Settings and
 * data come from dispatch-server.properties beside it. Every reply holds request_status (0 is
 * success), error_string and error_code.
 */
public class DispatchServer {

    /** A booked job. */
    public static class Job {
        public final int id;
        public final Map<String, String> booking;
        public int step;
        public boolean cancelled;
        public boolean paid;
        public double carLat, carLng;
        public final List<String> messages = new ArrayList<>();
        final long created = System.currentTimeMillis();
        String endTime = "";

        Job(int id, Map<String, String> booking) {
            this.id = id;
            this.booking = booking;
        }

        double pickupLat() {
            return Double.parseDouble(booking.getOrDefault("pickup_latitude", "0"));
        }

        double pickupLng() {
            return Double.parseDouble(booking.getOrDefault("pickup_longitude", "0"));
        }
    }

    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private final Properties settings = new Properties();
    private final HttpServer http;
    private final Random random = new Random();
    private final Map<String, Map<String, String>> devices = new HashMap<>();
    /** The SMS codes sent, by phone number. */
    public final Map<String, String> smsSent = new HashMap<>();
    public final Map<Integer, Job> jobs = new LinkedHashMap<>();
    /** Stored cards by token. */
    public final Map<String, Map<String, String>> cards = new HashMap<>();
    /** The calls received, by method name, in order. */
    public final List<String> calls = new ArrayList<>();
    private int nextJobId = 1000;
    private int nextToken = 1;

    public DispatchServer() throws IOException {
        try (InputStream in = DispatchServer.class.getResourceAsStream("/dispatch-server.properties")) {
            settings.load(in);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The service url the app's setting is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/dispatch";
    }

    public void stop() {
        http.stop(0);
    }

    public String setting(String key) {
        return settings.getProperty(key);
    }

    public void setSetting(String key, String value) {
        settings.setProperty(key, value);
    }

    /** A device that has registered and been verified before, as a test's starting state. */
    public synchronized void verifiedDevice(String hardwareId, String phone) {
        Map<String, String> device = devices.computeIfAbsent(hardwareId, k -> new HashMap<>());
        device.put("phone", phone);
        device.put("verified", "true");
    }

    /** Takes a booking (as BookJob's arguments name its fields) and returns its job id. */
    public synchronized int addJob(Map<String, String> booking) {
        Job job = new Job(nextJobId++, new HashMap<>(booking));
        jobs.put(job.id, job);
        return job.id;
    }

    /** Moves a job on by one step. */
    public synchronized void advance(int jobId) {
        Job job = jobs.get(jobId);
        job.step++;
        if (job.step == 1) {
            job.carLat = job.pickupLat() + 0.02;
            job.carLng = job.pickupLng() + 0.02;
        } else if (job.step == 2) {
            job.carLat = job.pickupLat();
            job.carLng = job.pickupLng();
        } else if (job.step == 4) {
            job.endTime = TIME.format(new Date());
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String reply;
        int code = 200;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element body = child(factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement());
            Element call = child(body);
            if (!setting("namespace").equals(call.getNamespaceURI()))
                throw new IllegalArgumentException("unknown namespace " + call.getNamespaceURI());
            Element request = child(call);
            Map<String, String> args = new LinkedHashMap<>();
            if (request != null)
                for (Node n = request.getFirstChild(); n != null; n = n.getNextSibling())
                    if (n instanceof Element)
                        args.put(n.getLocalName(), n.getTextContent());
            String method = call.getLocalName();
            StringBuilder out = new StringBuilder();
            synchronized (this) {
                calls.add(method);
                answer(method, args, out);
            }
            reply = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><"
                    + method + "Response><return>" + out + "</return></" + method + "Response></soap:Body></soap:Envelope>";
        } catch (Exception e) {
            code = 500;
            reply = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
                    + "<faultstring>" + esc(String.valueOf(e)) + "</faultstring></soap:Fault></soap:Body></soap:Envelope>";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private void answer(String method, Map<String, String> a, StringBuilder out) {
        switch (method) {
            case "RegisterDevice": {
                String phone = a.getOrDefault("phonenum", "");
                String hw = a.get("hardwareID");
                if (hw == null || !phone.matches("\\+?[0-9]{7,15}") || a.getOrDefault("name", "").trim().isEmpty()) {
                    fail(out, 1, 2, "invalid name, phone or device");
                    return;
                }
                Map<String, String> device = devices.computeIfAbsent(hw, k -> new HashMap<>());
                if ("Y".equalsIgnoreCase(a.get("smsverify"))) {
                    String sms = String.format("%04d", random.nextInt(10000));
                    device.put("phone", phone);
                    device.put("name", a.get("name"));
                    device.put("code", sms);
                    device.remove("verified");
                    smsSent.put(phone, sms);
                } else if (!"true".equals(device.get("verified")) || !phone.equals(device.get("phone"))) {
                    fail(out, 1, 5, "device not verified");
                    return;
                }
                device.put("token", a.getOrDefault("token", ""));
                ok(out);
                return;
            }
            case "VerifyDevice": {
                Map<String, String> device = devices.get(a.get("hardwareID"));
                if (device == null || !a.getOrDefault("phonenum", "").equals(device.get("phone"))
                        || !a.getOrDefault("verifyCode", "").equals(device.get("code"))) {
                    fail(out, 1, 6, "wrong verification code");
                    return;
                }
                device.put("verified", "true");
                ok(out);
                return;
            }
            case "GetMBParameter":
                if (!company(a, out)) return;
                ok(out);
                for (String key : settings.stringPropertyNames())
                    if (key.startsWith("param."))
                        el(out, key.substring(6), settings.getProperty(key));
                return;
            case "GetVersion":
                ok(out);
                el(out, "version", setting("version"));
                return;
            case "GetAttributeList":
                ok(out);
                for (String[] attr : list("attributes"))
                    out.append("<attribute>").append(el("taxi_company_id", attr[0])).append(el("shortName", attr[1]))
                            .append(el("longName", attr[2])).append("</attribute>");
                return;
            case "GetVehicleTypes":
                if (!company(a, out)) return;
                ok(out);
                for (String[] type : list("vehicleTypes"))
                    out.append("<listOfVehicleTypes>").append(el("shortCode", type[0])).append(el("longCode", type[1]))
                            .append(el("bookable", type[2])).append(el("defaultType", type[3])).append("</listOfVehicleTypes>");
                return;
            case "IsAddressServiceable":
                if (inArea(num(a.get("latitude")), num(a.get("longitude")))) ok(out);
                else fail(out, 1, 3, "address not serviceable");
                return;
            case "GetPriceEstimate": {
                double km = km(num(a.get("pickupLat")), num(a.get("pickupLon")), num(a.get("dropoffLat")), num(a.get("dropoffLon")));
                double price = num(setting("param.baseRate")) + num(setting("param.ratePerDist")) * km;
                ok(out);
                el(out, "price", String.format(java.util.Locale.US, "%.2f", price));
                el(out, "distance", String.format(java.util.Locale.US, "%.2f", km));
                el(out, "durationMin", String.valueOf(Math.round(km * 2)));
                el(out, "locale", "en-US");
                return;
            }
            case "BookJob": {
                if (!company(a, out)) return;
                if (!inArea(num(a.get("pickup_latitude")), num(a.get("pickup_longitude")))) {
                    fail(out, 3, 0, "area not bookable");
                    return;
                }
                String account = a.get("accountCode");
                String state = account == null ? null : accounts().get(account);
                if (account != null && !"active".equals(state)) {
                    fail(out, 1, state == null ? 23 : "cash".equals(state) ? 39 : 36, "invalid account");
                    return;
                }
                ok(out);
                int taxis = Math.max(1, (int) num(a.getOrDefault("numTaxis", "1")));
                for (int i = 0; i < taxis; i++)
                    el(out, "jobID", String.valueOf(addJob(a)));
                return;
            }
            case "RecallJobs":
                ok(out);
                for (String id : a.getOrDefault("jobList", "").split(",")) {
                    Job job = jobs.get((int) num(id.trim()));
                    if (job == null) continue;
                    timeSteps(job);
                    if (job.step == 1 && !job.cancelled) {
                        job.carLat += (job.pickupLat() - job.carLat) / 4;
                        job.carLng += (job.pickupLng() - job.carLng) / 4;
                    }
                    out.append("<job>").append(el("taxi_ride_id", String.valueOf(job.id)))
                            .append(el("tripStatusUniformCode", String.valueOf(uniform(job))))
                            .append(el("detailTripStatusUniformCode", String.valueOf(detail(job))))
                            .append(el("dispatchedCar", job.step >= 1 && !job.cancelled ? String.valueOf(job.id % 97) : ""))
                            .append(el("carLatitude", job.step >= 1 ? String.valueOf(job.carLat) : ""))
                            .append(el("carLongitude", job.step >= 1 ? String.valueOf(job.carLng) : ""))
                            .append(el("bookingDateTime", TIME.format(new Date(job.created))))
                            .append(el("jobEndDateTime", job.endTime)).append("</job>");
                }
                return;
            case "RecallJobDetail": {
                Job job = jobs.get((int) num(a.get("taxi_ride_id")));
                if (job == null) {
                    fail(out, 1, 3, "no such job");
                    return;
                }
                ok(out);
                el(out, "taxi_company_id", setting("company"));
                el(out, "taxi_ride_id", String.valueOf(job.id));
                for (Map.Entry<String, String> e : job.booking.entrySet())
                    if (!e.getKey().equals("taxi_company_id") && !e.getKey().equals("taxi_ride_id"))
                        el(out, e.getKey(), e.getValue());
                el(out, "tripStatus", String.valueOf(uniform(job)));
                return;
            }
            case "CancelJob": {
                Job job = jobs.get((int) num(a.get("taxi_ride_id")));
                if (job == null || job.cancelled || job.step >= 3) {
                    fail(out, 1, 3, job == null ? "no such job" : "job can no longer be cancelled");
                    return;
                }
                job.cancelled = true;
                ok(out);
                return;
            }
            case "SendDriverMessage": {
                Job job = jobs.get((int) num(a.get("destination")));
                if (job == null || job.cancelled || job.step < 1 || job.step >= 4
                        || a.getOrDefault("message", "").trim().isEmpty()) {
                    fail(out, 1, 3, "no driver to message");
                    return;
                }
                job.messages.add(a.get("message"));
                ok(out);
                return;
            }
            case "Tokenization":
                tokenization(a, out);
                return;
            case "TokenPayment": {
                Map<String, String> card = cards.get(a.getOrDefault("token", ""));
                double amount = num(a.get("amount"));
                Job job = jobs.get((int) num(a.get("jobID")));
                if (card == null) declined(out, 19, "no such card");
                else if (job == null) declined(out, 0, "invalid trip");
                else if (job.paid) declined(out, 12, "duplicate payment");
                else if (amount <= 0) declined(out, 29, "invalid amount");
                else if (amount > num(setting("card.limit"))) declined(out, 30, "not authorized");
                else {
                    job.paid = true;
                    ok(out);
                    el(out, "authorizationCode", String.format("A%05d", random.nextInt(100000)));
                    el(out, "emailSent", "false");
                }
                return;
            }
            case "AccountPayment": {
                String state = accounts().get(a.getOrDefault("accountCode", ""));
                Job job = jobs.get((int) num(a.get("taxi_ride_id")));
                if (state == null) fail(out, 1, 23, "invalid account");
                else if ("inactive".equals(state)) fail(out, 1, 48, "account disabled");
                else if ("cash".equals(state)) fail(out, 1, 40, "cash account");
                else if (job == null) fail(out, 1, 8, "invalid trip");
                else if (num(a.get("totalAmount")) <= 0) fail(out, 1, 9, "invalid amount");
                else if (job.paid) fail(out, 1, 38, "duplicate payment");
                else {
                    job.paid = true;
                    ok(out);
                }
                return;
            }
            case "ValidateAccount": {
                String state = accounts().get(a.getOrDefault("accountCode", ""));
                if ("active".equals(state)) ok(out);
                else fail(out, 1, state == null ? 23 : 36, state == null ? "invalid account" : "account inactive");
                return;
            }
            default:
                fail(out, 1, 99, "unknown method " + method);
        }
    }

    private void tokenization(Map<String, String> a, StringBuilder out) {
        String type = a.getOrDefault("reqType", "");
        String token = a.getOrDefault("token", "");
        if (type.equals("2") || type.equals("4")) {
            if (type.equals("4") && !cards.containsKey(token)) {
                declined(out, 19, "no such card");
                return;
            }
            String number = a.getOrDefault("cardNum", "");
            if (number.isEmpty() && type.equals("4"))
                number = cards.get(token).get("cardNum"); // an edit that sends no number keeps the one held
            if (!luhn(number) || !a.getOrDefault("expiryDate", "").matches("(0[1-9]|1[0-2])/?[0-9]{2}")) {
                declined(out, 29, "card invalid");
                return;
            }
            if (type.equals("2"))
                token = "TK" + (nextToken++) + number.substring(number.length() - 4);
            Map<String, String> card = new HashMap<>(a);
            card.put("cardNum", number);
            cards.put(token, card);
            ok(out);
            el(out, "token", token);
            el(out, "responseMsg", "approved");
        } else if (type.equals("3") && cards.remove(token) != null) {
            ok(out);
            el(out, "responseMsg", "deleted");
        } else {
            declined(out, 19, "no such card");
        }
    }

    private void timeSteps(Job job) {
        long step = (long) num(setting("job.stepSeconds"));
        if (step <= 0 || job.cancelled) return;
        long due = (System.currentTimeMillis() - job.created) / (step * 1000);
        while (job.step < Math.min(due, 4)) advance(job.id);
    }

    private static int uniform(Job job) {
        if (job.cancelled) return 5;
        return new int[]{1, 3, 4, 5, 5}[Math.min(job.step, 4)];
    }

    private static int detail(Job job) {
        if (job.cancelled) return 3;
        return job.step == 3 ? 1 : job.step >= 4 ? 2 : 0;
    }

    private boolean company(Map<String, String> a, StringBuilder out) {
        if (setting("company").equals(a.get("taxi_company_id"))) return true;
        fail(out, 1, 4, "invalid company id");
        return false;
    }

    private boolean inArea(double lat, double lng) {
        return km(lat, lng, num(setting("area.latitude")), num(setting("area.longitude"))) <= num(setting("area.radiusKm"));
    }

    private Map<String, String> accounts() {
        Map<String, String> map = new HashMap<>();
        for (String[] acc : list("accounts")) map.put(acc[0], acc[1]);
        return map;
    }

    private List<String[]> list(String key) {
        List<String[]> rows = new ArrayList<>();
        for (String row : setting(key).split(";"))
            rows.add(row.split(":"));
        return rows;
    }

    static boolean luhn(String number) {
        if (!number.matches("[0-9]{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    public static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static void ok(StringBuilder out) {
        out.append(el("request_status", "0")).append(el("error_string", "")).append(el("error_code", "0"));
    }

    private static void fail(StringBuilder out, int status, int code, String message) {
        out.append(el("request_status", String.valueOf(status))).append(el("error_string", message))
                .append(el("error_code", String.valueOf(code)));
    }

    private static void declined(StringBuilder out, int responseCode, String message) {
        fail(out, 1, 0, message);
        el(out, "responseCode", String.valueOf(responseCode));
        el(out, "responseMsg", message);
    }

    private static void el(StringBuilder out, String name, String value) {
        out.append(el(name, value));
    }

    private static String el(String name, String value) {
        return "<" + name + ">" + esc(value == null ? "" : value) + "</" + name + ">";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Element child(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element) return (Element) n;
        return null;
    }
}
