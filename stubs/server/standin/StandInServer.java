package standin;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import fi.iki.elonen.NanoHTTPD;
import io.netty.channel.EventLoopGroup;

/**
 * Stands in for the app's back-end server, on 127.0.0.1: every NetworkUtil call over HTTP, answered
 * in the envelope NetworkHttpClient2 reads ({"status":1,"data":...} or {"status":0,"errorMsg":...}),
 * and the socket.io events of EventMsgFragment. Its store is in memory, seeded from
 * stubs/server/data.json, and every answer is computed from the request and the store. The routes
 * are kept by area: Accounts, Home, Devices, Prepaid, Permissions.
 *
 * By hand, from the project root (see README.md): HTTP on 18005, socket.io on 18006; each SMS code
 * it would text is printed on the console.
 */
public class StandInServer {

    /** One request path: the "data" answered, or Refused. */
    interface Route {
        Object answer(Call call);
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final NanoHTTPD http;
    private final SocketIOServer socket;

    private StandInServer(final Store store, int httpPort, int socketPort) {
        this.store = store;
        Accounts.register(routes);
        Home.register(routes);
        Devices.register(routes);
        Prepaid.register(routes);
        Permissions.register(routes);
        http = new NanoHTTPD("127.0.0.1", httpPort) {
            @Override
            public Response serve(IHTTPSession session) {
                return answer(session);
            }
        };
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(socketPort);
        config.getSocketConfig().setReuseAddress(true);
        socket = new SocketIOServer(config);
        // "login" with the user id as text; "events" with a PageBean JSON, answered by "user_events"
        socket.addEventListener("login", String.class, (client, userId, ack) -> client.set("userId", userId));
        socket.addEventListener("events", String.class, (client, page, ack) -> {
            String events;
            synchronized (store) {
                events = Home.events(store, client.get("userId"), page);
            }
            client.sendEvent("user_events", events);
        });
    }

    /** Starts both servers on 127.0.0.1 with a fresh store from the seed file. */
    public static StandInServer start(int httpPort, int socketPort) throws IOException {
        Store store = Store.load("stubs/server/data.json");
        StandInServer server = new StandInServer(store, httpPort, socketPort);
        server.http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        server.socket.start();
        return server;
    }

    /**
     * Stops both servers. netty's graceful shutdown would wait 2 s on each event-loop group for
     * work that no longer comes, so the groups are told first to stop without that wait.
     */
    public void stop() throws ReflectiveOperationException {
        for (String group : new String[]{"bossGroup", "workerGroup"}) {
            Field field = SocketIOServer.class.getDeclaredField(group);
            field.setAccessible(true);
            ((EventLoopGroup) field.get(socket)).shutdownGracefully(0, 1, TimeUnit.SECONDS);
        }
        socket.stop();
        http.stop();
    }

    /** The last SMS code "texted" to the phone, or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    private NanoHTTPD.Response answer(NanoHTTPD.IHTTPSession session) {
        JsonObject envelope = new JsonObject();
        NanoHTTPD.Response.Status status = NanoHTTPD.Response.Status.OK;
        try {
            Map<String, String> files = new HashMap<>();
            session.parseBody(files);
            Map<String, String> params = new HashMap<>();
            for (Map.Entry<String, List<String>> field : session.getParameters().entrySet()) {
                String value = field.getValue().get(0);
                if (value == null && files.containsKey(field.getKey())) {
                    // a multipart text field sent with its own Content-Type (as android-async-http
                    // sends them) is kept by NanoHTTPD as a file without a name: it is UTF-8 text
                    value = new String(Files.readAllBytes(Paths.get(files.remove(field.getKey()))), StandardCharsets.UTF_8);
                }
                params.put(field.getKey(), value);
            }
            Route route = routes.get(session.getUri().substring(1));
            if (route == null) {
                status = NanoHTTPD.Response.Status.NOT_FOUND;
                throw new Refused("没有这个接口: " + session.getUri());
            }
            Object data;
            synchronized (store) {
                data = route.answer(new Call(store, params, files));
            }
            envelope.addProperty("status", 1);
            envelope.add("data", GSON.toJsonTree(data));
        } catch (Refused refused) {
            envelope.addProperty("status", 0);
            envelope.addProperty("errorMsg", refused.getMessage());
        } catch (IOException | NanoHTTPD.ResponseException e) {
            status = NanoHTTPD.Response.Status.BAD_REQUEST;
            envelope.addProperty("status", 0);
            envelope.addProperty("errorMsg", "请求无法读取: " + e.getMessage());
        }
        return NanoHTTPD.newFixedLengthResponse(status, "application/json; charset=UTF-8", GSON.toJson(envelope));
    }

    public static void main(String[] args) throws Exception {
        start(18005, 18006);
        System.out.println("stand-in server: http://127.0.0.1:18005/ and socket.io on 127.0.0.1:18006 (Ctrl-C stops it)");
        Thread.currentThread().join();
    }
}
