/*
 * stubs/api-server: a small working replacement of the registrar's HTTP API, which is not
 * available to this project. It answers every call the app makes (paths of utils/ApiPaths under
 * the base address, form fields named data[...], replies {"errors":[...],"data":{...}}), working
 * on state in memory seeded from seed.json. Card and PayPal payments go to a billing stand-in that
 * declines them unless a test sets another (setBilling). Listens on 127.0.0.1 only.
 *
 * In-process: new ApiServer(0).start(), then getPort(). Alone: java apiserver.ApiServer 8080
 * (with org.json and jncryptor on the class path) runs until killed.
 */
package apiserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

public class ApiServer implements HttpHandler {
    private final HttpServer server;
    private final Store store = new Store();
    private volatile Billing billing = new DeclinedBilling();

    /** Port 0 takes a free port. */
    public ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
    }

    public void start() {
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void setBilling(Billing billing) {
        this.billing = billing;
    }

    /** How many support tickets support/enquiry has stored. */
    public int getTicketCount() {
        return store.tickets;
    }

    /** Requests are handled one at a time on the server's own thread, so the Store needs no locks. */
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> params = new HashMap<>();
        Charset charset = StandardCharsets.UTF_8;
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().contains("charset=")) {
            charset = Charset.forName(type.substring(type.toLowerCase().indexOf("charset=") + 8).split(";")[0].trim());
        }
        readForm(exchange.getRequestURI().getRawQuery(), charset, params);
        readForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1), charset, params);

        Call call = new Call(store, params, billing);
        int status = 200;
        JSONObject data;
        try {
            data = call.run(path);
            if (data == null) {
                status = 404;
                call.error("Unknown API call " + path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            call.error("Internal error: " + e);
            data = null;
        }
        JSONObject reply = new JSONObject();
        try {
            reply.put("errors", call.errors);
            reply.put("data", data == null || call.errors.length() > 0 ? new JSONObject() : data);
        } catch (Exception e) {
            throw new IOException(e);
        }

        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** a=1&b=2 into the map; a name without "=" has the value "". */
    static void readForm(String form, Charset charset, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), charset);
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), charset));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(Integer.parseInt(args[0]));
        server.start();
        System.out.println("api-server listening on http://127.0.0.1:" + server.getPort() + "/");
    }
}
