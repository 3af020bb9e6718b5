package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static standin.Store.str;

/**
 * Part of the back-end server stand-in (see StandInServer). Permissions (a user may 缴费/结算/... on a device) and the company's payment settings. A company
 * account grants and takes its sub-accounts' permissions and keeps the payment settings.
 */
final class Permissions {

    private Permissions() {
    }

    static void register(Map<String, StandInServer.Route> routes) {
        routes.put("power/types", Permissions::types);
        routes.put("power/self", Permissions::self);
        routes.put("power/nextLevel", Permissions::nextLevel);
        routes.put("power/authorize", Permissions::authorize);
        routes.put("power/unbind", Permissions::unbind);
        routes.put("payConfig/get", Permissions::payConfig);
        routes.put("payConfig/add", Permissions::addPayConfig);
        routes.put("payConfig/modify", Permissions::modifyPayConfig);
    }

    static Object types(Call call) {
        call.user();
        JsonObject data = new JsonObject();
        data.add("powerType", call.store.table("powerTypes"));
        return data;
    }

    /** The user's own permissions. */
    static Object self(Call call) {
        return powers(call.store, call.store.where("powers", "userId", str(call.user(), "userId")));
    }

    /** The permissions of the company account's sub-accounts. */
    static Object nextLevel(Call call) {
        JsonObject user = call.user();
        JsonObject company = call.store.ownCompany(user);
        JsonArray powers = new JsonArray();
        for (JsonObject staff : call.store.where("users", "companyId", str(company, "id"))) {
            if (staff != user) {
                powers.addAll(powers(call.store, call.store.where("powers", "userId", str(staff, "userId"))).getAsJsonArray("list"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", powers);
        return data;
    }

    /** The sub-account holds exactly these devices (comma-separated ids) under the permission type. */
    static Object authorize(Call call) {
        JsonObject user = call.user();
        JsonObject staff = subAccount(call, call.store.ownCompany(user));
        String typeId = type(call);
        List<String> deviceIds = Arrays.asList(call.required("deviceIds", "未标记设备，请重新选中").split(","));
        for (String deviceId : deviceIds) {
            call.store.device(user, deviceId);
        }
        remove(call.store, staff, typeId, null);
        for (String deviceId : deviceIds) {
            JsonObject power = new JsonObject();
            power.addProperty("userId", str(staff, "userId"));
            power.addProperty("powerTypeId", typeId);
            power.addProperty("deviceId", deviceId);
            call.store.table("powers").add(power);
        }
        return "授权成功";
    }

    /** Takes the listed devices (comma-separated ids), or without a list the whole type, from the sub-account. */
    static Object unbind(Call call) {
        JsonObject staff = subAccount(call, call.store.ownCompany(call.user()));
        String deviceIds = call.param("deviceIds");
        boolean all = deviceIds == null || deviceIds.isEmpty();
        return "解绑成功，共解除" + remove(call.store, staff, type(call), all ? null : Arrays.asList(deviceIds.split(","))) + "项";
    }

    static Object payConfig(Call call) {
        JsonObject company = call.store.company(call.user());
        JsonObject config = call.store.first("payConfigs", "companyId", str(company, "id"));
        if (config == null) {
            throw new Refused("暂未添加支付配置");
        }
        JsonObject shown = config.deepCopy();
        shown.remove("companyId");
        JsonObject data = new JsonObject();
        data.add("config", shown);
        return data;
    }

    static Object addPayConfig(Call call) {
        JsonObject company = call.store.ownCompany(call.user());
        if (call.store.first("payConfigs", "companyId", str(company, "id")) != null) {
            throw new Refused("支付配置已存在");
        }
        JsonObject config = new JsonObject();
        config.addProperty("companyId", str(company, "id"));
        fillPayConfig(call, config);
        call.store.table("payConfigs").add(config);
        return "添加成功";
    }

    static Object modifyPayConfig(Call call) {
        JsonObject company = call.store.ownCompany(call.user());
        JsonObject config = call.store.first("payConfigs", "companyId", str(company, "id"));
        if (config == null) {
            throw new Refused("暂未添加支付配置");
        }
        fillPayConfig(call, config);
        return "修改成功";
    }

    private static void fillPayConfig(Call call, JsonObject config) {
        String appId = call.required("appId", "请输入微信支付分配的公众账号ID");
        String mchId = call.required("mchId", "请输入微信支付分配的商户号");
        String key = call.required("key", "请输入微信的支付秘钥");
        config.addProperty("appId", appId);
        config.addProperty("mchId", mchId);
        config.addProperty("key", key);
    }

    /** The permission rows as the app reads them: with the user's, the type's and the device's names. */
    private static JsonObject powers(Store store, List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject power = new JsonObject();
            power.addProperty("userId", str(row, "userId"));
            power.addProperty("userName", str(store.first("users", "userId", str(row, "userId")), "username"));
            power.addProperty("powerTypeId", str(row, "powerTypeId"));
            power.addProperty("powerName", str(store.first("powerTypes", "powerTypeId", str(row, "powerTypeId")), "权限"));
            power.addProperty("deviceId", str(row, "deviceId"));
            power.addProperty("deviceName", str(store.first("devices", "deviceId", str(row, "deviceId")), "设备名称"));
            list.add(power);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** The sub-account named by subUserId: verified staff of the company, not its account. */
    private static JsonObject subAccount(Call call, JsonObject company) {
        JsonObject staff = call.store.first("users", "userId", call.param("subUserId"));
        if (staff == null || !"verified".equals(str(staff, "status"))
                || !str(company, "id").equals(str(staff, "companyId")) || str(company, "accountId").equals(str(staff, "userId"))) {
            throw new Refused("子账号不存在");
        }
        return staff;
    }

    private static String type(Call call) {
        String typeId = call.param("powerTypeId");
        if (call.store.first("powerTypes", "powerTypeId", typeId) == null) {
            throw new Refused("权限类型不存在");
        }
        return typeId;
    }

    /** Removes the sub-account's permissions of the type on the listed devices (null: on all); returns how many. */
    private static int remove(Store store, JsonObject staff, String typeId, List<String> deviceIds) {
        int removed = 0;
        for (JsonObject power : store.where("powers", "userId", str(staff, "userId"))) {
            if (typeId.equals(str(power, "powerTypeId")) && (deviceIds == null || deviceIds.contains(str(power, "deviceId")))) {
                store.table("powers").remove(power);
                removed++;
            }
        }
        return removed;
    }
}
