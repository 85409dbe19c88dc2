/*
 * Stand-in for the chit fund's sign-up server, which can't be had here: a small working
 * replacement on the JDK's HttpServer, bound to this machine's loopback address. It serves
 * POST <BASE_PATH>signup.htm, the request that ApiService.SignupRequest sends, reads name, mobile
 * and password from its JSON body, keeps each sign-up, and answers with what it received.
 * SignUpActivityTest starts it; README tells how to run it alone and point the app at it.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SignupServer {
    public static final String BASE_PATH = "/cfms/api/";

    /** Each sign-up received, as name, mobile and password. */
    public final List<JsonObject> signups = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    /** Starts on the given loopback port; 0 takes a free one. */
    public SignupServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(BASE_PATH + "signup.htm", this::signup);
        server.start();
    }

    /** The value for the app's SERVER_API_URL setting. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + BASE_PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void signup(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "{\"error\":\"POST only\"}");
            return;
        }
        JsonElement body = JsonParser.parseReader(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        if (!body.isJsonObject()) {
            answer(exchange, 400, "{\"error\":\"a JSON object is expected\"}");
            return;
        }
        JsonObject signup = new JsonObject();
        for (String key : new String[]{"name", "mobile", "password"}) {
            signup.add(key, body.getAsJsonObject().get(key));
        }
        signups.add(signup);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", signups.size());
        reply.add("name", signup.get("name"));
        reply.add("mobile", signup.get("mobile"));
        answer(exchange, 200, reply.toString());
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        SignupServer server = new SignupServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Sign-up server at " + server.url());
    }
}
