// Stand-in for the course portal's API (its server can't be had here): a small HTTP server on
// 127.0.0.1 that answers Api/checkOrgFaculty and Api/studentLogin (a login as a POST form, a
// forgotten password as a GET) from a data file of organisations and students (portal-data.txt).
// Run: java stubs/portal/PortalServer.java PORT stubs/portal/portal-data.txt
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

/**
 * Reads the data file once at start-up, splitting each line on "|", where the first field picks an
 * organisation or a student record and lines of any other kind are skipped. Every request is
 * parsed from the form body or the query string, and every reply is sent with HTTP 200 as JSON.
 * The outcome travels only in the body's "status" field. Organisations match on the full or short
 * name, ignoring case. Students match on the exact user id or the email ignoring case. Each login
 * returns a new random UUID token, and no session is kept.
 */
public class PortalServer {
    record Organisation(String name, String shortName, String orgAuth, String logo, String token) {}

    record Student(String orgAuth, String userId, String email, String password, String portalUrl) {}

    private final List<Organisation> organisations = new ArrayList<>();
    private final List<Student> students = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Portal stand-in on http://127.0.0.1:" + args[0] + "/Api/");
    }

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port, Path data) throws IOException {
        PortalServer portal = new PortalServer();
        for (String line : Files.readAllLines(data)) {
            String[] f = line.split("\\|");
            if (f[0].equals("organisation")) {
                portal.organisations.add(new Organisation(f[1], f[2], f[3], f[4], f[5]));
            } else if (f[0].equals("student")) {
                portal.students.add(new Student(f[1], f[2], f[3], f[4], f[5]));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/Api/checkOrgFaculty", exchange -> answer(exchange, portal::checkOrgFaculty));
        server.createContext("/Api/studentLogin", exchange -> answer(exchange,
                "POST".equals(exchange.getRequestMethod()) ? portal::studentLogin : portal::forgotPassword));
        server.start();
        return server;
    }

    Map<String, Object> checkOrgFaculty(Map<String, String> query) {
        String name = query.getOrDefault("orgName", "").trim();
        for (Organisation o : organisations) {
            if (o.name().equalsIgnoreCase(name) || o.shortName().equalsIgnoreCase(name)) {
                return Map.of("status", 200, "message", "Organisation found", "img", o.logo(),
                        "orgAuth", o.orgAuth(), "orgName", o.name(), "orgShort", o.shortName(), "token", o.token());
            }
        }
        return Map.of("status", 404, "message", "No organisation is registered as " + name);
    }

    /** A forgotten password for uniqueId (a user id or email). */
    Map<String, Object> forgotPassword(Map<String, String> query) {
        String uniqueId = query.getOrDefault("uniqueId", "");
        for (Student s : students) {
            if (s.userId().equals(uniqueId) || s.email().equalsIgnoreCase(uniqueId)) {
                return Map.of("status", 200, "msg", "A password reset link has been sent to " + s.email());
            }
        }
        return Map.of("status", 404, "msg", "No student is registered as " + uniqueId);
    }

    /** A login with email, password and auth from a POST form. */
    Map<String, Object> studentLogin(Map<String, String> query) {
        String id = query.getOrDefault("email", "");
        for (Student s : students) {
            if (s.orgAuth().equals(query.get("auth")) && (s.userId().equals(id) || s.email().equalsIgnoreCase(id))
                    && s.password().equals(query.get("password"))) {
                return Map.of("status", 200, "msg", "Login successful", "url", s.portalUrl(),
                        "token", UUID.randomUUID().toString(),
                        "tokenData", Map.of("facultyAuth", "", "orgAuth", s.orgAuth()));
            }
        }
        return Map.of("status", 401, "msg", "Invalid user id or password");
    }

    private static void answer(HttpExchange exchange, Function<Map<String, String>, Map<String, Object>> handler)
            throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = "POST".equals(exchange.getRequestMethod())
                ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                : exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        byte[] body = json(handler.apply(query)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @SuppressWarnings("unchecked")
    private static String json(Object value) {
        if (value instanceof Map) {
            List<String> fields = new ArrayList<>();
            ((Map<String, Object>) value).forEach((k, v) -> fields.add(json(k) + ":" + json(v)));
            return "{" + String.join(",", fields) + "}";
        }
        if (value instanceof Number) {
            return value.toString();
        }
        return "\"" + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
