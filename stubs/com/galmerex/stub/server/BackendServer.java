/*
 * Stands in for the app's backend server, which is not available here: the REST API of
 * data/network/api/UnauthorizedApiService.kt and AuthorizedApiService.kt, and the card tokenising
 * and 3-D Secure payment provider (data/network/api/Pay360ApiService.kt). A loopback HTTP server
 * keeping its state (users, tokens, payments, orders, limits, self-exclusion) in memory, and writing what
 * the app reads to the realtime database stand-in, as the backend does: each user's status and wallet
 * figures, orders with their active/executed index and the holdings they change, payment transactions, and
 * whether each notification was read (shown, which the app sets);
 * money figures with their pence. A buy is charged the config's fee rate (buyPriceFee) and VAT on its value; a sell is
 * charged neither (the app's review of a sell shows none) and pays its value, rounded down to the penny as that review shows it.
 * It knows the seed's user (user-1 of res/raw/database.json, signed in as ann@example.com / Secret12) with the
 * seed's wallet, holdings, orders and transactions; the ids of the users it creates skip the seed's.
 * Use: String url = BackendServer.start(); System.setProperty("galmerex.api.url", url);
 * System.setProperty("galmerex.pay360.url", url); ... BackendServer.stop().
 */
package com.galmerex.stub.server;

import android.app.ActivityThread;

import com.galmerex.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new SecureRandom();
    private static final String[][] COUNTRIES = {
            {"GB", "United Kingdom", "+44"}, {"IE", "Ireland", "+353"}, {"GI", "Gibraltar", "+350"}, {"MT", "Malta", "+356"}};
    private static final Map<String, Integer> EXCLUSION_MONTHS =
            Map.of("SIX_MONTHS", 6, "ONE_YEAR", 12, "THREE_YEARS", 36, "FIVE_YEARS", 60, "INDEFINITE", -1);
    private static final Duration ACCESS_TOKEN_LIFE = Duration.ofHours(1), REFRESH_TOKEN_LIFE = Duration.ofDays(30);
    private static final Duration LIMIT_INCREASE_DELAY = Duration.ofDays(1);
    private static final int MAX_CARDS = 3, MAX_ACTIVE_ORDERS = 10, MAX_FAILED_LOGINS = 5;
    private static final BigDecimal VAT_PERCENTAGE = new BigDecimal("20");
    /** The fee rate of an order's value that the config gives (config/buyPriceFee, as the app shows it). */
    private static BigDecimal feeRate = BigDecimal.ZERO;
    /** Each team's share price (details/teams/shares/soccer/<team>/price), at which holdings are valued. */
    private static final Map<String, BigDecimal> prices = new HashMap<>();

    private static HttpServer server;
    private static String baseUrl;
    private static String latestVersion = "2.1.1", minimalVersion = "2.1.1";
    private static Integer maintenanceMinutes;
    private static int lastId;
    private static final List<User> users = new ArrayList<>();
    private static final Map<String, Session> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private static final Map<String, String> smsCodes = new HashMap<>();
    private static final Map<String, Method> cardTokens = new HashMap<>();
    private static final List<Route> routes = new ArrayList<>();
    /** The seasons each team plays in (details/seasons/teams), by team. */
    private static final Map<String, Map<String, Object>> teamSeasons = new HashMap<>();

    static {
        route("GET", "/api/status", false, BackendServer::status);
        route("GET", "/countries", false, r -> countries());
        route("POST", "/oauth/login", false, BackendServer::login);
        route("POST", "/oauth/refresh-token", false, BackendServer::refreshToken);
        route("POST", "/user/checkCredentialsConstraints", false, BackendServer::checkCredentials);
        route("POST", "/user/send-sms-verification-code", false, BackendServer::sendSmsCode);
        route("POST", "/user/register", false, BackendServer::register);
        route("POST", "/user/forgot-password", false, r -> mail(r, false));
        route("POST", "/user/resend-email", false, r -> mail(r, true));
        route("POST", "/cardlock/createToken", false, BackendServer::createCardToken);
        route("POST", "/3ds", false, BackendServer::threeDSecurePage);
        route("GET", "/pay/{id}", false, BackendServer::paymentPage);
        route("POST", "/oauth/logout", true, BackendServer::logout);
        route("GET", "/user/profile", true, BackendServer::profile);
        route("PUT", "/user/change-password", true, BackendServer::changePassword);
        route("POST", "/user/message-displayed", true, r -> none(r.user.displayedMessages.add(r.str("item"))));
        route("POST", "/user/self-exclusion", true, BackendServer::selfExclude);
        route("GET", "/user/self-exclusion", true, r -> selfExclusion(r.user));
        route("POST", "/user/revoke-self-exclusion", true, BackendServer::revokeSelfExclusion);
        route("POST", "/user/account/close", true, BackendServer::closeAccount);
        route("PUT", "/notifications", true, BackendServer::readNotifications);
        route("POST", "/notifications/enroll", true, r -> none(r.user.deviceTokens.add(r.str("token"))));
        route("POST", "/notifications/withdraw", true, r -> none(r.user.deviceTokens.remove(r.str("token"))));
        route("GET", "/payments/balance", true, BackendServer::netBalance);
        route("GET", "/payments/balance/stake", true, BackendServer::stake);
        route("GET", "/payments/methods", true, r -> paymentMethods(r.user));
        route("DELETE", "/payments/methods/{id}", true, r -> none(r.user.methods.remove(method(r.user, r.id))));
        route("POST", "/payments/methods/net-deposit", true, BackendServer::netDeposit);
        route("POST", "/payments/pay/add-card", true, BackendServer::addCard);
        route("PUT", "/payments/pay/edit-card/{id}", true, BackendServer::editCard);
        route("POST", "/payments/pay/deposit/repeat", true, BackendServer::cardDeposit);
        route("POST", "/payments/pay/deposit/resume", false, BackendServer::resumeCardDeposit);
        route("POST", "/payments/deposit", true, BackendServer::providerDeposit);
        route("POST", "/payments/skrill/deposit", true, BackendServer::providerDeposit);
        route("POST", "/payments/withdraw", true, BackendServer::withdraw);
        route("DELETE", "/payments/skrill/withdraw/{id}", true, BackendServer::cancelWithdraw);
        route("POST", "/order", true, BackendServer::placeOrder);
        route("POST", "/order/instant/vat", true, BackendServer::vat);
        route("DELETE", "/order/{id}", true, BackendServer::cancelOrder);
        for (String kind : new String[]{"deposit", "wagering"}) {
            String path = "/responsible-gaming/" + kind + "-limits";
            route("GET", path, true, r -> limits(r.user, kind));
            route("PUT", path, true, r -> updateLimits(r, kind));
            route("POST", path + "/confirm", true, r -> confirmLimits(r.user, kind, true));
            route("DELETE", path + "/confirm", true, r -> confirmLimits(r.user, kind, false));
        }
        seedUsers();
    }

    private BackendServer() {
    }

    /** Starts the server on 127.0.0.1 (port from galmerex.stub.port, else a free one); returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            int port = Integer.getInteger("galmerex.stub.port", 0);
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", BackendServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "backend-stub");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        return baseUrl;
    }

    /** Stops the server; its users and sessions go back to the seed's, so the next start begins afresh. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            users.clear();
            accessTokens.clear();
            refreshTokens.clear();
            smsCodes.clear();
            cardTokens.clear();
            seedUsers();
        }
    }

    /** Adds a user whose e-mail address is already confirmed; returns the user's id. */
    public static synchronized String addUser(String email, String username, String password) {
        User user = confirmed(new User(email, username, password));
        publishStatus(user, "ACTIVATED");
        publishWallet(user);
        return user.id;
    }

    private static User confirmed(User user) {
        user.activated = true;
        user.personal = GSON.toJsonTree(map("firstName", user.username, "lastName", "", "birthDate", null)).getAsJsonObject();
        user.phone = GSON.toJsonTree(map("dialingCode", "+44", "phoneNumber", "")).getAsJsonObject();
        user.address = GSON.toJsonTree(map("addressLine1", "", "postalCode", "", "city", "", "countryCode", "GB")).getAsJsonObject();
        users.add(user);
        return user;
    }

    /** The seed's user (user-1 of res/raw/database.json) with the seed's wallet, holdings, active orders and transactions; the seed's seasons of each team and share prices; the config's fee rate. */
    private static void seedUsers() {
        JsonObject seed, seasons;
        try (InputStreamReader in = new InputStreamReader(ActivityThread.currentApplication().getResources().openRawResource(R.raw.database), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(in).getAsJsonObject(), details = root.getAsJsonObject("details");
            feeRate = root.getAsJsonObject("config").get("buyPriceFee").getAsBigDecimal();
            for (Entry<String, JsonElement> team : details.getAsJsonObject("teams").getAsJsonObject("shares").getAsJsonObject("soccer").entrySet())
                prices.put(team.getKey(), team.getValue().getAsJsonObject().get("price").getAsBigDecimal());
            seed = details.getAsJsonObject("users");
            seasons = details.getAsJsonObject("seasons").getAsJsonObject("teams").getAsJsonObject("soccer");
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read res/raw/database.json", e);
        }
        teamSeasons.clear();
        for (Entry<String, JsonElement> season : seasons.entrySet())
            for (String team : season.getValue().getAsJsonObject().keySet())
                teamSeasons.computeIfAbsent(team, t -> new LinkedHashMap<>()).put(season.getKey(), true);
        User user = confirmed(new User("ann@example.com", "ann", "Secret12"));
        user.id = "user-1";
        user.status = seed.getAsJsonObject("status").get(user.id).getAsString();
        JsonObject wallet = seed.getAsJsonObject("wallet").getAsJsonObject(user.id);
        user.balance = wallet.get("available").getAsBigDecimal();
        user.bonus = wallet.get("bonus").getAsBigDecimal();
        for (Entry<String, JsonElement> entry : seed.getAsJsonObject("ownedShares").getAsJsonObject(user.id).entrySet()) {
            JsonObject held = entry.getValue().getAsJsonObject();
            BigDecimal amount = held.get("amount").getAsBigDecimal();
            user.shares.put(entry.getKey(), amount);
            user.shareCost.put(entry.getKey(), held.get("invested").getAsBigDecimal());
            user.shareFee.put(entry.getKey(), held.get("fee").getAsBigDecimal());
        }
        for (Entry<String, JsonElement> entry : seed.getAsJsonObject("orders").getAsJsonObject(user.id).entrySet()) {
            JsonObject seeded = entry.getValue().getAsJsonObject();
            if (!seeded.get("status").getAsString().equals("ACTIVE")) continue;
            Order order = new Order();
            order.id = entry.getKey();
            order.teamId = seeded.get("teamId").getAsString();
            order.type = seeded.get("type").getAsString();
            order.action = seeded.get("action").getAsString();
            order.status = "ACTIVE";
            order.amount = seeded.get("amount").getAsBigDecimal();
            order.price = seeded.get("limit").getAsBigDecimal();
            order.money = order.price.multiply(order.amount);
            order.feeRate = seeded.get("transactionFee").getAsBigDecimal();
            order.fee = seeded.get("totalPrice").getAsBigDecimal().subtract(order.money).abs();
            user.orders.add(order);
        }
        Map<String, String> states = Map.of("PENDING", "PENDING", "SUCCEED", "COMPLETED", "FAILED", "ABORTED", "CANCELLED", "CANCELLED");
        for (Entry<String, JsonElement> entry : seed.getAsJsonObject("transactions").getAsJsonObject(user.id).entrySet()) {
            JsonObject seeded = entry.getValue().getAsJsonObject();
            Payment payment = new Payment();
            payment.id = entry.getKey();
            payment.createdAt = Instant.parse(seeded.get("createdAt").getAsString());
            payment.user = user;
            payment.type = seeded.get("type").getAsString();
            payment.status = states.get(seeded.get("status").getAsString());
            payment.amount = seeded.get("amount").getAsBigDecimal();
            payment.methodId = seeded.get("paymentMethod").getAsString();
            user.payments.add(payment);
            if (payment.createdAt.isBefore(user.createdAt)) user.createdAt = payment.createdAt;
        }
    }

    /** Follows the confirmation link of the mail sent on registration. */
    public static synchronized boolean activate(String email) {
        User user = userByEmail(email);
        if (user == null || user.closed) return false;
        user.activated = true;
        publishStatus(user, "ACTIVATED");
        return true;
    }

    /** An operator's change of the account's status (BANNED, DEACTIVATED, ...), written where the app watches it. */
    public static synchronized void setUserStatus(String email, String status) {
        publishStatus(userByEmail(email), status);
    }

    /** The verification code last sent by SMS to the number (there is no SMS gateway here). */
    public static synchronized String smsCode(String dialingCode, String phoneNumber) {
        return smsCodes.get(dialingCode + phoneNumber);
    }

    /** What /api/status reports: versions the app is compared with, and a maintenance in progress (minutes, or null). */
    public static synchronized void setStatus(String latest, String minimalSupported, Integer maintenanceInMinutes) {
        latestVersion = latest;
        minimalVersion = minimalSupported;
        maintenanceMinutes = maintenanceInMinutes;
    }

    // ---- HTTP ----

    private interface Handler {
        Object handle(Request request) throws Fail;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean authorized;
        final Handler handler;

        Route(String method, String path, boolean authorized, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path.replace("{id}", "([^/]+)"));
            this.authorized = authorized;
            this.handler = handler;
        }
    }

    private static void route(String method, String path, boolean authorized, Handler handler) {
        routes.add(new Route(method, path, authorized, handler));
    }

    private static final class Request {
        final HttpExchange exchange;
        final Map<String, String> form = new HashMap<>();
        JsonElement json;
        String id;
        User user;
        Session session;

        Request(HttpExchange exchange, String body) {
            this.exchange = exchange;
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : body.split("&")) {
                    int at = pair.indexOf('=');
                    if (at > 0) form.put(decode(pair.substring(0, at)), decode(pair.substring(at + 1)));
                }
            } else if (!body.isBlank()) {
                json = JsonParser.parseString(body);
            }
        }

        JsonObject obj() {
            return json.getAsJsonObject();
        }

        String str(String name) {
            if (json == null) return form.get(name);
            JsonElement value = obj().get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        BigDecimal dec(String name) {
            String value = str(name);
            return value == null ? null : new BigDecimal(value);
        }
    }

    private static final class Page {
        final int code;
        final String location, html;

        Page(int code, String location, String html) {
            this.code = code;
            this.location = location;
            this.html = html;
        }
    }

    private static final class Fail extends Exception {
        final int code;
        final List<Map<String, Object>> errors;

        Fail(int code, List<Map<String, Object>> errors) {
            super(null, null, false, false);
            this.code = code;
            this.errors = errors;
        }
    }

    private static Map<String, Object> error(String domain, String reason, String message, String location) {
        return map("domain", domain, "reason", reason, "message", message, "location", location);
    }

    private static Fail fail(int code, String domain, String reason, String message, String location) {
        return new Fail(code, new ArrayList<>(List.of(error(domain, reason, message, location))));
    }

    private static void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        String body, type = "application/json", location = null;
        try {
            Request request = new Request(exchange, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String path = exchange.getRequestURI().getPath(), method = exchange.getRequestMethod();
            Route route = null;
            for (Route candidate : routes) {
                Matcher matcher = candidate.path.matcher(path);
                if (candidate.method.equals(method) && matcher.matches()) {
                    route = candidate;
                    request.id = matcher.groupCount() > 0 ? decode(matcher.group(1)) : null;
                }
            }
            if (route == null) throw fail(404, "internal", "codeException", "No endpoint " + method + " " + path, path);
            Object result;
            synchronized (BackendServer.class) {
                if (route.authorized) authorize(request, exchange.getRequestHeaders().getFirst("Authorization"));
                result = route.handler.handle(request);
            }
            if (result instanceof Page) {
                Page page = (Page) result;
                code = page.code;
                location = page.location;
                body = page.html;
                type = "text/html";
            } else {
                body = result == null ? "" : GSON.toJson(result);
            }
        } catch (Fail failure) {
            code = failure.code;
            body = GSON.toJson(map("error", failure.errors));
        } catch (RuntimeException malformed) {
            code = 400;
            body = GSON.toJson(map("error", List.of(error("requestValidation", "codeException", "Malformed request: " + malformed, "body"))));
        }
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        if (location != null) exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void authorize(Request request, String header) throws Fail {
        String token = header == null ? "" : header.replaceFirst("^\\S+\\s+", "");
        Session session = accessTokens.get(token);
        if (session == null) throw fail(401, "auth", "invalidToken", "Invalid access token", "Authorization");
        if (session.accessExpires.isBefore(Instant.now())) {
            accessTokens.remove(token);
            throw fail(401, "auth", "expiredToken", "Access token has expired", "Authorization");
        }
        request.session = session;
        request.user = session.user;
    }

    // ---- state ----

    private static final class User {
        String id = nextId("user"), status;
        Instant createdAt = Instant.now();
        String email, username, password;
        boolean activated, closed;
        int failedLogins;
        Instant lastLogin, exclusionEnd, revokeAvailable;
        boolean excluded;
        JsonObject personal, phone, address;
        BigDecimal balance = BigDecimal.ZERO, bonus = BigDecimal.ZERO;
        final Limits depositLimits = new Limits(), wageringLimits = new Limits();
        final List<Method> methods = new ArrayList<>();
        final List<Payment> payments = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final Map<String, BigDecimal> shares = new HashMap<>(), shareCost = new HashMap<>(), shareFee = new HashMap<>();
        final Set<String> deviceTokens = new HashSet<>(), displayedMessages = new HashSet<>();

        User(String email, String username, String password) {
            this.email = email;
            this.username = username;
            this.password = password;
        }
    }

    private static final class Session {
        final User user;
        final String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        final Instant accessExpires = Instant.now().plus(ACCESS_TOKEN_LIFE), refreshExpires = Instant.now().plus(REFRESH_TOKEN_LIFE);

        Session(User user) {
            this.user = user;
        }
    }

    private static final class Limits {
        float[] current = {-1, -1, -1}, pending;
        Instant pendingDate;
    }

    private static final class Method {
        final String id = nextId("pm");
        String type, holder, maskedPan, expiresOn, classType, cvv;
        boolean secured;
    }

    private static final class Payment {
        String id = nextId("tx");
        final String remoteId = UUID.randomUUID().toString();
        Instant createdAt = Instant.now();
        String type, status, methodId, pareq, returnUrl;
        BigDecimal amount;
        User user;
    }

    private static final class Order {
        String id = nextId("order");
        final Instant createdAt = Instant.now();
        String teamId, type, action, status;
        /** money: the shares' value; a buy's fee and VAT are charged on it (rates as fractions). */
        BigDecimal price, amount, money, fee = BigDecimal.ZERO, vat = BigDecimal.ZERO, feeRate = BigDecimal.ZERO, vatRate = BigDecimal.ZERO;

        /** What the order takes from the balance (a buy) or gives to it (a sell). */
        BigDecimal total() {
            return action.equals("BUY") ? money.add(fee).add(vat) : money.subtract(fee).subtract(vat);
        }
    }

    private static String nextId(String kind) {
        return kind + "-" + (++lastId);
    }

    /** Writes the value (a leaf or a map of them; null removes the node) at the path of the realtime database, where the app reads it. */
    private static void write(String path, Object value) {
        FirebaseDatabase.getInstance().getReference().child(path).setValue(value);
    }

    /** A number as the database keeps it: a Long when whole, else a Double. */
    private static Object num(BigDecimal value) {
        return value.stripTrailingZeros().scale() <= 0 ? (Object) value.longValue() : (Object) value.doubleValue();
    }

    /** A money figure with its pence (two decimals), which a number loses when whole: the app reads its scale. */
    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The user's status node in the realtime database (details/users/status/<id>), which the app watches. */
    private static void publishStatus(User user, String status) {
        user.status = status;
        write("details/users/status/" + user.id, status);
    }

    private static BigDecimal equity(User user, String teamId) {
        return user.shares.get(teamId).multiply(prices.getOrDefault(teamId, BigDecimal.ZERO)).setScale(2, RoundingMode.HALF_UP);
    }

    /** The user's wallet figures (details/users/wallet/<id>): money available, bonus, and the holdings' value, cost and profit. */
    private static void publishWallet(User user) {
        BigDecimal invested = BigDecimal.ZERO, equity = BigDecimal.ZERO;
        for (String teamId : user.shares.keySet()) {
            invested = invested.add(user.shareCost.get(teamId));
            equity = equity.add(equity(user, teamId));
        }
        write("details/users/wallet/" + user.id, map("available", money(user.balance), "bonus", money(user.bonus), "equity", money(equity),
                "invested", money(invested), "profit", money(equity.subtract(invested))));
    }

    /**
     * The user's holding of the team's shares (details/users/ownedShares/<id>/<team>) and its place, with the team's
     * seasons, in the index of the user's shares (queries/shares/of/users/<id>); gone once none is left.
     */
    private static void publishHolding(User user, String teamId) {
        if (!user.shares.containsKey(teamId)) return;
        BigDecimal amount = user.shares.getOrDefault(teamId, BigDecimal.ZERO), selling = BigDecimal.ZERO;
        for (Order order : user.orders)
            if (order.status.equals("ACTIVE") && order.action.equals("SELL") && order.teamId.equals(teamId)) selling = selling.add(order.amount);
        if (amount.signum() == 0) {
            write("details/users/ownedShares/" + user.id + "/" + teamId, null);
            write("queries/shares/of/users/" + user.id + "/" + teamId, null);
            return;
        }
        BigDecimal cost = user.shareCost.get(teamId), equity = equity(user, teamId), profit = equity.subtract(cost);
        write("details/users/ownedShares/" + user.id + "/" + teamId, map("amount", num(amount), "availableAmount", num(amount.subtract(selling)),
                "invested", money(cost), "averagePricePerShare", money(cost.divide(amount, 2, RoundingMode.HALF_UP)), "equity", money(equity),
                "profit", money(profit), "profitPercent", num(cost.signum() == 0 ? BigDecimal.ZERO : profit.divide(cost, 4, RoundingMode.HALF_UP)),
                "fee", money(user.shareFee.getOrDefault(teamId, BigDecimal.ZERO))));
        write("queries/shares/of/users/" + user.id + "/" + teamId, map("seasons", teamSeasons.getOrDefault(teamId, new HashMap<>())));
    }

    /** The order's record (details/users/orders/<id>/<order>) and its place in the active or executed index (OrdersQueries). */
    private static void publishOrder(User user, Order order) {
        boolean executed = order.status.equals("COMPLETED");
        Instant now = Instant.now();
        write("details/users/orders/" + user.id + "/" + order.id, map("teamId", order.teamId, "type", order.type, "action", order.action,
                "amount", num(order.amount), "limit", order.type.equals("LIMIT") ? num(order.price) : null, "createdAt", iso(order.createdAt),
                "updatedAt", iso(now), "executedAt", executed ? iso(now) : null, "allOrNothing", false, "status", order.status,
                "transactionFee", num(order.feeRate), "totalPrice", money(order.total()), "processedAmount", executed ? num(order.amount) : null,
                "processedMoney", executed ? money(order.money) : null, "processedTotalMoney", executed ? money(order.total()) : null,
                "processedFee", executed ? money(order.fee) : null, "vatProcessed", executed ? money(order.vat) : null,
                "vatPercentage", executed ? num(order.vatRate) : null, "preciseSharesValue", executed ? order.price.multiply(order.amount).toPlainString() : null));
        write("queries/orders/where/" + (executed ? "executed/" : "active/") + user.id + "/" + order.id, order.status.equals("CANCELLED") ? null : true);
    }

    /** The payment as the user's transaction (details/users/transactions/<id>/<tx>), in the database's states. */
    private static void publish(Payment payment) {
        String state = Map.of("PENDING", "PENDING", "COMPLETED", "SUCCEED", "ABORTED", "FAILED", "CANCELLED", "CANCELLED").get(payment.status);
        String provider = payment.methodId;
        for (Method method : payment.user.methods) if (method.id.equals(payment.methodId)) provider = method.type.equals("CARD") ? "PAY360" : method.type;
        Instant now = Instant.now();
        write("details/users/transactions/" + payment.user.id + "/" + payment.id, map("id", payment.id, "type", payment.type, "status", state,
                "amount", money(payment.amount), "fee", money(BigDecimal.ZERO), "paymentMethod", provider, "createdAt", iso(payment.createdAt), "updatedAt", iso(now),
                "executedAt", state.equals("SUCCEED") ? iso(now) : null));
    }

    /** The latest user added under the address (addUser may add one again, e.g. with its first password). */
    private static User userByEmail(String email) {
        for (int i = users.size() - 1; i >= 0; i--) if (users.get(i).email.equalsIgnoreCase(email == null ? "" : email)) return users.get(i);
        return null;
    }

    // ---- status, registration, session ----

    private static Object status(Request r) {
        String version = r.exchange.getRequestHeaders().getFirst("version");
        String status = maintenanceMinutes != null ? "maintenanceShutdown"
                : compareVersions(version, minimalVersion) < 0 ? "requiredUpdate"
                : compareVersions(version, latestVersion) < 0 ? "optionalUpdate" : "upToDate";
        return map("status", status,
                "maintenanceStatus", map("enabled", maintenanceMinutes != null, "timeInMinutes", maintenanceMinutes,
                        "infoText", maintenanceMinutes == null ? null : "Maintenance in progress", "helperText", null),
                "versions", map("latest", latestVersion, "minimal_supported", minimalVersion));
    }

    private static int compareVersions(String a, String b) {
        String[] left = (a == null ? "0" : a).split("\\."), right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int difference = (i < left.length ? Integer.parseInt(left[i].replaceAll("\\D", "0")) : 0)
                    - (i < right.length ? Integer.parseInt(right[i]) : 0);
            if (difference != 0) return difference;
        }
        return 0;
    }

    private static Object countries() {
        List<Object> list = new ArrayList<>();
        for (String[] country : COUNTRIES) list.add(map("country_code", country[0], "country_name", country[1], "dialling_code", country[2]));
        return list;
    }

    private static List<Map<String, Object>> credentialErrors(String email, String username, String password) {
        List<Map<String, Object>> errors = new ArrayList<>();
        for (User user : users) {
            if (user.email.equalsIgnoreCase(email)) errors.add(error("requestValidation", "emailTaken", "E-mail address is taken", "email"));
            if (user.username.equalsIgnoreCase(username)) errors.add(error("requestValidation", "usernameTaken", "Username is taken", "username"));
        }
        if (!username.isEmpty() && password.toLowerCase().contains(username.toLowerCase()))
            errors.add(error("requestValidation", "passwordUsernameSimilarity", "Password contains the username", "password"));
        return errors;
    }

    private static Object checkCredentials(Request r) throws Fail {
        List<Map<String, Object>> errors = credentialErrors(r.str("email"), r.str("username"), r.str("password"));
        if (!errors.isEmpty()) throw new Fail(400, errors);
        return null;
    }

    private static Object sendSmsCode(Request r) throws Fail {
        String number = r.str("dialingCode") + r.str("phoneNumber");
        for (User user : users)
            if (number.equals(user.phone.get("dialingCode").getAsString() + user.phone.get("phoneNumber").getAsString()))
                throw fail(400, "requestValidation", "phoneNumberTaken", "Phone number is taken", "phoneNumber");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(number, code);
        System.out.println("[backend stand-in] SMS to " + number + ": verification code " + code);
        return null;
    }

    private static Object register(Request r) throws Fail {
        JsonObject body = r.obj(), credentials = body.getAsJsonObject("credentials"), personal = body.getAsJsonObject("personal");
        JsonObject phone = body.getAsJsonObject("phone"), address = body.getAsJsonObject("address");
        String email = credentials.get("email").getAsString(), username = credentials.get("username").getAsString();
        String password = credentials.get("password").getAsString(), number = phone.get("dialingCode").getAsString() + phone.get("phoneNumber").getAsString();
        List<Map<String, Object>> errors = credentialErrors(email, username, password);
        if (!body.get("verificationCode").getAsString().equals(smsCodes.get(number)))
            errors.add(error("requestValidation", "incorrectVerificationCode", "Incorrect verification code", "verificationCode"));
        JsonElement birthDate = personal.get("birthDate");
        LocalDate born = birthDate == null || birthDate.isJsonNull() ? null : parseDate(birthDate.getAsString());
        if (born != null && born.plusYears(18).isAfter(LocalDate.now(ZoneOffset.UTC)))
            errors.add(error("requestValidation", "age_adult", "Users must be adults", "birthDate"));
        boolean allowed = false;
        for (String[] country : COUNTRIES) allowed |= country[0].equalsIgnoreCase(address.get("countryCode").getAsString());
        if (!allowed) errors.add(error("requestValidation", "forbiddenCountry", "Country not served", "countryCode"));
        if (!errors.isEmpty()) throw new Fail(400, errors);
        smsCodes.remove(number);
        User user = new User(email, username, password);
        user.personal = personal;
        user.phone = phone;
        user.address = address;
        JsonObject limits = body.getAsJsonObject("depositLimits");
        String[] periods = {"daily", "weekly", "monthly"};
        for (int i = 0; limits != null && i < 3; i++)
            if (limits.has(periods[i]) && !limits.get(periods[i]).isJsonNull()) user.depositLimits.current[i] = limits.get(periods[i]).getAsFloat();
        users.add(user);
        publishStatus(user, "CREATED");
        publishWallet(user);
        System.out.println("[backend stand-in] mail to " + email + ": confirm your e-mail address");
        return map("user", map("_id", user.id));
    }

    private static LocalDate parseDate(String text) {
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (RuntimeException notIso) {
            String[] parts = text.split("\\D+");
            return parts.length == 3 ? LocalDate.of(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]), Integer.parseInt(parts[0])) : null;
        }
    }

    private static Object mail(Request r, boolean confirmation) {
        User user = userByEmail(r.str("email"));
        if (user != null && (!confirmation || !user.activated))
            System.out.println("[backend stand-in] mail to " + user.email + ": " + (confirmation ? "confirm your e-mail address" : "reset your password"));
        return null;
    }

    private static Object login(Request r) throws Fail {
        User user = userByEmail(r.str("email"));
        if (!"password".equals(r.str("grant_type"))) throw fail(400, "auth", "invalidGrant", "Unsupported grant type", "grant_type");
        if (user != null && user.failedLogins >= MAX_FAILED_LOGINS)
            throw fail(403, "auth", "accountBlockedDueFailedLogins", "Account blocked after failed logins", "email");
        if (user == null || !user.password.equals(r.str("password"))) {
            if (user != null) user.failedLogins++;
            throw fail(400, "auth", "invalidGrant", "Invalid e-mail address or password", "password");
        }
        if (user.closed) throw fail(403, "auth", "accountClosed", "Account is closed", "email");
        if (Set.of("BANNED", "DEACTIVATED").contains(user.status)) throw fail(403, "user", "accountBlocked", "Account is blocked", "email");
        if (!user.activated) throw fail(403, "user", "emailNotActivated", "E-mail address not confirmed", "email");
        user.failedLogins = 0;
        Map<String, Object> profile = map("id", user.id, "email", user.email, "username", user.username, "lastLogin", iso(user.lastLogin));
        user.lastLogin = Instant.now();
        return map("user", profile, "tokens", issueTokens(user));
    }

    private static Map<String, Object> issueTokens(User user) {
        Session session = new Session(user);
        accessTokens.put(session.access, session);
        refreshTokens.put(session.refresh, session);
        return map("accessToken", session.access, "tokenType", "Bearer", "refreshToken", session.refresh,
                "firebaseToken", user.id, "refreshTokenExpiresAt", iso(session.refreshExpires));
    }

    private static Object refreshToken(Request r) throws Fail {
        Session session = refreshTokens.remove(r.str("refresh_token") == null ? "" : r.str("refresh_token"));
        if (session == null || !"refresh_token".equals(r.str("grant_type")) || session.user.closed || Set.of("BANNED", "DEACTIVATED").contains(session.user.status))
            throw fail(400, "auth", "invalidGrant", "Invalid grant: refresh token is invalid", "Invalid grant: refresh token is invalid");
        accessTokens.remove(session.access);
        if (session.refreshExpires.isBefore(Instant.now()))
            throw fail(400, "auth", "invalidGrant", "Invalid grant: refresh token has expired", "Invalid grant: refresh token has expired");
        return issueTokens(session.user);
    }

    private static Object logout(Request r) {
        accessTokens.remove(r.session.access);
        refreshTokens.remove(r.session.refresh);
        return null;
    }

    private static void endSessions(User user) {
        accessTokens.values().removeIf(session -> session.user == user);
        refreshTokens.values().removeIf(session -> session.user == user);
    }

    private static void checkPassword(User user, String password) throws Fail {
        if (!user.password.equals(password)) throw fail(400, "auth", "invalidGrant", "Wrong password", "password");
    }

    // ---- user ----

    private static Object profile(Request r) {
        return map("email", r.user.email, "personal", r.user.personal, "phone", r.user.phone, "address", r.user.address);
    }

    private static Object changePassword(Request r) throws Fail {
        checkPassword(r.user, r.str("password"));
        if (r.str("newPassword") == null || r.str("newPassword").isEmpty())
            throw fail(400, "requestValidation", "codeException", "New password missing", "newPassword");
        r.user.password = r.str("newPassword");
        return null;
    }

    /** Writes shown on the user's notifications of the ids, in each language's entries (details/users/notifications/<id>/<lang>) holding them. */
    private static Object readNotifications(Request r) {
        String root = "details/users/notifications/" + r.user.id;
        JsonObject body = r.obj();
        FirebaseDatabase.getInstance().getReference().child(root).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot languages) {
                for (DataSnapshot language : languages.getChildren())
                    for (JsonElement id : body.getAsJsonArray("notificationIds"))
                        if (language.child("entries/" + id.getAsString()).getValue() != null)
                            write(root + "/" + language.getKey() + "/entries/" + id.getAsString() + "/shown", body.get("shown").getAsBoolean());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        return null;
    }

    private static Object selfExclusion(User user) {
        if (user.excluded && user.exclusionEnd != null && user.exclusionEnd.isBefore(Instant.now())) {
            user.excluded = false;
            publishStatus(user, "ACTIVATED");
        }
        return map("revokeAvailableDate", user.excluded ? iso(user.revokeAvailable) : null,
                "selfExclusionEndDate", user.excluded ? iso(user.exclusionEnd) : null, "isSelfExcluded", user.excluded);
    }

    private static boolean excluded(User user) {
        return (Boolean) ((Map<?, ?>) selfExclusion(user)).get("isSelfExcluded");
    }

    private static Object selfExclude(Request r) throws Fail {
        Integer months = EXCLUSION_MONTHS.get(r.str("period"));
        if (months == null) throw fail(400, "requestValidation", "codeException", "Unknown period", "period");
        Instant now = Instant.now();
        User user = r.user;
        user.excluded = true;
        user.exclusionEnd = months < 0 ? null : now.atZone(ZoneOffset.UTC).plusMonths(months).toInstant();
        user.revokeAvailable = now.atZone(ZoneOffset.UTC).plusMonths(months < 0 ? 6 : months).toInstant();
        for (Order order : user.orders) if ("ACTIVE".equals(order.status)) cancel(user, order);
        publishStatus(user, "SELF_EXCLUDED");
        return selfExclusion(user);
    }

    private static Object revokeSelfExclusion(Request r) throws Fail {
        if (excluded(r.user) && r.user.revokeAvailable.isAfter(Instant.now()))
            throw fail(403, "user", "userSelfExcluded", "Self-exclusion can be revoked from " + iso(r.user.revokeAvailable), "period");
        r.user.excluded = false;
        publishStatus(r.user, "ACTIVATED");
        return null;
    }

    private static Object closeAccount(Request r) throws Fail {
        checkPassword(r.user, r.str("password"));
        r.user.closed = true;
        endSessions(r.user);
        return null;
    }

    private static void checkNotExcluded(User user) throws Fail {
        if (excluded(user)) throw fail(403, "user", "userSelfExcluded", "User is self-excluded", "user");
    }

    // ---- limits ----

    private static Limits limitsOf(User user, String kind) {
        return kind.equals("deposit") ? user.depositLimits : user.wageringLimits;
    }

    private static Map<String, Object> limitsJson(float[] values) {
        return values == null ? null : map("daily", values[0], "weekly", values[1], "monthly", values[2]);
    }

    private static Object limits(User user, String kind) {
        Limits limits = limitsOf(user, kind);
        if (limits.pending != null && limits.pendingDate.isBefore(Instant.now())) confirmLimits(user, kind, true);
        return map("current", limitsJson(limits.current), "pending", limitsJson(limits.pending), "pendingDate", iso(limits.pendingDate));
    }

    /** A limit of -1 is no limit; lowering applies at once, raising waits as pending until confirmed or due. */
    private static Object updateLimits(Request r, String kind) throws Fail {
        checkNotExcluded(r.user);
        float[] wanted = {r.dec("daily").floatValue(), r.dec("weekly").floatValue(), r.dec("monthly").floatValue()};
        for (int i = 0; i < 3; i++)
            for (int j = i + 1; j < 3; j++)
                if (wanted[i] >= 0 && wanted[j] >= 0 && wanted[i] > wanted[j])
                    throw fail(400, "requestValidation", "limitConflict", "A shorter period's limit exceeds a longer one's", "limits");
        Limits limits = limitsOf(r.user, kind);
        boolean raise = false;
        for (int i = 0; i < 3; i++) raise |= wanted[i] < 0 ? limits.current[i] >= 0 : limits.current[i] >= 0 && wanted[i] > limits.current[i];
        if (raise) {
            limits.pending = wanted;
            limits.pendingDate = Instant.now().plus(LIMIT_INCREASE_DELAY);
        } else {
            limits.current = wanted;
            limits.pending = null;
            limits.pendingDate = null;
        }
        return limits(r.user, kind);
    }

    private static Object confirmLimits(User user, String kind, boolean accept) {
        Limits limits = limitsOf(user, kind);
        if (accept && limits.pending != null) limits.current = limits.pending;
        limits.pending = null;
        limits.pendingDate = null;
        return limits(user, kind);
    }

    /** Checks amount plus what was already spent within each limit's period (day, week, 30 days). */
    private static void checkLimits(Limits limits, Map<Instant, BigDecimal> spent, BigDecimal amount) throws Fail {
        int[] days = {1, 7, 30};
        for (int i = 0; i < 3; i++) {
            if (limits.current[i] < 0) continue;
            Instant since = Instant.now().minus(Duration.ofDays(days[i]));
            BigDecimal total = amount;
            for (Map.Entry<Instant, BigDecimal> entry : spent.entrySet()) if (entry.getKey().isAfter(since)) total = total.add(entry.getValue());
            if (total.compareTo(BigDecimal.valueOf(limits.current[i])) > 0)
                throw fail(400, "requestValidation", "amountAboveLimit", "Amount above the limit of " + limits.current[i], "amount");
        }
    }

    // ---- payments ----

    private static Object paymentMethods(User user) {
        List<Object> list = new ArrayList<>();
        for (Method method : user.methods)
            list.add(map("id", method.id, "type", method.type, "cardHolderName", method.holder, "maskedPan", method.maskedPan,
                    "expiresOn", method.expiresOn, "classType", method.classType, "net", net(user, method.id)));
        return list;
    }

    private static Method method(User user, String id) throws Fail {
        for (Method method : user.methods) if (method.id.equals(id)) return method;
        throw fail(404, "requestValidation", "codeException", "VERIFY_FAILED", "paymentMethodId");
    }

    /** Deposited less withdrawn through one payment method (all methods when id is null). */
    private static BigDecimal net(User user, String methodId) {
        BigDecimal net = BigDecimal.ZERO;
        for (Payment payment : user.payments)
            if ((methodId == null || methodId.equals(payment.methodId)) && !payment.status.equals("CANCELLED") && !payment.status.equals("ABORTED"))
                if (payment.type.equals("WITHDRAW")) net = net.subtract(payment.amount);
                else if (payment.status.equals("COMPLETED")) net = net.add(payment.amount);
        return net;
    }

    private static Object netBalance(Request r) {
        BigDecimal deposit = BigDecimal.ZERO, withdraw = BigDecimal.ZERO;
        for (Payment payment : r.user.payments) {
            if (payment.type.equals("DEPOSIT") && payment.status.equals("COMPLETED")) deposit = deposit.add(payment.amount);
            if (payment.type.equals("WITHDRAW") && !payment.status.equals("CANCELLED")) withdraw = withdraw.add(payment.amount);
        }
        return map("deposit", deposit, "withdraw", withdraw, "userNetDeposit", deposit.subtract(withdraw), "bonus", BigDecimal.ZERO,
                "since", iso(r.user.createdAt));
    }

    private static Object stake(Request r) {
        BigDecimal stake = BigDecimal.ZERO, reserved = BigDecimal.ZERO;
        for (BigDecimal cost : r.user.shareCost.values()) stake = stake.add(cost);
        for (Order order : r.user.orders)
            if (order.status.equals("ACTIVE") && order.action.equals("BUY")) reserved = reserved.add(order.total());
        return map("stake", stake, "stakeToRelease", reserved);
    }

    /** Of a withdrawal, each card must first take back what was deposited with it; the rest is free. */
    private static Object netDeposit(Request r) {
        BigDecimal left = r.dec("amount");
        List<Object> forced = new ArrayList<>();
        for (Method method : r.user.methods) {
            BigDecimal net = net(r.user, method.id);
            if (!method.type.equals("CARD") || net.signum() <= 0 || left.signum() <= 0) continue;
            BigDecimal part = net.min(left);
            forced.add(map("net", net, "forcedWithdraw", part, "paymentMethodId", method.id));
            left = left.subtract(part);
        }
        return map("forcedWithdraws", forced, "freeToWithdraw", left);
    }

    private static Object createCardToken(Request r) {
        String pan = r.str("pan") == null ? "" : r.str("pan").replaceAll("\\s", ""), cvv = r.str("cvv") == null ? "" : r.str("cvv");
        if (!pan.matches("\\d{12,19}") || !luhn(pan)) return map("token", "", "status", "V02", "message", "Invalid card number");
        if (!cvv.matches("\\d{3,4}")) return map("token", "", "status", "V03", "message", "Invalid CVV");
        Method method = new Method();
        method.type = "CARD";
        method.maskedPan = pan.substring(0, 6) + "*".repeat(pan.length() - 10) + pan.substring(pan.length() - 4);
        method.classType = pan.startsWith("4") ? "VISA" : pan.matches("(5[1-5]|2[2-7]).*") ? "MASTERCARD" : pan.matches("3[47].*") ? "AMEX"
                : pan.startsWith("35") ? "JCB" : pan.matches("3[068].*") ? "DINERSCLUB" : pan.matches("(6011|65).*") ? "DISCOVER" : "MAESTRO";
        method.cvv = cvv;
        String token = UUID.randomUUID().toString();
        cardTokens.put(token, method);
        return map("token", token, "status", "S00", "message", "Success");
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (digit * 2 > 9 ? digit * 2 - 9 : digit * 2) : digit;
        }
        return sum % 10 == 0;
    }

    private static Object addCard(Request r) throws Fail {
        Method method = cardTokens.remove(r.str("token") == null ? "" : r.str("token"));
        if (method == null) throw fail(400, "requestValidation", "codeException", "VERIFY_FAILED", "token");
        int cards = 0;
        for (Method existing : r.user.methods) if (existing.type.equals("CARD")) cards++;
        if (cards >= MAX_CARDS) throw fail(400, "requestValidation", "codeException", "MAXIMUM_CARDS", "token");
        method.holder = r.str("cardHolderName");
        method.expiresOn = r.str("expiryDate");
        r.user.methods.add(method);
        return null;
    }

    private static Object editCard(Request r) throws Fail {
        Method method = method(r.user, r.id);
        String holder = r.str("cardHolderName") != null ? r.str("cardHolderName") : r.str("ccHolderName");
        if (holder != null && !holder.isEmpty()) method.holder = holder;
        if (r.str("expiryDate") != null && !r.str("expiryDate").isEmpty()) method.expiresOn = r.str("expiryDate");
        return null;
    }

    private static Payment newDeposit(User user, BigDecimal amount, String methodId) throws Fail {
        checkNotExcluded(user);
        if (amount.signum() <= 0) throw fail(400, "requestValidation", "codeException", "Amount must be positive", "amount");
        Map<Instant, BigDecimal> deposited = new HashMap<>();
        for (Payment payment : user.payments)
            if (payment.type.equals("DEPOSIT") && !payment.status.equals("CANCELLED") && !payment.status.equals("ABORTED"))
                deposited.merge(payment.createdAt, payment.amount, BigDecimal::add);
        checkLimits(user.depositLimits, deposited, amount);
        Payment payment = new Payment();
        payment.user = user;
        payment.type = "DEPOSIT";
        payment.status = "PENDING";
        payment.amount = amount;
        payment.methodId = methodId;
        user.payments.add(payment);
        publish(payment);
        return payment;
    }

    private static void complete(Payment payment) {
        payment.status = "COMPLETED";
        payment.user.balance = payment.user.balance.add(payment.amount);
        publish(payment);
        publishWallet(payment.user);
    }

    private static Map<String, Object> abort(Payment payment) {
        payment.status = "ABORTED";
        publish(payment);
        return paymentStage(payment, "FAIL");
    }

    private static Map<String, Object> paymentStage(Payment payment, String stage) {
        return map("stage", stage, "transactionId", payment.id, "remoteTransactionId", payment.remoteId, "threeDSecure",
                stage.equals("3D_SECURE") ? map("redirectUrl", baseUrl + "3ds", "pareq", payment.pareq) : null);
    }

    /** A card's first payment goes through 3-D Secure; a wrong CV2 fails the payment. */
    private static Object cardDeposit(Request r) throws Fail {
        Method method = method(r.user, r.str("paymentMethodId"));
        Payment payment = newDeposit(r.user, r.dec("amount"), method.id);
        if (!method.cvv.equals(r.str("cv2"))) return abort(payment);
        if (!method.secured) {
            payment.pareq = UUID.randomUUID().toString();
            return paymentStage(payment, "3D_SECURE");
        }
        complete(payment);
        return paymentStage(payment, "COMPLETE");
    }

    /** The card issuer's 3-D Secure page: answers the PaReq with a PaRes posted back to TermUrl. */
    private static Object threeDSecurePage(Request r) {
        // A real issuer's 3-D Secure page makes the cardholder authenticate and answers with a
        // PaRes that the issuer produces. Here the form submits itself as soon as it loads, with a
        // PaRes of "Y:" followed by the PaReq, so every challenge passes; resumeCardDeposit
        // accepts exactly that value.
        String html = "<html><body onload=\"document.forms[0].submit()\"><form method=\"post\" action=\"" + r.form.get("TermUrl") + "\">"
                + "<input type=\"hidden\" name=\"MD\" value=\"" + r.form.get("MD") + "\"/>"
                + "<input type=\"hidden\" name=\"PaRes\" value=\"Y:" + r.form.get("PaReq") + "\"/></form></body></html>";
        return new Page(200, null, html);
    }

    /** The issuer page's form post to TermUrl (MD, PaRes), as a browser sends it, or the app's call (md, pares). */
    private static Object resumeCardDeposit(Request r) throws Fail {
        String md = r.str("MD") != null ? r.str("MD") : r.str("md"), pares = r.str("PaRes") != null ? r.str("PaRes") : r.str("pares");
        for (User user : users)
            for (Payment payment : user.payments) {
                if (!payment.remoteId.equals(md) || !payment.status.equals("PENDING") || payment.pareq == null) continue;
                if (!("Y:" + payment.pareq).equals(pares)) return abort(payment);
                method(user, payment.methodId).secured = true;
                complete(payment);
                return paymentStage(payment, "COMPLETE");
            }
        throw fail(404, "requestValidation", "codeException", "No payment awaiting 3-D Secure", "md");
    }

    /** Deposits through a provider's page: the app opens the url; visiting it pays and returns to returnBackUrl. */
    private static Object providerDeposit(Request r) throws Fail {
        String provider = r.str("paymentProvider");
        Method method = null;
        for (Method existing : r.user.methods) if (existing.type.equals(provider)) method = existing;
        if (method == null && provider.equals("SKRILL")) {
            method = new Method();
            method.type = provider;
            r.user.methods.add(method);
        }
        Payment payment = newDeposit(r.user, r.dec("amount"), method == null ? provider : method.id);
        payment.returnUrl = r.str("returnBackUrl");
        return map("url", baseUrl + "pay/" + payment.id);
    }

    private static Object paymentPage(Request r) throws Fail {
        for (User user : users)
            for (Payment payment : user.payments)
                if (payment.id.equals(r.id) && payment.returnUrl != null) {
                    // Merely opening the page completes a pending payment and redirects to
                    // returnUrl. There is none of the sign-in or confirmation that a provider such
                    // as Skrill asks of the payer on its own checkout page.
                    if (payment.status.equals("PENDING")) complete(payment);
                    return new Page(302, payment.returnUrl, null);
                }
        throw fail(404, "requestValidation", "codeException", "No such payment", "id");
    }

    private static Object withdraw(Request r) throws Fail {
        Map<String, BigDecimal> parts = new LinkedHashMap<>();
        if (r.obj().has("paymentMethods")) {
            for (JsonElement part : r.obj().getAsJsonArray("paymentMethods"))
                parts.merge(method(r.user, part.getAsJsonObject().get("id").getAsString()).id, part.getAsJsonObject().get("amount").getAsBigDecimal(), BigDecimal::add);
        } else {
            for (Method method : r.user.methods) if (method.type.equals(r.str("paymentProvider"))) parts.put(method.id, r.dec("amount"));
            if (parts.isEmpty()) throw fail(400, "requestValidation", "withdrawalBlocked", "No such payment method", "paymentProvider");
        }
        BigDecimal total = BigDecimal.ZERO;
        for (BigDecimal amount : parts.values()) {
            if (amount.signum() <= 0) throw fail(400, "requestValidation", "codeException", "Amount must be positive", "amount");
            total = total.add(amount);
        }
        if (total.compareTo(r.user.balance) > 0)
            throw fail(400, "requestValidation", "userReachedAvailableBalance", "Amount above the available balance", "amount");
        for (Map.Entry<String, BigDecimal> part : parts.entrySet()) {
            Payment payment = new Payment();
            payment.user = r.user;
            payment.type = "WITHDRAW";
            payment.status = "PENDING";
            payment.methodId = part.getKey();
            payment.amount = part.getValue();
            r.user.payments.add(payment);
            publish(payment);
        }
        r.user.balance = r.user.balance.subtract(total);
        publishWallet(r.user);
        return null;
    }

    private static Object cancelWithdraw(Request r) throws Fail {
        for (Payment payment : r.user.payments)
            if (payment.id.equals(r.id) && payment.type.equals("WITHDRAW") && payment.status.equals("PENDING")) {
                payment.status = "CANCELLED";
                r.user.balance = r.user.balance.add(payment.amount);
                publish(payment);
                publishWallet(r.user);
                return null;
            }
        throw fail(404, "requestValidation", "codeException", "No pending withdrawal " + r.id, "id");
    }

    // ---- orders ----

    /** Market and instant orders execute at once at the given price; limit orders stay active, holding money or shares. */
    private static Object placeOrder(Request r) throws Fail {
        User user = r.user;
        checkNotExcluded(user);
        Order order = new Order();
        order.teamId = r.str("teamId");
        order.type = r.str("type").toUpperCase();
        order.action = r.str("action").toUpperCase();
        order.price = r.dec("price");
        order.amount = r.dec("amount") != null ? r.dec("amount") : r.dec("totalPrice").divide(order.price, 4, RoundingMode.DOWN);
        order.money = r.dec("totalPrice") != null ? r.dec("totalPrice") : order.price.multiply(order.amount).setScale(2, RoundingMode.DOWN);
        if (order.price.signum() <= 0 || order.amount.signum() <= 0)
            throw fail(400, "requestValidation", "codeException", "Price and amount must be positive", "amount");
        if (order.action.equals("BUY")) {
            order.feeRate = feeRate;
            order.fee = order.money.multiply(feeRate).setScale(2, RoundingMode.HALF_UP);
            order.vatRate = VAT_PERCENTAGE.movePointLeft(2);
            order.vat = vat(order.price, order.amount);
        }
        int active = 0;
        BigDecimal selling = BigDecimal.ZERO;
        Map<Instant, BigDecimal> wagered = new HashMap<>();
        for (Order other : user.orders) {
            if (other.status.equals("ACTIVE")) active++;
            if (other.status.equals("ACTIVE") && other.action.equals("SELL") && other.teamId.equals(order.teamId)) selling = selling.add(other.amount);
            if (other.action.equals("BUY") && !other.status.equals("CANCELLED")) wagered.merge(other.createdAt, other.money, BigDecimal::add);
        }
        if (active >= MAX_ACTIVE_ORDERS) throw fail(400, "requestValidation", "tooManyActiveOrders", "Too many active orders", "order");
        if (order.action.equals("BUY")) {
            if (order.total().compareTo(user.balance) > 0)
                throw fail(400, "requestValidation", "userReachedAvailableBalance", "Amount above the available balance", "totalPrice");
            checkLimits(user.wageringLimits, wagered, order.money);
            user.balance = user.balance.subtract(order.total());
        } else if (user.shares.getOrDefault(order.teamId, BigDecimal.ZERO).subtract(selling).compareTo(order.amount) < 0) {
            throw fail(400, "requestValidation", "notEnoughShares", "Not enough shares", "amount");
        }
        order.status = "ACTIVE";
        user.orders.add(order);
        if (!order.type.equals("LIMIT")) execute(user, order);
        else publishOrder(user, order);
        publishHolding(user, order.teamId);
        publishWallet(user);
        return null;
    }

    private static void execute(User user, Order order) {
        BigDecimal held = user.shares.getOrDefault(order.teamId, BigDecimal.ZERO), cost = user.shareCost.getOrDefault(order.teamId, BigDecimal.ZERO);
        BigDecimal fee = user.shareFee.getOrDefault(order.teamId, BigDecimal.ZERO);
        if (order.action.equals("BUY")) {
            user.shares.put(order.teamId, held.add(order.amount));
            user.shareCost.put(order.teamId, cost.add(order.money));
            user.shareFee.put(order.teamId, fee.add(order.fee));
        } else {
            user.shares.put(order.teamId, held.subtract(order.amount));
            user.shareCost.put(order.teamId, cost.subtract(cost.multiply(order.amount).divide(held, 2, RoundingMode.HALF_UP)));
            user.shareFee.put(order.teamId, fee.subtract(fee.multiply(order.amount).divide(held, 2, RoundingMode.HALF_UP)));
            user.balance = user.balance.add(order.total());
        }
        order.status = "COMPLETED";
        publishOrder(user, order);
    }

    private static void cancel(User user, Order order) {
        order.status = "CANCELLED";
        if (order.action.equals("BUY")) user.balance = user.balance.add(order.total());
        publishOrder(user, order);
        publishHolding(user, order.teamId);
        publishWallet(user);
    }

    private static Object cancelOrder(Request r) throws Fail {
        for (Order order : r.user.orders)
            if (order.id.equals(r.id) && order.status.equals("ACTIVE")) {
                cancel(r.user, order);
                return null;
            }
        throw fail(404, "requestValidation", "codeException", "No active order " + r.id, "id");
    }

    private static Object vat(Request r) {
        return map("vat", vat(r.dec("price"), r.dec("amount")), "vatPercentage", VAT_PERCENTAGE);
    }

    /** The VAT of an order of the amount of shares at the price, as /order/instant/vat answers it (and orders are charged). */
    private static BigDecimal vat(BigDecimal price, BigDecimal amount) {
        return price.multiply(amount).multiply(VAT_PERCENTAGE).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    // ---- helpers ----

    private static Object none(boolean changed) {
        return null;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) if (keysAndValues[i + 1] != null) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static String iso(Instant instant) {
        return instant == null ? null : instant.truncatedTo(ChronoUnit.MILLIS).toString();
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
