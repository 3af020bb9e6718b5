package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import static standin.Store.str;

/** Part of the back-end server stand-in (see StandInServer). Devices and the company's model tree: lists, adding a scanned device, asset details, mounting. */
final class Devices {

    /** What a device of each kind reads (the run status and the list rows show the first reading). */
    private static final Map<String, String[]> READINGS = Map.of(
            "51", new String[]{"空调主机A相电压UA", "空调主机B相电压UB", "空调主机C相电压UC", "空调主机A相电流IA",
                    "空调主机B相电流IB", "空调主机C相电流IC", "回风温度", "送风温度"},
            "54", new String[]{"A相电压", "B相电压", "C相电压", "A相电流", "B相电流", "C相电流", "日末总电能", "月末总电能"});

    private Devices() {
    }

    static void register(Map<String, StandInServer.Route> routes) {
        routes.put("device/list", Devices::list);
        routes.put("device/add", Devices::add);
        routes.put("device/assetInfo", Devices::assetInfo);
        routes.put("device/mount", Devices::mount);
        routes.put("model/list", Devices::models);
    }

    /** The user's devices with their real-time data and prepaid account, and the model they hang on. */
    static Object list(Call call) {
        JsonArray devices = new JsonArray();
        for (JsonObject device : call.store.devices(call.user())) {
            JsonObject shown = device.deepCopy();
            shown.remove("companyId");
            shown.remove("结算");
            shown.addProperty("模型名称", str(call.store.first("models", "modelId", str(device, "挂载模型")), "名称"));
            shown.addProperty("设备类型名称", typeName(str(device, "设备类型")));
            devices.add(shown);
        }
        JsonObject data = new JsonObject();
        data.add("devices", devices);
        return data;
    }

    /** Adds a scanned device (asset number, kind, name) to the user's company, on no model yet. */
    static Object add(Call call) {
        JsonObject user = call.user();
        JsonObject company = call.store.company(user);
        if (company == null) {
            throw new Refused("账号尚未通过验证，不能添加设备");
        }
        String assetsNumber = call.required("assetsNumber", "资产编号不能为空");
        String name = call.required("deviceName", "请输入设备名称");
        if (call.store.first("devices", "资产编号", assetsNumber) != null) {
            throw new Refused("该设备已被添加");
        }
        JsonObject device = new JsonObject();
        device.addProperty("deviceId", call.store.nextId("devices", "deviceId"));
        device.addProperty("设备名称", name);
        device.addProperty("设备类型", call.param("type") == null ? "1" : call.param("type"));
        device.addProperty("资产编号", assetsNumber);
        device.addProperty("安装日期", Store.now().substring(0, 10));
        device.addProperty("companyId", str(company, "id"));
        // It has reported nothing yet: its first reading is all zeros.
        JsonObject reading = new JsonObject();
        for (String key : READINGS.getOrDefault(str(device, "设备类型"), new String[0])) {
            reading.addProperty(key, "0");
        }
        JsonArray readings = new JsonArray();
        readings.add(reading);
        device.add("实时数据", readings);
        call.store.table("devices").add(device);
        JsonObject data = new JsonObject();
        data.addProperty("deviceId", str(device, "deviceId"));
        return data;
    }

    /** The device's asset fields; 挂载模型 is the name of the model it hangs on (absent when none). */
    static Object assetInfo(Call call) {
        JsonObject device = call.store.device(call.user(), call.required("deviceId", "设备不存在"));
        JsonObject asset = new JsonObject();
        for (String key : new String[]{"设备名称", "设备类型", "规格参数", "安装日期", "安装地点", "电表费率"}) {
            asset.add(key, device.get(key));
        }
        asset.addProperty("挂载模型", str(call.store.first("models", "modelId", str(device, "挂载模型")), "名称"));
        JsonObject data = new JsonObject();
        data.add("device", asset);
        return data;
    }

    /** Hangs the device on one of its company's models. */
    static Object mount(Call call) {
        JsonObject device = call.store.device(call.user(), call.required("deviceId", "设备不存在"));
        JsonObject model = call.store.first("models", "modelId", call.param("modelId"));
        if (model == null || !str(model, "companyId").equals(str(device, "companyId"))) {
            throw new Refused("模型不存在");
        }
        device.addProperty("挂载模型", str(model, "modelId"));
        return "挂载成功";
    }

    /** The models of the user's company under parentId, all levels down ("0": the whole tree). */
    static Object models(Call call) {
        JsonObject company = call.store.company(call.user());
        String parentId = call.param("parentId") == null ? "0" : call.param("parentId");
        JsonArray models = new JsonArray();
        for (JsonObject model : call.store.where("models", "companyId", str(company, "id"))) {
            if (under(call.store, model, parentId)) {
                JsonObject shown = model.deepCopy();
                shown.remove("companyId");
                models.add(shown);
            }
        }
        JsonObject data = new JsonObject();
        data.add("model", models);
        return data;
    }

    private static boolean under(Store store, JsonObject model, String parentId) {
        for (JsonObject up = model; up != null; up = store.first("models", "modelId", str(up, "parentId"))) {
            if (parentId.equals(str(up, "parentId"))) {
                return true;
            }
        }
        return false;
    }

    private static String typeName(String type) {
        return "51".equals(type) ? "空调" : "54".equals(type) ? "智能电表" : "数据采集器";
    }
}
