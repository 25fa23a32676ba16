// Stand-in for the app's own server (not served): the endpoints of mvp/model/api/Api.java, answered
// by URL path on 127.0.0.1, all in memory.
package com.ralviza.countdown.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app reaches it through the system property countdown.server (see app/HttpHandlerImpl).
 * Plain JDK and Gson only, so `java` can run it too.
 * Ring files are served as /ring/&lt;name&gt; from the folder given to the constructor.
 */
public class AppServer {

    private final HttpServer server;
    private final File ringDir;
    private final Map<String, List<Map<String, String>>> reports = new HashMap<>();
    private final Map<String, Map<String, String>> accounts = new HashMap<>();
    private final List<Map<String, String>> reminders = new ArrayList<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final List<Map<String, String>> orders = new ArrayList<>();
    private final Map<String, List<JsonObject>> vipRecords = new HashMap<>();
    private final Map<String, Integer> failures = new HashMap<>();

    /**
     * @param port    0 takes a free port (see getPort)
     * @param ringDir folder of the ring files; null serves none
     */
    public AppServer(int port, File ringDir) throws IOException {
        this.ringDir = ringDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * Recorded reports of one report path (e.g. "/API/GetAPPCount.aspx"), each its query values.
     */
    public synchronized List<Map<String, String>> getReports(String path) {
        return new ArrayList<>(reports.getOrDefault(path, new ArrayList<>()));
    }

    /**
     * The account made by register, its JSON fields; null when there is none.
     */
    public synchronized Map<String, String> getAccount(String appName, String userPhone) {
        return accounts.get(appName + "|" + userPhone);
    }

    public synchronized List<Map<String, String>> getReminders() {
        return new ArrayList<>(reminders);
    }

    public synchronized List<Map<String, String>> getFeedback() {
        return new ArrayList<>(feedback);
    }

    /**
     * Orders made by aliPay/weChatPay: the request's fields plus order_no, pay_type and paid.
     */
    public synchronized List<Map<String, String>> getOrders() {
        return new ArrayList<>(orders);
    }

    /**
     * Adds a VIP record for a user (dates as yyyy-MM-dd); the newest added is listed first.
     */
    public synchronized void addVipRecord(String userPhone, String createTime, String endTime) {
        JsonObject bean = new JsonObject();
        bean.addProperty("Create_Time", createTime);
        bean.addProperty("User_phone", userPhone);
        bean.addProperty("End_Time", endTime);
        bean.addProperty("remark", "");
        bean.addProperty("State", 1);
        bean.addProperty("Server_Time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        bean.addProperty("day", String.valueOf(ChronoUnit.DAYS.between(
                LocalDate.parse(createTime.substring(0, 10)), LocalDate.parse(endTime.substring(0, 10)))));
        vipRecords.computeIfAbsent(userPhone, k -> new ArrayList<>()).add(0, bean);
    }

    /**
     * The next request to path is answered with this HTTP status and an empty body.
     */
    public synchronized void failNext(String path, int status) {
        failures.put(path, status);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Integer failure = failures.remove(path);
        if (failure != null) {
            send(exchange, failure, new byte[0], "text/plain");
            return;
        }
        if (path.startsWith("/ring/") && ringDir != null) {
            File file = new File(ringDir, path.substring("/ring/".length()));
            if (file.isFile()) {
                send(exchange, 200, Files.readAllBytes(file.toPath()), "audio/mpeg");
                return;
            }
        }
        JsonObject answer = new JsonObject();
        switch (path) {
            case "/UserLogin/lasttime.aspx":
            case "/API/GetAPPCount.aspx":
            case "/API/DownLoad_Open.aspx":
            case "/API/Insert_Activation.aspx": {
                List<Map<String, String>> list = reports.computeIfAbsent(path, k -> new ArrayList<>());
                list.add(query);
                answer.addProperty("status", "SUCCESS");
                answer.addProperty("count", String.valueOf(list.size()));
                break;
            }
            case "/UserCreate/Create.aspx": {
                Map<String, String> body = body(exchange);
                String key = query.get("APP_Name") + "|" + body.get("User_Phone");
                if (accounts.containsKey(key)) {
                    answer.addProperty("CreateState", "Account Exist");
                } else {
                    accounts.put(key, body);
                    answer.addProperty("CreateState", "SUCCESS");
                }
                break;
            }
            case "/LogOffUser/LogOff.aspx": {
                Map<String, String> body = body(exchange);
                boolean removed = accounts.remove(body.get("APP_Name") + "|" + body.get("User_Phone")) != null;
                answer.addProperty("resultState", removed ? "SUCCESS" : "NOT_EXIST");
                break;
            }
            case "/Download/addcollcet":
                reminders.add(body(exchange));
                answer.addProperty("errocode", "0");
                answer.addProperty("erromsg", "SUCCESS");
                break;
            case "/WaterMark/GetVIPPrice": {
                JsonObject prices;
                try (InputStream in = AppServer.class.getResourceAsStream("vip_prices.json")) {
                    prices = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                }
                for (JsonElement tier : prices.getAsJsonArray("list")) {
                    tier.getAsJsonObject().addProperty("AppName", query.get("AppName"));
                }
                answer = prices;
                break;
            }
            case "/User/GetVIPFunc": {
                // No VIPINFO at all when the user has no record.
                List<JsonObject> list = vipRecords.get(query.get("userPhone"));
                if (list != null) {
                    JsonArray array = new JsonArray();
                    list.forEach(array::add);
                    answer.add("VIPINFO", array);
                }
                break;
            }
            case "/payAliPay/VipCreateOrder":
            case "/payWeChet/VipPayCreateOrder": {
                Map<String, String> order = body(exchange);
                String orderNo = String.format("VIP%06d", orders.size() + 1);
                boolean ali = path.startsWith("/payAliPay/");
                order.put("order_no", orderNo);
                order.put("pay_type", ali ? "alipay" : "wechat");
                order.put("paid", "false");
                orders.add(order);
                answer.addProperty("order_no", orderNo);
                if (ali) {
                    answer.addProperty("body", "out_trade_no=" + orderNo + "&total_amount=" + order.get("price"));
                } else {
                    answer.addProperty("prepay_id", "wx" + orderNo);
                }
                break;
            }
            case "/Feedback.aspx":
                feedback.add(body(exchange));
                answer.addProperty("State", "SUCCESS");
                break;
            default:
                send(exchange, 404, new byte[0], "text/plain");
                return;
        }
        send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static Map<String, String> body(HttpExchange exchange) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
            values.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * java com.ralviza.countdown.server.AppServer [port (8123)] [ring folder]
     */
    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8123,
                args.length > 1 ? new File(args[1]) : null);
        server.start();
        System.out.println("Server stand-in on http://127.0.0.1:" + server.getPort());
    }
}
