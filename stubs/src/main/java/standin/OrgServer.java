/*
 * Stand-in for the org's server, which can't be had here: a small REST server on loopback
 * (127.0.0.1) that keeps what the app sends and answers from it. It serves the token endpoint
 * (/services/oauth2/token: password grant of the sign-in stand-in, refresh_token grant), the
 * identity URL (/id/<orgId>/<userId>), the data API (/services/data/vXX.X/...: sobjects
 * GET/POST/PATCH/DELETE, describe, SOQL query with simple USING SCOPE/WHERE/ORDER BY/LIMIT, format(Field) and related
 * records' fields (Owner.Name), composite and
 * composite batch, composite/sobjects collection create (a Contact without a LastName refused), and connect/batch) and the org's settings under connect (connect/organization from the stored
 * Organization record, connect/s1-settings from the stored
 * S1Settings record, connect/gates and connect/communities/<id>/gates from the stored Gate
 * records, one gate a record, keyed by its Name, and connect/communities from the stored Network records,
 * whose sites answer the same endpoints under their path prefix); the app's AILTN events posted to connect/proxy/ailtn
 * (a JSON array, gzipped when Content-Encoding says so) are kept as AiltnEvent records; the
 * Chatter REST API under chatter/ is ChatterApi's; the older mobile API (/mobile/direct/23.0/,
 * with the access token as the sid cookie) is MobileApi's.
 * Records are kept in memory, and in a JSON file when system property "app.orgServer.dataFile"
 * names one; a new org starts from the resource org-data.json beside this class, where there is
 * one. Its address is OrgServerSetting.url(). The files' endpoints are FilesApi's, the agent's
 * conversation and the feedback on its sessions (/einstein/ai-agent/v1/sessions/) AgentApi's, the
 * analytics collections (analytics/collections) AnalyticsApi's. The same endpoints are also served over TLS
 * (secureUrl(), on a port of its own, with a key and certificate for 127.0.0.1 that the JDK's keytool makes once a
 * process), where the org names its images' addresses, as a real org serves them over HTTPS; the host trusts the
 * certificate (certificate()) as a device trusts its org's.
 */
package standin;

import com.salesforce.androidsdk.config.OrgServerSetting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class OrgServer {

    public static final String DATA_FILE_PROPERTY = "app.orgServer.dataFile";
    public static final String ORG_ID = "00D000000000001AAA";
    /** The org's own data (its mobile settings), in the data file's form, beside this class. */
    public static final String ORG_DATA = "org-data.json";

    private static OrgServer running;
    /** The TLS key and certificate for 127.0.0.1, made once a process; its password. */
    private static KeyStore tlsKey;
    private static char[] tlsPassword;

    private final ServerSocket server;
    /** The same server over TLS. */
    private final ServerSocket secure;
    private final String secureUrl;
    /** The connections it holds open (kept alive), which a stopped server closes. */
    private final List<Socket> connections = Collections.synchronizedList(new ArrayList<>());
    private final String baseUrl;
    private final File dataFile;
    private final SecureRandom random = new SecureRandom();
    /** type -> id -> record */
    private final Map<String, Map<String, JSONObject>> records = new LinkedHashMap<>();
    /** access token -> user id */
    private final Map<String, String> accessTokens = new HashMap<>();
    /** refresh token -> user id */
    private final Map<String, String> refreshTokens = new HashMap<>();
    private long idCounter;
    /** The user of the request being answered (requests are answered one at a time). */
    String requestUser;
    /** The Chatter REST API's part of the server. */
    private final ChatterApi chatter = new ChatterApi(this);
    /** The older mobile API's part of the server. */
    private final MobileApi mobile = new MobileApi(this);

    private OrgServer(int port, File dataFile) throws IOException {
        this.dataFile = dataFile;
        load();
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        secure = tls().getServerSocketFactory().createServerSocket(0, 50, InetAddress.getLoopbackAddress());
        for (ServerSocket listening : new ServerSocket[] {server, secure}) {
            Thread accept = new Thread(() -> serve(listening), "org-server");
            accept.setDaemon(true);
            accept.start();
        }
        baseUrl = "http://127.0.0.1:" + server.getLocalPort();
        secureUrl = "https://127.0.0.1:" + secure.getLocalPort();
    }

    /** The server's TLS context, with its key. */
    private static SSLContext tls() throws IOException {
        try {
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(tlsKey(), tlsPassword);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The TLS key and its certificate for 127.0.0.1, which the JDK's keytool makes at the first start of the process. */
    private static synchronized KeyStore tlsKey() throws IOException, GeneralSecurityException {
        if (tlsKey == null) {
            File store = File.createTempFile("org-server", ".p12");
            store.delete();
            store.deleteOnExit();
            char[] password = Long.toString(new SecureRandom().nextLong() & Long.MAX_VALUE, 36).toCharArray();
            Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-alias", "org", "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                    "-validity", "7", "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", new String(password))
                    .redirectErrorStream(true).start();
            String said = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            try {
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool: " + said);
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            KeyStore key = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(store.toPath())) {
                key.load(in, password);
            }
            tlsKey = key;
            tlsPassword = password;
        }
        return tlsKey;
    }

    /** The certificate that the server shows over TLS, for the host to trust. */
    public static Certificate certificate() throws IOException {
        try {
            return tlsKey().getCertificate("org");
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Starts the server at the port of OrgServerSetting.url() (once); returns it. */
    public static synchronized OrgServer start() throws IOException {
        if (running == null) {
            URI uri = URI.create(OrgServerSetting.url());
            if (!"127.0.0.1".equals(uri.getHost()) && !"localhost".equals(uri.getHost())) {
                throw new IOException("The org's server stand-in only runs on loopback");
            }
            String file = System.getProperty(DATA_FILE_PROPERTY);
            running = new OrgServer(uri.getPort(), file == null ? null : new File(file));
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            try {
                running.server.close();
                running.secure.close();
                for (Socket connection : running.connections.toArray(new Socket[0])) {
                    connection.close();
                }
            } catch (IOException ignored) {
                // closed already
            }
            running = null;
        }
    }

    /** The stored records of a type (what the app sent), for a run or a test to read. */
    public synchronized List<JSONObject> records(String type) {
        return new ArrayList<>(table(type).values());
    }

    String requestUser() {
        return requestUser;
    }

    /**
     * Ends every session, as a real org's session timeout or an admin's revoke does: the access
     * tokens issued so far are refused (401 INVALID_SESSION_ID), and the refresh tokens still get
     * new ones at the token endpoint.
     */
    public synchronized void endSessions() {
        // Issued access tokens are refused only after this call, unlike a real org, where they
        // also lapse on their own once the session timeout passes.
        accessTokens.clear();
    }

    public String url() {
        return baseUrl;
    }

    public String secureUrl() {
        return secureUrl;
    }

    // ---- requests ----

    /** Answers each connection's requests, one request at a time (HTTP/1.1, kept alive). */
    private void serve(ServerSocket listening) {
        while (!listening.isClosed()) {
            try {
                Socket socket = listening.accept();
                connections.add(socket);
                if (listening.isClosed()) {
                    // stopped as this connection came in, after stop() closed the ones it held
                    socket.close();
                    return;
                }
                Thread connection = new Thread(() -> {
                    try (Socket s = socket) {
                        InputStream in = new BufferedInputStream(s.getInputStream());
                        while (handle(in, s.getOutputStream())) {
                            // next request on the same connection
                        }
                    } catch (IOException ignored) {
                        // the client went away
                    } finally {
                        connections.remove(socket);
                    }
                }, "org-server-connection");
                connection.setDaemon(true);
                connection.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads one request and answers it; false at the end of the connection. */
    private boolean handle(InputStream request, OutputStream response) throws IOException {
        String requestLine = readLine(request);
        if (requestLine == null || requestLine.isEmpty()) {
            return false;
        }
        Map<String, String> headers = new HashMap<>();
        for (String line = readLine(request); line != null && !line.isEmpty(); line = readLine(request)) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        String[] parts = requestLine.split(" ");
        if (parts.length < 2) {
            return false;
        }
        int status;
        String body;
        byte[] data = null;
        try {
            // Repeated slashes read as one, as web servers read them
            String target = parts[1];
            String path = outsideSite(target.replaceFirst("\\?.*", "").replaceAll("/{2,}", "/"));
            String rawQuery = target.contains("?") ? target.substring(target.indexOf('?') + 1) : null;
            String method = parts[0].toUpperCase(Locale.ROOT);
            InputStream in = new ByteArrayInputStream(readRequestBody(request, headers));
            if ("gzip".equalsIgnoreCase(headers.get("content-encoding"))) {
                in = new GZIPInputStream(in);
            }
            String input = readBody(in);
            if (path.equals("/services/oauth2/token") && method.equals("POST")) {
                Answer answer = token(parseForm(input));
                status = answer.status;
                body = answer.body;
            } else {
                String userId = userOf(headers.get("authorization"), headers.get("cookie"));
                if (userId == null) {
                    status = 401;
                    body = "[{\"message\":\"Session expired or invalid\",\"errorCode\":\"INVALID_SESSION_ID\"}]";
                } else if (path.startsWith("/id/")) {
                    Answer answer = identity(path);
                    status = answer.status;
                    body = answer.body;
                } else if (path.startsWith(MobileApi.PATH)) {
                    Answer answer = mobile(userId, method, path.substring(MobileApi.PATH.length()), rawQuery, input);
                    status = answer.status;
                    body = answer.body;
                    data = answer.data;
                } else if (path.startsWith(AgentApi.SESSIONS)) {
                    requestUser = userId;
                    Answer answer = AgentApi.feedback(this, method, path.substring(AgentApi.SESSIONS.length()).split("/"), input);
                    status = answer.status;
                    body = answer.body;
                } else if (path.equals("/services/network/speedTest")) {
                    // The bandwidth test: a GET answers the s bytes it asks for, a POST how many it sent
                    status = 200;
                    body = method.equals("GET") ? null : new JSONObject().put("bytes", input.length()).toString();
                    data = method.equals("GET") ? new byte[Integer.parseInt(queryParam(rawQuery, "s"))] : null;
                } else if (path.startsWith("/services/data")) {
                    requestUser = userId;
                    Answer answer = data(method, path, rawQuery, input);
                    status = answer.status;
                    body = answer.body;
                    data = answer.data;
                } else {
                    status = 404;
                    body = error("NOT_FOUND", "The requested resource does not exist");
                }
            }
        } catch (JSONException | IllegalArgumentException e) {
            status = 400;
            body = error("JSON_PARSER_ERROR", String.valueOf(e.getMessage()));
        }
        byte[] out = data != null ? data : body == null || status == 204 ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + status + " " + (status < 400 ? "OK" : "Error") + "\r\n"
                + "Content-Type: application/json;charset=UTF-8\r\n"
                + (status == 204 ? "" : "Content-Length: " + out.length + "\r\n") + "\r\n";
        response.write(head.getBytes(StandardCharsets.ISO_8859_1));
        response.write(out);
        response.flush();
        return true;
    }

    /**
     * The path as the org answers it: a community's site (connect/communities' siteUrl) serves the
     * org's endpoints under the path prefix of its stored Network record.
     */
    private synchronized String outsideSite(String path) {
        for (JSONObject network : table("Network").values()) {
            String prefix = "/" + network.optString("UrlPathPrefix");
            if (prefix.length() > 1 && path.startsWith(prefix + "/")) {
                return path.substring(prefix.length());
            }
        }
        return path;
    }

    /** One line of the request's head, without its CRLF; null at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        return c == -1 && line.size() == 0 ? null : line.toString(StandardCharsets.ISO_8859_1.name());
    }

    /** The request's body, by its Content-Length or in chunks. */
    private static byte[] readRequestBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            for (int size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); size > 0;
                    size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                body.write(in.readNBytes(size));
                readLine(in);
            }
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                // trailers
            }
        } else if (headers.containsKey("content-length")) {
            body.write(in.readNBytes(Integer.parseInt(headers.get("content-length"))));
        }
        return body.toByteArray();
    }

    static final class Answer {
        final int status;
        final String body;
        /** A binary body (an image), sent as it is; null for a text body. */
        final byte[] data;

        Answer(int status, String body) {
            this(status, body, null);
        }

        Answer(int status, String body, byte[] data) {
            this.status = status;
            this.body = body;
            this.data = data;
        }
    }

    static String error(String code, String message) {
        JSONArray array = new JSONArray();
        JSONObject item = new JSONObject();
        try {
            item.put("errorCode", code);
            item.put("message", message);
        } catch (JSONException ignored) {
            // plain strings
        }
        array.put(item);
        return array.toString();
    }

    // ---- tokens and identity ----

    private synchronized Answer token(Map<String, String> form) throws JSONException {
        String grant = form.get("grant_type");
        String userId;
        String refresh;
        // Any non-empty username signs in here, and the password, client id and client secret are
        // ignored, unlike a real org, which refuses the password grant unless the username, the
        // password and the connected app's credentials all match.
        if ("password".equals(grant)) {
            String username = form.get("username");
            if (username == null || username.isEmpty()) {
                return new Answer(400, "{\"error\":\"invalid_grant\",\"error_description\":\"authentication failure\"}");
            }
            userId = userIdOf(username);
            refresh = newToken();
            refreshTokens.put(refresh, userId);
        } else if ("refresh_token".equals(grant)) {
            refresh = form.get("refresh_token");
            userId = refresh == null ? null : refreshTokens.get(refresh);
            if (userId == null) {
                return new Answer(400, "{\"error\":\"invalid_grant\",\"error_description\":\"expired access/refresh token\"}");
            }
            refresh = null;
        } else {
            return new Answer(400, "{\"error\":\"unsupported_grant_type\"}");
        }
        String access = newToken();
        accessTokens.put(access, userId);
        save();
        JSONObject json = new JSONObject();
        json.put("access_token", access);
        if (refresh != null) {
            json.put("refresh_token", refresh);
        }
        json.put("instance_url", baseUrl);
        json.put("id", baseUrl + "/id/" + ORG_ID + "/" + userId);
        json.put("token_type", "Bearer");
        json.put("issued_at", String.valueOf(System.currentTimeMillis()));
        return new Answer(200, json.toString());
    }

    /** The user id of a username; the User record is made on first sign-in. */
    private String userIdOf(String username) throws JSONException {
        for (JSONObject user : table("User").values()) {
            if (username.equals(user.optString("Username"))) {
                return user.getString("Id");
            }
        }
        JSONObject user = new JSONObject();
        user.put("Username", username);
        String local = username.contains("@") ? username.substring(0, username.indexOf('@')) : username;
        user.put("Name", local);
        user.put("FirstName", "");
        user.put("LastName", local);
        user.put("Email", username.contains("@") ? username : null);
        return insert("User", user);
    }

    /** The user of a request's access token: its bearer token, or the older mobile API's sid cookie. */
    private synchronized String userOf(String authorization, String cookie) {
        Matcher sid = SID_COOKIE.matcher(cookie == null ? "" : cookie);
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return sid.find() ? accessTokens.get(sid.group(1)) : null;
        }
        return accessTokens.get(authorization.substring("Bearer ".length()).trim());
    }

    private static final Pattern SID_COOKIE = Pattern.compile("(?:^|;)\\s*sid=([^;]+)");

    /** The older mobile API's answer (MobileApi), for the request's user. */
    private synchronized Answer mobile(String userId, String method, String resource, String rawQuery, String input)
            throws JSONException {
        requestUser = userId;
        return mobile.answer(method, resource, rawQuery, input);
    }

    private synchronized Answer identity(String path) throws JSONException {
        String[] parts = path.split("/");
        if (parts.length < 4) {
            return new Answer(404, error("NOT_FOUND", "Bad id"));
        }
        JSONObject user = table("User").get(parts[3]);
        if (user == null) {
            return new Answer(404, error("NOT_FOUND", "No such user"));
        }
        JSONObject json = new JSONObject();
        json.put("id", baseUrl + path);
        json.put("organization_id", ORG_ID);
        json.put("user_id", user.getString("Id"));
        json.put("username", user.optString("Username"));
        json.put("display_name", user.optString("Name"));
        json.put("first_name", user.optString("FirstName"));
        json.put("last_name", user.optString("LastName"));
        json.put("email", user.optString("Email"));
        JSONObject urls = new JSONObject();
        urls.put("rest", baseUrl + "/services/data/v{version}/");
        urls.put("sobjects", baseUrl + "/services/data/v{version}/sobjects/");
        urls.put("query", baseUrl + "/services/data/v{version}/query/");
        json.put("urls", urls);
        if (user.has("SmallPhotoUrl")) {
            json.put("photos", new JSONObject().put("picture", user.optString("FullPhotoUrl", null))
                    .put("thumbnail", user.getString("SmallPhotoUrl")));
        }
        if (user.has("MobilePolicyScreenLock")) {
            JSONObject policy = new JSONObject();
            policy.put("screen_lock", user.optBoolean("MobilePolicyScreenLock"));
            policy.put("screen_lock_timeout", user.optInt("MobilePolicyScreenLockTimeout", -1));
            json.put("mobile_policy", policy);
        }
        return new Answer(200, json.toString());
    }

    // ---- data API ----

    private static final Pattern DATA_PATH = Pattern.compile("^/services/data(?:/(v\\d+\\.\\d+)(/.*)?)?/?$");

    private synchronized Answer data(String method, String path, String rawQuery, String input)
            throws JSONException {
        Matcher m = DATA_PATH.matcher(path);
        if (!m.matches()) {
            return new Answer(404, error("NOT_FOUND", "The requested resource does not exist"));
        }
        String version = m.group(1);
        String rest = m.group(2) == null ? "" : m.group(2).replaceAll("/$", "");
        if (version == null) {
            // Only version 62.0 is listed here, unlike a real org, which lists every API version
            // it supports, each with a label as well as a url and version.
            JSONArray versions = new JSONArray();
            JSONObject v = new JSONObject();
            v.put("version", "62.0");
            v.put("url", "/services/data/v62.0");
            versions.put(v);
            return new Answer(200, versions.toString());
        }
        String[] parts = rest.isEmpty() ? new String[0] : rest.substring(1).split("/");
        // The query and queryAll paths are answered alike here, unlike a real org, where queryAll
        // also returns deleted and archived records; deleted records are dropped from their table
        // here, so queryAll cannot find them.
        if (parts.length >= 1 && (parts[0].equals("query") || parts[0].equals("queryAll")) && method.equals("GET")) {
            String q = queryParam(rawQuery, "q");
            if (q == null) {
                return new Answer(400, error("MALFORMED_QUERY", "Missing q"));
            }
            return query(version, q);
        }
        if (parts.length >= 2 && (parts[0].equals("composite") || parts[0].equals("connect")) && parts[1].equals("batch")
                && method.equals("POST")) {
            return batch(version, new JSONObject(input));
        }
        if (parts.length == 1 && parts[0].equals("composite") && method.equals("POST")) {
            // Subrequests run with their URLs and bodies as sent, and allOrNone is not read,
            // unlike a real org, which substitutes @{referenceId.field} references from earlier
            // results and can roll back the whole request.
            return composite(new JSONObject(input));
        }
        if (parts.length == 2 && parts[0].equals("composite") && parts[1].equals("sobjects") && method.equals("POST")) {
            return create(new JSONObject(input).getJSONArray("records"));
        }
        Answer chatterAnswer = parts.length >= 1 && parts[0].equals("chatter") ? chatter.answer(method, parts, rawQuery, input) : null;
        if (chatterAnswer != null) {
            return chatterAnswer;
        }
        Answer files = FilesApi.answer(this, method, parts, rawQuery, input);
        if (files != null) {
            return files;
        }
        Answer notificationSettings = SettingsApi.notificationSettings(this, method, parts, input);
        if (notificationSettings != null) {
            return notificationSettings;
        }
        Answer notifications = SettingsApi.notifications(this, method, parts, rawQuery, input);
        if (notifications != null) {
            return notifications;
        }
        Answer agent = AgentApi.answer(this, method, parts, rawQuery, input);
        if (agent != null) {
            return agent;
        }
        if (parts.length == 3 && parts[0].equals("connect") && parts[1].equals("activity-timeline") && method.equals("GET")) {
            return RecordsApi.activityTimeline(this, parts[2], queryParam(rawQuery, "pastLimit"));
        }
        if (parts.length == 3 && parts[0].equals("connect") && parts[1].equals("briefcase") && parts[2].equals("priming-records")
                && method.equals("GET")) {
            return RecordsApi.primingRecords(this);
        }
        if (parts.length >= 2 && parts[0].equals("connect") && method.equals("GET")) {
            return connect(parts);
        }
        if (parts.length == 3 && parts[0].equals("connect") && parts[1].equals("proxy")
                && parts[2].equals("ailtn") && method.equals("POST")) {
            return ailtn(new JSONArray(input));
        }
        if (parts.length == 2 && parts[0].equals("search") && parts[1].equals("navigationSObjects") && method.equals("GET")) {
            return RecordsApi.searchNavigation(this);
        }
        if (parts.length == 2 && parts[0].equals("search") && parts[1].equals("mru") && method.equals("GET")) {
            return RecordsApi.mru(this, version, rawQuery);
        }
        if (parts.length == 2 && parts[0].equals("search") && parts[1].equals("suggestions") && method.equals("GET")) {
            return RecordsApi.suggestions(this, version, rawQuery);
        }
        if (parts.length == 1 && parts[0].equals("compactLayouts") && method.equals("GET")) {
            return RecordsApi.compactLayouts(this, queryParam(rawQuery, "q"));
        }
        if (parts.length == 2 && parts[0].equals("search") && parts[1].equals("layout") && method.equals("GET")) {
            return RecordsApi.searchLayouts(this, queryParam(rawQuery, "q"));
        }
        if (parts.length == 1 && parts[0].equals("search") && method.equals("GET")) {
            return RecordsApi.search(this, version, queryParam(rawQuery, "q"));
        }
        Answer favorites = FavoritesApi.answer(this, method, parts);
        if (favorites != null) {
            return favorites;
        }
        Answer collections = AnalyticsApi.answer(this, method, parts, rawQuery, input);
        if (collections != null) {
            return collections;
        }
        Answer ofRecords = RecordsApi.answer(this, method, parts, rawQuery, input);
        if (ofRecords != null) {
            return ofRecords;
        }
        if (parts.length >= 1 && parts[0].equals("sobjects")) {
            if (parts.length == 1 && method.equals("GET")) {
                JSONArray types = new JSONArray();
                // Only the types the server holds a table for are listed, including tables that a
                // lookup has created empty, unlike a real org's global describe, which lists every
                // object type in the org.
                for (String type : new ArrayList<>(records.keySet())) {
                    types.put(describe(type));
                }
                JSONObject json = new JSONObject();
                json.put("encoding", "UTF-8");
                json.put("sobjects", types);
                return new Answer(200, json.toString());
            }
            String type = parts[1];
            if (parts.length == 2) {
                if (method.equals("POST")) {
                    // A record of any type name is created here, and its fields are not checked,
                    // unlike a real org, which answers 404 for an unknown type and 400 for a field
                    // the type lacks.
                    String id = insert(type, new JSONObject(input));
                    save();
                    JSONObject json = new JSONObject();
                    json.put("id", id);
                    json.put("success", true);
                    json.put("errors", new JSONArray());
                    return new Answer(201, json.toString());
                }
                if (method.equals("GET")) {
                    JSONObject json = new JSONObject();
                    json.put("objectDescribe", describe(type));
                    JSONArray recent = new JSONArray();
                    // Every stored record of the type is listed as a recent item here, unlike a
                    // real org, which lists only the records the user recently viewed.
                    for (JSONObject record : table(type).values()) {
                        recent.put(withAttributes(version, type, record, null));
                    }
                    json.put("recentItems", recent);
                    return new Answer(200, json.toString());
                }
            }
            if (parts.length >= 3 && parts.length <= 4 && parts[2].equals("listviews") && method.equals("GET")
                    && (parts.length == 3 || parts[3].equals("recent"))) {
                return RecordsApi.listViews(this, version, type, parts.length == 4, rawQuery);
            }
            if (parts.length == 3 && parts[2].equals("describe") && method.equals("GET")) {
                return new Answer(200, describe(type).toString());
            }
            if (parts.length == 3) {
                String id = parts[2];
                JSONObject record = find(type, id);
                if (record == null) {
                    return new Answer(404, error("NOT_FOUND", "The requested resource does not exist"));
                }
                switch (method) {
                    case "GET":
                        return new Answer(200, withAttributes(version, type, record,
                                fieldsParam(queryParam(rawQuery, "fields"))).toString());
                    case "PATCH": {
                        JSONObject changes = new JSONObject(input);
                        Iterator<String> keys = changes.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            if (!key.equals("Id") && !key.equals("attributes")) {
                                // Any field name is stored here, even one the type has never had,
                                // unlike a real org, which refuses an unknown field with 400
                                // INVALID_FIELD.
                                record.put(key, changes.get(key));
                            }
                        }
                        record.put("LastModifiedDate", now());
                        save();
                        return new Answer(204, null);
                    }
                    case "DELETE":
                        // The record is removed from its table for good here, unlike a real org,
                        // which moves it to the recycle bin, where queryAll still finds it and it
                        // can be undeleted.
                        table(type).remove(record.getString("Id"));
                        save();
                        return new Answer(204, null);
                    default:
                        break;
                }
            }
        }
        return new Answer(404, error("NOT_FOUND", "The requested resource does not exist"));
    }

    /**
     * The org's settings (from the stored Organization record: its features, and the settings of
     * each user, who is the requesting one), its mobile settings and gates, from the stored
     * S1Settings and Gate records.
     */
    private Answer connect(String[] parts) throws JSONException {
        String resource = parts[parts.length - 1];
        boolean community = parts.length == 4 && parts[1].equals("communities");
        if (resource.equals("gates") && (parts.length == 2 || community)) {
            JSONObject gates = new JSONObject();
            for (JSONObject gate : table("Gate").values()) {
                JSONObject value = settingsOf(gate);
                value.put("hasErrors", false);
                gates.put(gate.getString("Name"), value);
            }
            JSONObject json = new JSONObject();
            json.put("gates", gates);
            return new Answer(200, json.toString());
        }
        if (resource.equals("communities") && parts.length == 2) {
            JSONArray communities = new JSONArray();
            for (JSONObject network : table("Network").values()) {
                JSONObject json = new JSONObject();
                json.put("id", network.getString("Id"));
                json.put("name", network.optString("Name"));
                json.put("status", network.optString("Status", "Live"));
                json.put("urlPathPrefix", network.optString("UrlPathPrefix"));
                json.put("siteUrl", OrgServerSetting.url() + "/" + network.optString("UrlPathPrefix"));
                communities.put(json);
            }
            return new Answer(200, new JSONObject().put("communities", communities).toString());
        }
        if (resource.equals("organization") && parts.length == 2) {
            for (JSONObject org : table("Organization").values()) {
                JSONObject json = new JSONObject();
                json.put("orgId", ORG_ID);
                json.put("userId", requestUser);
                json.put("name", org.optString("Name"));
                json.put("features", org.optJSONObject("features"));
                JSONObject userSettings = new JSONObject(org.optJSONObject("userSettings").toString());
                userSettings.put("userId", requestUser);
                json.put("userSettings", userSettings);
                return new Answer(200, json.toString());
            }
            return new Answer(404, error("NOT_FOUND", "The org has no settings"));
        }
        if (resource.equals("navigation-menu") && (parts.length == 2 || community)) {
            return new Answer(200, SettingsApi.navigationMenu(table("NavigationMenuItem").values()));
        }
        if (resource.equals("s1-settings") && parts.length == 2) {
            for (JSONObject settings : table("S1Settings").values()) {
                return new Answer(200, settingsOf(settings).toString());
            }
            return new Answer(404, error("NOT_FOUND", "The org has no mobile settings"));
        }
        return new Answer(404, error("NOT_FOUND", "The requested resource does not exist"));
    }

    /** Keeps each posted AILTN event (its code and data) as an AiltnEvent record. */
    private Answer ailtn(JSONArray events) throws JSONException {
        JSONArray ids = new JSONArray();
        for (int i = 0; i < events.length(); i++) {
            JSONObject event = events.getJSONObject(i);
            JSONObject record = new JSONObject();
            record.put("Code", event.optString("code"));
            record.put("Data", event.get("data"));
            ids.put(insert("AiltnEvent", record));
        }
        save();
        JSONObject json = new JSONObject();
        json.put("ids", ids);
        json.put("success", true);
        return new Answer(200, json.toString());
    }

    /** A settings record's values, without the fields that the server keeps for every record. */
    private static JSONObject settingsOf(JSONObject record) throws JSONException {
        JSONObject json = new JSONObject();
        Iterator<String> keys = record.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!key.equals("Id") && !key.equals("Name") && !key.equals("CreatedDate")
                    && !key.equals("LastModifiedDate")) {
                json.put(key, record.get(key));
            }
        }
        return json;
    }

    private Answer batch(String version, JSONObject body) throws JSONException {
        JSONArray requests = body.getJSONArray("batchRequests");
        JSONArray results = new JSONArray();
        boolean errors = false;
        for (int i = 0; i < requests.length(); i++) {
            JSONObject request = requests.getJSONObject(i);
            String url = request.getString("url");
            String subPath = url.startsWith("/services/data") ? url : "/services/data/" + url.replaceFirst("^/", "");
            String query = null;
            int q = subPath.indexOf('?');
            if (q >= 0) {
                query = subPath.substring(q + 1);
                subPath = subPath.substring(0, q);
            }
            Object input = request.opt("richInput");
            Answer answer = data(request.getString("method").toUpperCase(Locale.ROOT), subPath, query,
                    input == null ? "{}" : input.toString());
            errors |= answer.status >= 400;
            JSONObject result = new JSONObject();
            result.put("statusCode", answer.status);
            result.put("result", answer.body == null ? JSONObject.NULL
                    : (answer.body.startsWith("[") ? new JSONArray(answer.body) : new JSONObject(answer.body)));
            results.put(result);
        }
        JSONObject json = new JSONObject();
        json.put("hasErrors", errors);
        json.put("results", results);
        return new Answer(200, json.toString());
    }

    private Answer composite(JSONObject body) throws JSONException {
        JSONArray requests = body.getJSONArray("compositeRequest");
        JSONArray results = new JSONArray();
        for (int i = 0; i < requests.length(); i++) {
            JSONObject request = requests.getJSONObject(i);
            String url = request.getString("url");
            String query = null;
            int q = url.indexOf('?');
            if (q >= 0) {
                query = url.substring(q + 1);
                url = url.substring(0, q);
            }
            Object input = request.opt("body");
            Answer answer = data(request.getString("method").toUpperCase(Locale.ROOT), url, query,
                    input == null ? "{}" : input.toString());
            JSONObject result = new JSONObject();
            result.put("referenceId", request.optString("referenceId"));
            result.put("httpStatusCode", answer.status);
            result.put("httpHeaders", new JSONObject());
            result.put("body", answer.body == null ? JSONObject.NULL
                    : (answer.body.startsWith("[") ? new JSONArray(answer.body) : new JSONObject(answer.body)));
            results.put(result);
        }
        JSONObject json = new JSONObject();
        json.put("compositeResponse", results);
        return new Answer(200, json.toString());
    }

    /** Creates a collection of records, each of the type its attributes name; one result each, in order. */
    private Answer create(JSONArray records) throws JSONException {
        JSONArray results = new JSONArray();
        for (int i = 0; i < records.length(); i++) {
            JSONObject record = records.getJSONObject(i);
            String type = record.has("attributes") ? record.getJSONObject("attributes").optString("type", null) : null;
            JSONObject result = new JSONObject();
            JSONArray errors = new JSONArray();
            // Among required fields, only a Contact's LastName is checked here, unlike a real org,
            // which checks the required fields of every type and also reads allOrNone.
            if (type == null) {
                errors.put(new JSONObject().put("statusCode", "INVALID_TYPE").put("message", "No type given").put("fields", new JSONArray()));
            } else if (type.equals("Contact") && lastName(record).isEmpty()) {
                // A contact's last name is the one field the org requires of it
                errors.put(new JSONObject().put("statusCode", "REQUIRED_FIELD_MISSING")
                        .put("message", "Required fields are missing: [LastName]").put("fields", new JSONArray().put("LastName")));
            } else {
                result.put("id", insert(type, record));
            }
            result.put("success", errors.length() == 0);
            result.put("errors", errors);
            results.put(result);
        }
        save();
        return new Answer(200, results.toString());
    }

    /** The record's LastName (field names are case-blind), or "" where it has none. */
    private static String lastName(JSONObject record) {
        Iterator<String> keys = record.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (key.equalsIgnoreCase("LastName") && !record.isNull(key)) {
                return record.optString(key).trim();
            }
        }
        return "";
    }

    private JSONObject describe(String type) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", type);
        json.put("label", type);
        // Every type is reported queryable, createable, updateable and deletable here, unlike a
        // real org, which reports each type's own permissions for the user.
        json.put("queryable", true);
        json.put("createable", true);
        json.put("updateable", true);
        json.put("deletable", true);
        json.put("keyPrefix", keyPrefix(type));
        // The type's own new-record page, which the app's new button checks for (its last segment "e")
        json.put("urls", new JSONObject().put("uiNewRecord", "/" + keyPrefix(type) + "/e"));
        // A type that the org gives a tab (a NavItem) has page layouts, is searched and takes the
        // tab's label as its plural; it is feed-tracked when a stored feed item is on one of its records
        JSONObject tab = null;
        for (JSONObject item : table("NavItem").values()) {
            if (type.equals(item.optString("ObjectApiName"))) {
                tab = item;
            }
        }
        boolean feedEnabled = false;
        for (JSONObject item : table("FeedItem").values()) {
            feedEnabled |= find(type, item.optString("ParentId")) != null;
        }
        json.put("labelPlural", tab != null ? tab.optString("Label") : type);
        json.put("layoutable", tab != null);
        json.put("searchable", tab != null);
        json.put("feedEnabled", feedEnabled);
        json.put("deprecatedAndHidden", false);
        JSONArray fields = new JSONArray();
        List<String> names = new ArrayList<>();
        for (JSONObject record : table(type).values()) {
            Iterator<String> keys = record.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!names.contains(key)) {
                    names.add(key);
                }
            }
        }
        for (String name : names) {
            JSONObject field = new JSONObject();
            field.put("name", name);
            field.put("label", name);
            // Each field other than Id is described as a string here, and only field names that
            // stored records carry are listed, unlike a real org, which lists every defined field
            // with its own type (boolean, reference, date and others).
            field.put("type", name.equals("Id") ? "id" : "string");
            fields.put(field);
        }
        json.put("fields", fields);
        return json;
    }

    // ---- SOQL ----

    private static final Pattern SOQL = Pattern.compile(
            "(?is)^\\s*SELECT\\s+(.+?)\\s+FROM\\s+(\\w+)(?:\\s+USING\\s+SCOPE\\s+\\w+)?(?:\\s+WHERE\\s+(.+?))?"
                    + "(?:\\s+ORDER\\s+BY\\s+([\\w.]+)(?:\\s+(ASC|DESC))?)?(?:\\s+LIMIT\\s+(\\d+))?"
                    + "(?:\\s+OFFSET\\s+(\\d+))?\\s*$");
    private static final Pattern CONDITION = Pattern.compile(
            "(?is)^\\s*(\\w+)\\s*(=|!=|<>|<=|>=|<|>|LIKE|IN)\\s*(.+?)\\s*$");

    private Answer query(String version, String q) throws JSONException {
        Matcher m = SOQL.matcher(q);
        // Only one plain SELECT over one type is read here, unlike a real org, which also takes
        // subqueries, GROUP BY and aggregate functions other than COUNT().
        if (!m.matches()) {
            return new Answer(400, error("MALFORMED_QUERY", "Only SELECT ... FROM ... [WHERE] [ORDER BY] [LIMIT] is understood here"));
        }
        List<String> fields = new ArrayList<>();
        for (String field : m.group(1).split(",")) {
            fields.add(field.trim());
        }
        String type = m.group(2);
        String where = m.group(3);
        List<JSONObject> matches = new ArrayList<>();
        for (JSONObject record : table(type).values()) {
            if (where == null || matchesAll(record, where)) {
                matches.add(record);
            }
        }
        final String order = m.group(4);
        if (order != null) {
            final boolean desc = "DESC".equalsIgnoreCase(m.group(5));
            Collections.sort(matches, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject x, JSONObject y) {
                    int c = sortKey(x, order).compareTo(sortKey(y, order));
                    return desc ? -c : c;
                }
            });
        }
        int offset = m.group(7) == null ? 0 : Integer.parseInt(m.group(7));
        int limit = m.group(6) == null ? Integer.MAX_VALUE : Integer.parseInt(m.group(6));
        boolean count = fields.size() == 1 && fields.get(0).equalsIgnoreCase("COUNT()");
        JSONArray out = new JSONArray();
        if (!count) {
            for (int i = offset; i < matches.size() && out.length() < limit; i++) {
                out.put(withAttributes(version, type, matches.get(i), fields));
            }
        }
        JSONObject json = new JSONObject();
        json.put("totalSize", matches.size());
        // All matching records come back in one answer with done true, unlike a real org, which
        // returns them in batches (2000 by default) and gives nextRecordsUrl while done is false.
        json.put("done", true);
        json.put("records", out);
        return new Answer(200, json.toString());
    }

    /** A record's value of a field or of a related record's field (Relation.Name), as text. */
    private String sortKey(JSONObject record, String field) {
        try {
            JSONObject value = new JSONObject();
            RecordsApi.putField(this, value, record, field);
            int dot = field.indexOf('.');
            JSONObject related = dot < 0 ? value : value.optJSONObject(field.substring(0, dot));
            return related == null ? "" : related.optString(field.substring(dot + 1));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    boolean matchesAll(JSONObject record, String where) {
        // Conditions can be joined only by AND here, unlike SOQL in a real org, which also takes
        // OR, NOT and parentheses.
        for (String part : where.split("(?i)\\s+AND\\s+")) {
            Matcher c = CONDITION.matcher(part);
            if (!c.matches()) {
                throw new IllegalArgumentException("Can't read condition: " + part);
            }
            String field = c.group(1);
            String op = c.group(2).toUpperCase(Locale.ROOT);
            String value = c.group(3);
            Object actual = field.equalsIgnoreCase("Id") ? record.opt("Id") : record.opt(field);
            String have = actual == null || actual == JSONObject.NULL ? null : String.valueOf(actual);
            boolean ok;
            switch (op) {
                case "IN": {
                    ok = false;
                    String list = value.replaceAll("^\\(|\\)$", "");
                    for (String item : list.split(",")) {
                        if (equalsId(have, literal(item.trim()))) {
                            ok = true;
                        }
                    }
                    break;
                }
                case "LIKE": {
                    String pattern = literal(value);
                    String regex = Pattern.quote(pattern == null ? "" : pattern).replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q");
                    ok = have != null && have.toLowerCase(Locale.ROOT).matches(regex.toLowerCase(Locale.ROOT));
                    break;
                }
                case "=":
                    ok = equalsId(have, literal(value));
                    break;
                case "<":
                case "<=":
                case ">":
                case ">=": {
                    String want = literal(value);
                    ok = have != null && want != null && ordered(op, compareValues(have, want));
                    break;
                }
                default:
                    ok = !equalsId(have, literal(value));
                    break;
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    /** Whether a comparison's result meets the operator (<, <=, > or >=). */
    private static boolean ordered(String op, int cmp) {
        switch (op) {
            case "<":
                return cmp < 0;
            case "<=":
                return cmp <= 0;
            case ">":
                return cmp > 0;
            default:
                return cmp >= 0;
        }
    }

    /** Numbers by value, date-times (as the data API writes them, or a date alone) by instant, else text. */
    private static int compareValues(String have, String want) {
        try {
            return Double.compare(Double.parseDouble(have), Double.parseDouble(want));
        } catch (NumberFormatException e) {
            // not numbers
        }
        java.util.Date a = dateOf(have);
        java.util.Date b = dateOf(want);
        return a != null && b != null ? a.compareTo(b) : have.compareTo(want);
    }

    private static java.util.Date dateOf(String value) {
        for (String pattern : new String[] {"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd"}) {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(pattern, Locale.ROOT);
            format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            java.text.ParsePosition at = new java.text.ParsePosition(0);
            java.util.Date date = format.parse(value, at);
            if (date != null && at.getIndex() == value.length()) {
                return date;
            }
        }
        return null;
    }

    static boolean equalsId(String have, String want) {
        if (have == null || want == null) {
            return have == null && want == null;
        }
        if (have.equals(want)) {
            return true;
        }
        // 15- and 18-character ids name the same record.
        return have.length() >= 15 && want.length() >= 15 && have.substring(0, 15).equals(want.substring(0, 15));
    }

    private static String literal(String value) {
        String v = value.trim();
        if (v.equalsIgnoreCase("null")) {
            return null;
        }
        if (v.length() >= 2 && v.startsWith("'") && v.endsWith("'")) {
            return v.substring(1, v.length() - 1).replace("\\'", "'");
        }
        return v;
    }

    // ---- records ----

    Map<String, JSONObject> table(String type) {
        Map<String, JSONObject> table = records.get(type);
        if (table == null) {
            table = new LinkedHashMap<>();
            records.put(type, table);
        }
        return table;
    }

    /** The types that hold records. */
    synchronized List<String> tableNames() {
        return new ArrayList<>(records.keySet());
    }

    JSONObject find(String type, String id) {
        Map<String, JSONObject> table = table(type);
        JSONObject record = table.get(id);
        if (record == null && id.length() >= 15) {
            for (Map.Entry<String, JSONObject> entry : table.entrySet()) {
                if (equalsId(entry.getKey(), id)) {
                    return entry.getValue();
                }
            }
        }
        return record;
    }

    String insert(String type, JSONObject fields) throws JSONException {
        String id = newId(type);
        JSONObject record = new JSONObject();
        Iterator<String> keys = fields.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!key.equals("attributes")) {
                record.put(key, fields.get(key));
            }
        }
        record.put("Id", id);
        record.put("CreatedDate", now());
        record.put("LastModifiedDate", now());
        table(type).put(id, record);
        return id;
    }

    private JSONObject withAttributes(String version, String type, JSONObject record, List<String> fields)
            throws JSONException {
        JSONObject out = new JSONObject();
        JSONObject attributes = new JSONObject();
        attributes.put("type", type);
        attributes.put("url", "/services/data/" + version + "/sobjects/" + type + "/" + record.getString("Id"));
        out.put("attributes", attributes);
        if (fields == null) {
            Iterator<String> keys = record.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                out.put(key, record.get(key));
            }
        } else {
            for (String field : fields) {
                RecordsApi.putField(this, out, record, field);
            }
        }
        return out;
    }

    private static List<String> fieldsParam(String fields) {
        if (fields == null || fields.isEmpty()) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (String field : fields.split(",")) {
            list.add(field.trim());
        }
        if (!list.contains("Id")) {
            list.add(0, "Id");
        }
        return list;
    }

    private String keyPrefix(String type) {
        int h = Math.abs(type.hashCode()) % (36 * 36 * 36);
        String alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        if (type.equals("User")) {
            return "005";
        }
        if (type.equals("FeedItem") || type.equals("FeedComment")) {
            return type.equals("FeedItem") ? "0D5" : "0D7";
        }
        if (FilesApi.KEY_PREFIXES.containsKey(type)) {
            return FilesApi.KEY_PREFIXES.get(type);
        }
        // Types other than User, FeedItem, FeedComment and the files types get a prefix made from
        // a hash of the type name here, unlike a real org, where each standard object has its own
        // fixed prefix (Account's is 001).
        return "a" + alphabet.charAt(h % 36) + alphabet.charAt((h / 36) % 36);
    }

    private String newId(String type) {
        idCounter++;
        String body = Long.toString(idCounter, 36).toUpperCase(Locale.ROOT);
        StringBuilder id = new StringBuilder(keyPrefix(type));
        while (id.length() + body.length() < 15) {
            id.append('0');
        }
        id.append(body);
        return id + checksum(id.toString());
    }

    /** The 3-character suffix that makes a 15-character id an 18-character one. */
    private static String checksum(String id15) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ012345";
        StringBuilder suffix = new StringBuilder();
        for (int block = 0; block < 3; block++) {
            int flags = 0;
            for (int i = 0; i < 5; i++) {
                char c = id15.charAt(block * 5 + i);
                if (c >= 'A' && c <= 'Z') {
                    flags |= 1 << i;
                }
            }
            suffix.append(alphabet.charAt(flags));
        }
        return suffix.toString();
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder(ORG_ID.substring(0, 15)).append('!');
        for (byte b : bytes) {
            token.append(String.format(Locale.ROOT, "%02x", b));
        }
        return token.toString();
    }

    private static String now() {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date());
    }

    // ---- helpers ----

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        if (body == null || body.isEmpty()) {
            return form;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return form;
    }

    static String queryParam(String rawQuery, String name) {
        return rawQuery == null ? null : parseForm(rawQuery).get(name);
    }

    // ---- the data file ----

    private void load() throws IOException {
        String text;
        if (dataFile != null && dataFile.exists()) {
            text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        } else {
            // A new org starts from the org's data that ships beside the server, where there is any.
            try (InputStream in = OrgServer.class.getResourceAsStream(ORG_DATA)) {
                if (in == null) {
                    return;
                }
                text = readBody(in);
            }
        }
        try {
            JSONObject json = new JSONObject(text);
            JSONObject types = json.getJSONObject("records");
            Iterator<String> typeNames = types.keys();
            while (typeNames.hasNext()) {
                String type = typeNames.next();
                JSONArray list = types.getJSONArray(type);
                for (int i = 0; i < list.length(); i++) {
                    JSONObject record = list.getJSONObject(i);
                    table(type).put(record.getString("Id"), record);
                }
            }
            JSONObject refresh = json.optJSONObject("refreshTokens");
            if (refresh != null) {
                Iterator<String> tokens = refresh.keys();
                while (tokens.hasNext()) {
                    String token = tokens.next();
                    refreshTokens.put(token, refresh.getString(token));
                }
            }
            idCounter = json.optLong("idCounter", 0);
        } catch (JSONException e) {
            throw new IOException("Unreadable data file " + dataFile, e);
        }
    }

    void save() {
        if (dataFile == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            JSONObject types = new JSONObject();
            for (Map.Entry<String, Map<String, JSONObject>> entry : records.entrySet()) {
                JSONArray list = new JSONArray();
                for (JSONObject record : entry.getValue().values()) {
                    list.put(record);
                }
                types.put(entry.getKey(), list);
            }
            json.put("records", types);
            json.put("refreshTokens", new JSONObject(refreshTokens));
            json.put("idCounter", idCounter);
            Files.write(dataFile.toPath(), json.toString(2).getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | IOException e) {
            throw new IllegalStateException("Can't write data file " + dataFile, e);
        }
    }
}
