// Stand-in for the app's backend (protobuf calls of com.app.grpc.api and ConfigUtils), the two ad
// hosts' /ad/load and the weather provider: one small HTTP server on a localhost port, answering
// from an in-memory store filled from store.json beside this file (read by its path from the
// project root, where the start and surefire run).
package com.app.server;

import com.app.ad.AdsRsp;
import com.app.sdk.rpc.Ad;
import com.app.sdk.rpc.AdProvider;
import com.app.sdk.rpc.Banner;
import com.app.sdk.rpc.BannerListReply;
import com.app.sdk.rpc.BannerListRequest;
import com.app.sdk.rpc.Category;
import com.app.sdk.rpc.CategoryListReply;
import com.app.sdk.rpc.CategoryListRequest;
import com.app.sdk.rpc.Config;
import com.app.sdk.rpc.ConfigReply;
import com.app.sdk.rpc.ConfigRequest;
import com.app.sdk.rpc.GrantReply;
import com.app.sdk.rpc.GrantRequest;
import com.app.sdk.rpc.Shortcut;
import com.app.sdk.rpc.ShortcutListReply;
import com.app.sdk.rpc.Task;
import com.app.sdk.rpc.TaskCategory;
import com.app.sdk.rpc.TaskListReply;
import com.app.sdk.rpc.TaskListRequest;
import com.app.sdk.rpc.TaskType;
import com.app.sdk.rpc.UpdateUserRequest;
import com.app.sdk.rpc.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;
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
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {
    static final Path DATA = Paths.get("stubs/server/com/app/server/store.json");

    private final HttpServer http;
    private final JsonObject data;
    // Changed by grant and updateUser; the rest of the store is read as loaded.
    private final Map<Long, Task> tasks = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();

    private StandInServer(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(DATA)).getAsJsonObject();
        for (JsonElement t : data.getAsJsonArray("tasks")) {
            Task task = fill(Task.newBuilder(), t).build();
            tasks.put(task.getId(), task);
        }
        for (Map.Entry<String, JsonElement> u : data.getAsJsonObject("users").entrySet()) {
            users.put(u.getKey(), fill(User.newBuilder(), u.getValue()).build());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the port, 0 for a free one. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    /** The value for the app's server setting. */
    public String url() {
        InetSocketAddress a = http.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Stand-in server at " + start(Integer.parseInt(args[0])).url());
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String token = ex.getRequestHeaders().getFirst("token");
        if (!users.containsKey(token)) token = users.keySet().iterator().next();
        Object reply;
        switch (ex.getRequestURI().getPath()) {
            case "/config": reply = config(ConfigRequest.parseFrom(body)); break;
            case "/banner/list": reply = banners(BannerListRequest.parseFrom(body)); break;
            case "/shortcut/list": reply = shortcuts(); break;
            case "/task/list": reply = tasks(TaskListRequest.parseFrom(body)); break;
            case "/task/grant": reply = grant(GrantRequest.parseFrom(body)); break;
            case "/user/update": reply = updateUser(token, UpdateUserRequest.parseFrom(body)); break;
            case "/category/list": reply = categories(CategoryListRequest.parseFrom(body)); break;
            case "/ad/load": reply = adLoad(query); break;
            case "/area/ip": reply = area(ex.getRemoteAddress().getAddress().getHostAddress()); break;
            case "/weather/live": reply = live(query.get("adcode")); break;
            default: reply = null;
        }
        if (reply == null) {
            send(ex, 404, "text/plain", new byte[0]);
        } else if (reply instanceof Message) {
            send(ex, 200, "application/x-protobuf", ((Message) reply).toByteArray());
        } else {
            send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private ConfigReply config(ConfigRequest request) {
        ConfigReply.Builder reply = ConfigReply.newBuilder();
        for (Map.Entry<String, JsonElement> c : data.getAsJsonObject("configs").entrySet()) {
            reply.addConfigs(Config.newBuilder().setKey(c.getKey()).setValue(c.getValue().getAsString()));
        }
        reply.addAllAds(list("ads", Ad.getDefaultInstance()));
        reply.addAllProviders(list("providers", AdProvider.getDefaultInstance()));
        // An app older than the store's version is told to upgrade.
        JsonObject upgrade = data.getAsJsonObject("upgrade");
        int version = request.getVersion().isEmpty() ? 0 : Integer.parseInt(request.getVersion());
        boolean need = version < upgrade.get("version").getAsInt();
        return reply.setNeedUpgrade(need).setForceUpgrade(need && upgrade.get("force").getAsBoolean())
                .setUpgradeTip(upgrade.get("tip").getAsString()).setUpgradeUrl(upgrade.get("url").getAsString()).build();
    }

    private BannerListReply banners(BannerListRequest request) {
        JsonElement ofType = data.getAsJsonObject("banners").get(String.valueOf(request.getType()));
        BannerListReply.Builder reply = BannerListReply.newBuilder();
        if (ofType != null) {
            for (JsonElement b : ofType.getAsJsonArray()) reply.addBanners(fill(Banner.newBuilder(), b));
        }
        return reply.build();
    }

    private ShortcutListReply shortcuts() {
        return ShortcutListReply.newBuilder().addAllShortcuts(list("shortcuts", Shortcut.getDefaultInstance())).build();
    }

    // A request field left at its default (none) matches every task.
    private TaskListReply tasks(TaskListRequest request) {
        TaskListReply.Builder reply = TaskListReply.newBuilder();
        for (Task t : tasks.values()) {
            if ((request.getCategory() == TaskCategory.TaskCategoryNone || t.getCategory() == request.getCategory())
                    && (request.getType() == TaskType.TaskTypeNone || t.getType() == request.getType())) {
                reply.addTasks(t);
            }
        }
        return reply.build();
    }

    // One more done of the task; it is finished once a non-zero daily or total count is reached.
    private GrantReply grant(GrantRequest request) {
        Task task = tasks.get(request.getId());
        if (task == null) return null;
        int daily = task.getDailyFinishedCount() + 1;
        int total = task.getTotalFinishedCount() + 1;
        boolean finished = (task.getDailyCount() > 0 && daily >= task.getDailyCount())
                || (task.getTotalCount() > 0 && total >= task.getTotalCount());
        tasks.put(task.getId(), task.toBuilder().setDailyFinishedCount(daily).setTotalFinishedCount(total)
                .setFinished(finished).build());
        return GrantReply.newBuilder().setCoin(task.getCoin()).build();
    }

    // The user of the request's token (the first user for an unknown token).
    private User updateUser(String token, UpdateUserRequest request) {
        User updated = users.get(token).toBuilder().setNickname(request.getNickname()).build();
        users.put(token, updated);
        return updated;
    }

    private CategoryListReply categories(CategoryListRequest request) {
        CategoryListReply.Builder reply = CategoryListReply.newBuilder();
        for (Category c : list("categories", Category.getDefaultInstance())) {
            if (c.getKind().equals(request.getKind())) reply.addCategories(c);
        }
        return reply.build();
    }

    // The store's ad template with #key# and #placement_id# filled from the request.
    private AdsRsp adLoad(Map<String, String> query) {
        String key = query.getOrDefault("key", "");
        String placement = query.getOrDefault("placement_id", "");
        JsonObject template = data.getAsJsonObject("ad_load");
        JsonObject filled = new JsonObject();
        for (Map.Entry<String, JsonElement> e : template.entrySet()) {
            filled.addProperty(e.getKey(), e.getValue().getAsString().replace("#key#", key).replace("#placement_id#", placement));
        }
        return AdsRsp.newBuilder().setAd(fill(AdsRsp.Ad.newBuilder(), filled).setPlacementId(placement)).build();
    }

    private JsonObject area(String callerAddress) {
        JsonElement code = data.getAsJsonObject("weather").getAsJsonObject("areas").get(callerAddress);
        if (code == null) return null;
        JsonObject reply = new JsonObject();
        reply.addProperty("adcode", code.getAsString());
        return reply;
    }

    private JsonObject live(String adcode) {
        JsonElement live = adcode == null ? null : data.getAsJsonObject("weather").getAsJsonObject("lives").get(adcode);
        if (live == null) return null;
        JsonObject reply = new JsonObject();
        JsonArray lives = new JsonArray();
        lives.add(live);
        reply.add("lives", lives);
        return reply;
    }

    @SuppressWarnings("unchecked")
    private <M extends Message> List<M> list(String name, M type) {
        List<M> items = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) items.add((M) fill(type.newBuilderForType(), e).build());
        return items;
    }

    // Sets each JSON property on the message field of that name (enums by value name).
    private static <B extends Message.Builder> B fill(B builder, JsonElement json) {
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
            FieldDescriptor f = builder.getDescriptorForType().findFieldByName(e.getKey());
            JsonElement v = e.getValue();
            switch (f.getJavaType()) {
                case INT: builder.setField(f, v.getAsInt()); break;
                case LONG: builder.setField(f, v.getAsLong()); break;
                case BOOLEAN: builder.setField(f, v.getAsBoolean()); break;
                case ENUM: builder.setField(f, f.getEnumType().findValueByName(v.getAsString())); break;
                default: builder.setField(f, v.getAsString());
            }
        }
        return builder;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
