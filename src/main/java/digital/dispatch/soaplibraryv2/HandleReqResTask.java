/*
 * The work is split across threads. doInBackground builds the body with envelope, posts it, and
 * turns the reply into a SoapObject tree with parse and toSoap, returning null on any failure.
 * onPostExecute then runs on the main thread, mapping null to onError and anything else to
 * onResponseReady. Each instance holds one listener and, as an AsyncTask, runs only once.
 */
package digital.dispatch.soaplibraryv2;

import android.os.AsyncTask;

import digital.dispatch.soaplibraryv2.requests.Request;
import digital.dispatch.soaplibraryv2.serialization.SoapObject;
import digital.dispatch.soaplibraryv2.utils.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Sends one SOAP 1.1 call and parses its reply. Executed with the method, the request type, the
 * argument list, the namespace and the service url: the body holds the method element, the
 * request element inside it and one element per argument. The reply's result element (the first
 * child of the method's response element) goes to the listener wrapped in a SoapTypeWrapper; a
 * transport failure, a fault or an unreadable reply calls onError.
 */
public class HandleReqResTask extends AsyncTask<Object, Void, SoapObject> {

    private static final String TAG = "Soap-HandleReqRes";
    private static final String ENVELOPE_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    public interface ICustomResponseListener {
        void onResponseReady(Object response);

        void onError();
    }

    private final ICustomResponseListener listener;

    public HandleReqResTask(ICustomResponseListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected SoapObject doInBackground(Object... params) {
        // The parameters are positional and must come in exactly this order. The casts sit before
        // the try, so a wrong type throws out of the task instead of reaching onError.
        MethodEnum method = (MethodEnum) params[0];
        RequestEnum request = (RequestEnum) params[1];
        ArrayList<DataParam> args = (ArrayList<DataParam>) params[2];
        String ns = (String) params[3];
        String url = (String) params[4];
        try {
            byte[] body = envelope(method, request, args, ns).getBytes("UTF-8");
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(Request.TIMEOUT_MS);
            conn.setReadTimeout(Request.TIMEOUT_MS);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            // The header joins the namespace and the method's string form with nothing between
            // them, so any separator the service expects has to be part of the namespace.
            conn.setRequestProperty("SOAPAction", ns + method);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            // Any status other than 200 ends the call as an error. SOAP 1.1 services send faults
            // with status 500, so those land here rather than at the Fault check in parse.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Logger.e(TAG, method + ": HTTP " + conn.getResponseCode());
                return null;
            }
            try (InputStream in = conn.getInputStream()) {
                return parse(in);
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            Logger.e(TAG, method + ": " + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(SoapObject result) {
        if (result == null)
            listener.onError();
        else
            listener.onResponseReady(new SoapTypeWrapper(result));
    }

    /**
     * Argument elements are written without a prefix, which puts them in no namespace, while the
     * method and request elements use the m prefix.
     */
    static String envelope(MethodEnum method, RequestEnum request, ArrayList<DataParam> args, String ns) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<soap:Envelope xmlns:soap=\"").append(ENVELOPE_NS).append("\"><soap:Body>")
                .append("<m:").append(method).append(" xmlns:m=\"").append(escape(ns)).append("\">")
                .append("<m:").append(request).append('>');
        // Names go in raw; only values and the namespace are escaped. An argument with value 12&3
        // and name phonenum becomes phonenum text 12&amp;3 inside the request element. A null
        // value throws inside escape, and doInBackground turns that into onError.
        for (DataParam p : args)
            sb.append('<').append(p.name).append('>').append(escape(p.value)).append("</").append(p.name).append('>');
        return sb.append("</m:").append(request).append("></m:").append(method).append('>')
                .append("</soap:Body></soap:Envelope>").toString();
    }

    private static String escape(String s) {
        // The ampersand is replaced first so that the ampersands of the entities added after it
        // are not escaped a second time.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static SoapObject parse(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document doc = factory.newDocumentBuilder().parse(in);
        // The envelope's first child element is taken as the body, and the body's first child
        // element as the method's response. firstChild skips the whitespace text and comments
        // between them.
        Element body = firstChild(doc.getDocumentElement());
        Element methodResponse = body == null ? null : firstChild(body);
        if (methodResponse == null || "Fault".equals(methodResponse.getLocalName()))
            return null;
        Element result = firstChild(methodResponse);
        // A response element with no child element still counts as success and yields an empty
        // SoapObject named after the response.
        return result == null ? new SoapObject(methodResponse.getLocalName()) : toSoap(result);
    }

    private static SoapObject toSoap(Element element) {
        SoapObject soap = new SoapObject(element.getLocalName());
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                Element child = (Element) n;
                // An element with child elements becomes a nested SoapObject. A leaf becomes its
                // text content, so attributes are dropped and an empty leaf gives an empty string.
                soap.addProperty(child.getLocalName(),
                        firstChild(child) != null ? toSoap(child) : child.getTextContent());
            }
        }
        return soap;
    }

    private static Element firstChild(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element)
                return (Element) n;
        return null;
    }
}
