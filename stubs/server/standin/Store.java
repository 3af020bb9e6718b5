package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the back-end server stand-in (see StandInServer). The stand-in's memory: the tables of the seed file (users, companies, models, devices, bills,
 * recharges, powerTypes, powers, payConfigs, events, companyRequests) held as JSON and changed in
 * place, plus the login tokens and the SMS codes it has "texted".
 */
class Store {

    final JsonObject data;
    /** token -> userId */
    final Map<String, String> tokens = new HashMap<>();
    /** phone -> the last code texted to it */
    final Map<String, String> codes = new HashMap<>();

    Store(JsonObject data) {
        this.data = data;
    }

    static Store load(String path) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    JsonArray table(String name) {
        return data.getAsJsonArray(name);
    }

    /** The rows of the table whose key holds value (compared as text). */
    List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : table(table)) {
            if (value != null && value.equals(str(element.getAsJsonObject(), key))) {
                rows.add(element.getAsJsonObject());
            }
        }
        return rows;
    }

    JsonObject first(String table, String key, String value) {
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** One more than the highest numeric id of the table. */
    String nextId(String table, String key) {
        int max = 0;
        for (JsonElement element : table(table)) {
            max = Math.max(max, Integer.parseInt(str(element.getAsJsonObject(), key)));
        }
        return String.valueOf(max + 1);
    }

    /** The value as text, null when absent or null. */
    static String str(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    /** The company the user has been verified for, or null. */
    JsonObject company(JsonObject user) {
        return "verified".equals(str(user, "status")) ? first("companies", "id", str(user, "companyId")) : null;
    }

    /** A company account is the account its company was verified with. */
    boolean isCompanyAccount(JsonObject user) {
        JsonObject company = company(user);
        return company != null && str(user, "userId").equals(str(company, "accountId"));
    }

    /** The user's company when the user is its account; refused otherwise. */
    JsonObject ownCompany(JsonObject user) {
        if (!isCompanyAccount(user)) {
            throw new Refused("只有公司账号可以进行此操作");
        }
        return company(user);
    }

    /** A company account sees all its company's devices, anyone else the devices they hold a permission on. */
    List<JsonObject> devices(JsonObject user) {
        boolean all = isCompanyAccount(user);
        List<JsonObject> devices = new ArrayList<>();
        for (JsonElement element : table("devices")) {
            JsonObject device = element.getAsJsonObject();
            if (all ? str(device, "companyId").equals(str(user, "companyId"))
                    : hasAnyPower(user, str(device, "deviceId"))) {
                devices.add(device);
            }
        }
        return devices;
    }

    /** One of the user's devices; refused when the user does not see it. */
    JsonObject device(JsonObject user, String deviceId) {
        for (JsonObject device : devices(user)) {
            if (str(device, "deviceId").equals(deviceId)) {
                return device;
            }
        }
        throw new Refused("设备不存在");
    }

    private boolean hasAnyPower(JsonObject user, String deviceId) {
        for (JsonObject power : where("powers", "userId", str(user, "userId"))) {
            if (deviceId.equals(str(power, "deviceId"))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the user holds the named permission ("缴费", "结算", ...) on the device. */
    boolean hasPower(JsonObject user, String powerName, String deviceId) {
        String typeId = str(first("powerTypes", "权限", powerName), "powerTypeId");
        for (JsonObject power : where("powers", "userId", str(user, "userId"))) {
            if (deviceId.equals(str(power, "deviceId")) && str(power, "powerTypeId").equals(typeId)) {
                return true;
            }
        }
        return false;
    }
}
