// Stand-in for the app's backend (protobuf calls of com.app.grpc.api and ConfigUtils), the two ad
// hosts' /ad/load and the weather provider: one HTTP server on a localhost port, answering from
// store.json beside this file (read from the project root, where the start and surefire run).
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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {
    private final HttpServer http;
    private final JsonObject data;
    // Changed by grant; updateUser changes its user in data.
    private final Map<Long, Task> tasks = new LinkedHashMap<>();

    private StandInServer(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/com/app/server/store.json"))).getAsJsonObject();
        for (Task task : list(data.get("tasks"), Task.getDefaultInstance())) tasks.put(task.getId(), task);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the port, 0 for a free one. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    /** Runs on the port given (0 for a free one) and prints the value for the server setting. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(Integer.parseInt(args[0])).url());
    }

    /** The value for the app's server setting. */
    public String url() {
        InetSocketAddress a = http.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // Protobuf calls answer protobuf, the ad and weather calls JSON; no answer is a 404.
    private void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getQuery();
        if (raw != null) for (String pair : raw.split("&")) query.put(pair.split("=")[0], pair.substring(pair.indexOf('=') + 1));
        JsonObject weather = data.getAsJsonObject("weather");
        Object reply = switch (ex.getRequestURI().getPath()) {
            case "/config" -> config(ConfigRequest.parseFrom(body));
            case "/banner/list" -> BannerListReply.newBuilder().addAllBanners(list(data.getAsJsonObject("banners")
                    .get("" + BannerListRequest.parseFrom(body).getType()), Banner.getDefaultInstance())).build();
            case "/shortcut/list" -> ShortcutListReply.newBuilder().addAllShortcuts(list(data.get("shortcuts"), Shortcut.getDefaultInstance())).build();
            case "/task/list" -> tasks(TaskListRequest.parseFrom(body));
            case "/task/grant" -> grant(GrantRequest.parseFrom(body));
            case "/user/update" -> updateUser(ex.getRequestHeaders().getFirst("token"), UpdateUserRequest.parseFrom(body));
            case "/category/list" -> categories(CategoryListRequest.parseFrom(body));
            // The store's ad template with #key# and #placement_id# filled from the request.
            case "/ad/load" -> AdsRsp.newBuilder().setAd(fill(AdsRsp.Ad.newBuilder(), JsonParser.parseString(data.get("ad_load").toString()
                    .replace("#key#", query.getOrDefault("key", "")).replace("#placement_id#", query.getOrDefault("placement_id", ""))))).build();
            case "/area/ip" -> json("adcode", weather.getAsJsonObject("areas").get(ex.getRemoteAddress().getAddress().getHostAddress()));
            case "/weather/live" -> json("lives", weather.getAsJsonObject("lives").get(query.get("adcode")));
            default -> null;
        };
        ex.sendResponseHeaders(reply == null ? 404 : 200, 0);
        if (reply != null) ex.getResponseBody().write(reply instanceof Message ? ((Message) reply).toByteArray() : reply.toString().getBytes(UTF_8));
        ex.close();
    }

    // An app older than the store's version is told to upgrade.
    private ConfigReply config(ConfigRequest request) {
        ConfigReply.Builder reply = ConfigReply.newBuilder();
        for (Map.Entry<String, JsonElement> c : data.getAsJsonObject("configs").entrySet()) {
            reply.addConfigs(Config.newBuilder().setKey(c.getKey()).setValue(c.getValue().getAsString()));
        }
        JsonObject upgrade = data.getAsJsonObject("upgrade");
        String version = request.getVersion();
        return reply.addAllAds(list(data.get("ads"), Ad.getDefaultInstance())).addAllProviders(list(data.get("providers"), AdProvider.getDefaultInstance()))
                .setNeedUpgrade((version.isEmpty() ? 0 : Integer.parseInt(version)) < upgrade.get("version").getAsInt())
                .setUpgradeTip(upgrade.get("tip").getAsString()).setUpgradeUrl(upgrade.get("url").getAsString()).build();
    }

    // A request field left at its default (none) matches every task.
    private TaskListReply tasks(TaskListRequest request) {
        List<Task> matching = new ArrayList<>(tasks.values());
        matching.removeIf(t -> request.getCategory() != TaskCategory.TaskCategoryNone && t.getCategory() != request.getCategory()
                || request.getType() != TaskType.TaskTypeNone && t.getType() != request.getType());
        return TaskListReply.newBuilder().addAllTasks(matching).build();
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
        JsonObject users = data.getAsJsonObject("users");
        JsonObject user = users.getAsJsonObject(users.has(token) ? token : users.keySet().iterator().next());
        user.addProperty("nickname", request.getNickname());
        return fill(User.newBuilder(), user).build();
    }

    private CategoryListReply categories(CategoryListRequest request) {
        List<Category> all = list(data.get("categories"), Category.getDefaultInstance());
        all.removeIf(c -> !c.getKind().equals(request.getKind()));
        return CategoryListReply.newBuilder().addAllCategories(all).build();
    }

    private static JsonObject json(String name, JsonElement value) {
        if (value == null) return null;
        JsonObject reply = new JsonObject();
        reply.add(name, value);
        return reply;
    }

    // The messages of a JSON array (none for no array).
    @SuppressWarnings("unchecked")
    private static <M extends Message> List<M> list(JsonElement array, M type) {
        List<M> items = new ArrayList<>();
        if (array != null) for (JsonElement e : array.getAsJsonArray()) items.add((M) fill(type.newBuilderForType(), e).build());
        return items;
    }

    // Sets each JSON property on the message field of that name (enums by value name).
    private static <B extends Message.Builder> B fill(B builder, JsonElement json) {
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
            FieldDescriptor f = builder.getDescriptorForType().findFieldByName(e.getKey());
            JsonElement v = e.getValue();
            builder.setField(f, switch (f.getJavaType()) {
                case INT -> v.getAsInt();
                case LONG -> v.getAsLong();
                case ENUM -> f.getEnumType().findValueByName(v.getAsString());
                default -> v.getAsString();
            });
        }
        return builder;
    }
}
