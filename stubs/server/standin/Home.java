package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.Store.str;

/** Part of the back-end server stand-in (see StandInServer). The home screen: pending verification requests, the latest bills; the event pages of the socket. */
final class Home {

    private Home() {
    }

    static void register(Map<String, StandInServer.Route> routes) {
        routes.put("home/registerList", Home::registerList);
        routes.put("home/billRecord", Home::billRecord);
    }

    /** For a company account, the personal verification requests waiting for its approval. */
    static Object registerList(Call call) {
        JsonObject user = call.user();
        JsonArray list = new JsonArray();
        if (call.store.isCompanyAccount(user)) {
            for (JsonObject applicant : call.store.where("users", "companyId", str(user, "companyId"))) {
                if ("pending".equals(str(applicant, "status"))) {
                    JsonObject request = new JsonObject();
                    request.addProperty("userId", str(applicant, "userId"));
                    request.addProperty("账号", str(applicant, "username"));
                    request.addProperty("真实姓名", str(applicant, "trueName"));
                    request.addProperty("身份证号码", str(applicant, "idCard"));
                    request.addProperty("手机号码", str(applicant, "phone"));
                    request.addProperty("申请时间", str(applicant, "applyTime"));
                    list.add(request);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** The bills of all the user's devices, newest first. */
    static Object billRecord(Call call) {
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject device : call.store.devices(call.user())) {
            bills.addAll(call.store.where("bills", "DeviceID", str(device, "deviceId")));
        }
        JsonObject data = new JsonObject();
        data.add("log", Prepaid.newestFirst(bills));
        return data;
    }

    /**
     * The "user_events" answer to a PageBean ({"page":n,"page_num":m}): that page of the events of
     * the devices the logged-in socket user sees, newest first, and the page count.
     */
    static String events(Store store, String userId, String pageBean) {
        JsonObject page = JsonParser.parseString(pageBean).getAsJsonObject();
        int number = page.get("page").getAsInt();
        int size = page.get("page_num").getAsInt();
        JsonObject user = store.first("users", "userId", userId);
        List<JsonObject> events = new ArrayList<>();
        if (user != null) {
            for (JsonObject device : store.devices(user)) {
                for (JsonObject event : store.where("events", "deviceId", str(device, "deviceId"))) {
                    JsonObject shown = event.deepCopy();
                    shown.remove("deviceId");
                    shown.addProperty("device_name", str(device, "设备名称"));
                    shown.addProperty("设备编号", str(device, "deviceId"));
                    events.add(shown);
                }
            }
        }
        events.sort((a, b) -> str(b, "发生时间").compareTo(str(a, "发生时间")));
        int from = Math.min(events.size(), (number - 1) * size);
        JsonObject answer = new JsonObject();
        answer.addProperty("total_page", Math.max(1, (events.size() + size - 1) / size));
        answer.add("page_events", Store.array(events.subList(from, Math.min(events.size(), from + size))));
        return answer.toString();
    }
}
