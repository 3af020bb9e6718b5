package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static standin.Store.str;

/**
 * Part of the back-end server stand-in (see StandInServer). Prepaid meters and their bills. A device with prepaid service carries 预付费信息 (paying account,
 * balance) and 结算 (last settlement time and reading, current reading, who paid and who settled).
 */
final class Prepaid {

    private Prepaid() {
    }

    static void register(Map<String, StandInServer.Route> routes) {
        routes.put("prepaid/rechargeLog", Prepaid::rechargeLog);
        routes.put("bill/list", Prepaid::billList);
        routes.put("bill/detail", Prepaid::billDetail);
        routes.put("bill/settlement", Prepaid::settlement);
    }

    /** The device's prepaid account and its recharges, newest first. */
    static Object rechargeLog(Call call) {
        JsonObject device = call.store.device(call.user(), call.required("deviceId", "设备不存在"));
        if (!device.has("预付费信息")) {
            throw new Refused("该设备未开通预付费");
        }
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject recharge : call.store.where("recharges", "deviceId", str(device, "deviceId"))) {
            JsonObject log = new JsonObject();
            log.add("支付日期", recharge.get("支付日期"));
            log.add("金额", recharge.get("金额"));
            logs.add(log);
        }
        Collections.reverse(logs);
        JsonObject data = new JsonObject();
        data.add("account", device.get("预付费信息"));
        data.add("logs", Store.array(logs));
        return data;
    }

    /** The device's settled bills, newest first. */
    static Object billList(Call call) {
        JsonObject device = call.store.device(call.user(), call.required("deviceId", "设备不存在"));
        JsonObject data = new JsonObject();
        data.add("log", newestFirst(call.store.where("bills", "DeviceID", str(device, "deviceId"))));
        return data;
    }

    /** The bill running since the last settlement: (current - last reading) x rate. */
    static Object billDetail(Call call) {
        JsonObject device = call.store.device(call.user(), call.required("deviceId", "设备不存在"));
        JsonObject state = state(device);
        JsonObject bill = new JsonObject();
        bill.addProperty("模型名", str(call.store.first("models", "modelId", str(device, "挂载模型")), "名称"));
        bill.addProperty("电表名", str(device, "设备名称"));
        bill.addProperty("待支付电费", due(device));
        bill.addProperty("电表编号", str(device, "deviceId"));
        bill.addProperty("上次结算时间", str(state, "上次结算时间"));
        bill.add("上次结算行度", state.get("上次结算行度"));
        bill.add("当前行度", state.get("当前行度"));
        bill.addProperty("电表费率", str(device, "电表费率"));
        bill.addProperty("上次扣费账户", str(state, "上次扣费账户"));
        bill.addProperty("上次结算操作员", str(state, "上次结算操作员"));
        return bill;
    }

    /**
     * Settles the running bill plus the extra fee: the total (which must be the two added) is taken
     * from the prepaid balance, a bill is recorded and the settlement starts again from now.
     */
    static Object settlement(Call call) {
        JsonObject user = call.user();
        JsonObject device = call.store.device(user, call.required("deviceId", "设备不存在"));
        if (!call.store.hasPower(user, "结算", str(device, "deviceId"))) {
            throw new Refused("你目前没结算权限！");
        }
        JsonObject state = state(device);
        JsonObject account = device.getAsJsonObject("预付费信息");
        double total;
        double splitFee;
        try {
            total = Double.parseDouble(call.required("total", "结算金额有误"));
            String split = call.param("splitFee");
            splitFee = split == null || split.isEmpty() ? 0 : Double.parseDouble(split);
        } catch (NumberFormatException e) {
            throw new Refused("结算金额有误");
        }
        if (splitFee < 0 || Math.abs(total - due(device) - splitFee) > 0.005) {
            throw new Refused("结算金额有误");
        }
        double balance = account.get("余额").getAsDouble();
        if (balance < total) {
            throw new Refused("账户余额不足");
        }
        String payer = str(account, "付费账号");
        JsonObject payerUser = call.store.first("users", "username", payer);
        String remark = call.param("remark");
        JsonObject bill = new JsonObject();
        bill.addProperty("BillId", call.store.nextId("bills", "BillId"));
        bill.addProperty("UserId", str(payerUser, "userId"));
        bill.addProperty("DeviceID", str(device, "deviceId"));
        bill.addProperty("设备名称", str(device, "设备名称"));
        bill.addProperty("上次结算时间", str(state, "上次结算时间"));
        bill.addProperty("结算时间", Store.now());
        bill.add("上次结算总电能", state.get("上次结算行度"));
        bill.add("结算总电能", state.get("当前行度"));
        bill.addProperty("总金额", total);
        bill.addProperty("均摊金额", splitFee);
        bill.addProperty("电表费率", str(device, "电表费率"));
        bill.addProperty("类型", "结算");
        bill.addProperty("备注", remark == null || remark.isEmpty() ? null : remark);
        bill.addProperty("OperatorId", str(user, "userId"));
        bill.addProperty("操作人", str(user, "username"));
        bill.addProperty("付费账号", payer);
        call.store.table("bills").add(bill);
        account.addProperty("余额", Store.money(balance - total));
        state.addProperty("上次结算时间", str(bill, "结算时间"));
        state.add("上次结算行度", state.get("当前行度"));
        state.addProperty("上次扣费账户", payer);
        state.addProperty("上次结算操作员", str(user, "username"));
        JsonObject data = new JsonObject();
        data.addProperty("BillId", str(bill, "BillId"));
        data.addProperty("余额", str(account, "余额"));
        return data;
    }

    private static JsonObject state(JsonObject device) {
        if (!device.has("结算") || !device.has("预付费信息")) {
            throw new Refused("该设备暂无账单");
        }
        return device.getAsJsonObject("结算");
    }

    private static double due(JsonObject device) {
        JsonObject state = device.getAsJsonObject("结算");
        double used = state.get("当前行度").getAsDouble() - state.get("上次结算行度").getAsDouble();
        return Math.round(used * Double.parseDouble(str(device, "电表费率")) * 100) / 100.0;
    }

    /** Bills by id, highest (latest) first. */
    static JsonArray newestFirst(List<JsonObject> bills) {
        bills.sort((a, b) -> Integer.parseInt(str(b, "BillId")) - Integer.parseInt(str(a, "BillId")));
        return Store.array(bills);
    }
}
