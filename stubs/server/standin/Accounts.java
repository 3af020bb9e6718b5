package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

import static standin.Store.str;

/** Part of the back-end server stand-in (see StandInServer). Accounts: login, sign-up, SMS codes, password and phone, verification requests, companies. */
final class Accounts {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Accounts() {
    }

    static void register(Map<String, StandInServer.Route> routes) {
        routes.put("user/login", Accounts::login);
        routes.put("user/signUp", Accounts::signUp);
        routes.put("user/phoneCode", Accounts::phoneCode);
        routes.put("user/resetPwd", Accounts::resetPwd);
        routes.put("user/modifyPwd", Accounts::modifyPwd);
        routes.put("user/modifyPhone", Accounts::modifyPhone);
        routes.put("user/personVerification", Accounts::personVerification);
        routes.put("user/companyVerification", Accounts::companyVerification);
        routes.put("company/list", Accounts::companies);
        routes.put("company/userList", Accounts::companyUsers);
    }

    static Object login(Call call) {
        String username = call.required("username", "请输入你的账号");
        String password = call.required("password", "请输入你的账号密码");
        JsonObject user = call.store.first("users", "username", username);
        if (user == null) {
            throw new Refused("用户不存在");
        }
        if (!password.equals(str(user, "password"))) {
            throw new Refused("密码错误");
        }
        return session(call.store, user);
    }

    /** A new login token for the user, with the user's id and account type. */
    private static JsonObject session(Store store, JsonObject user) {
        String token = UUID.randomUUID().toString();
        store.tokens.put(token, str(user, "userId"));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("userId", user.get("userId").getAsInt());
        data.addProperty("type", str(user, "type"));
        return data;
    }

    /** The new account, logged in: "key" is its login token. */
    static Object signUp(Call call) {
        String username = call.required("username", "请输入用户名");
        String password = call.required("password", "请输入密码");
        String phone = phone(call);
        checkCode(call, phone);
        if (call.store.first("users", "username", username) != null) {
            throw new Refused("该用户名已被注册");
        }
        if (call.store.first("users", "phone", phone) != null) {
            throw new Refused("该手机号已被注册");
        }
        JsonObject user = new JsonObject();
        user.addProperty("userId", Integer.parseInt(call.store.nextId("users", "userId")));
        user.addProperty("username", username);
        user.addProperty("password", password);
        user.addProperty("phone", phone);
        user.addProperty("type", call.param("type") == null ? "" : call.param("type"));
        user.addProperty("status", "");
        // the verification chosen at sign-up goes in with the account: "2" person, "1" company
        if ("2".equals(call.param("type"))) {
            applyAsStaff(call, user);
        } else if ("1".equals(call.param("type"))) {
            applyForCompany(call, user);
        }
        call.store.table("users").add(user);
        call.store.codes.remove(phone);
        JsonObject data = session(call.store, user);
        data.addProperty("key", str(data, "token"));
        return data;
    }

    /** "Texts" a 6-digit code: kept for the phone and shown on the console. */
    static Object phoneCode(Call call) {
        String phone = phone(call);
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        call.store.codes.put(phone, code);
        System.out.println("[stand-in SMS] " + phone + " <- 验证码 " + code);
        return "验证码已发送";
    }

    static Object resetPwd(Call call) {
        String phone = phone(call);
        checkCode(call, phone);
        JsonObject user = call.store.first("users", "phone", phone);
        if (user == null) {
            throw new Refused("该手机号未注册");
        }
        user.addProperty("password", call.required("password", "请输入新的密码"));
        call.store.codes.remove(phone);
        return "密码重置成功";
    }

    static Object modifyPwd(Call call) {
        JsonObject user = call.user();
        if (!str(user, "password").equals(call.param("oldPwd"))) {
            throw new Refused("原密码错误");
        }
        user.addProperty("password", call.required("newPwd", "请输入新的密码"));
        return "密码修改成功";
    }

    static Object modifyPhone(Call call) {
        JsonObject user = call.user();
        String phone = phone(call);
        checkCode(call, phone);
        JsonObject holder = call.store.first("users", "phone", phone);
        if (holder != null && holder != user) {
            throw new Refused("该手机号已被注册");
        }
        user.addProperty("phone", phone);
        call.store.codes.remove(phone);
        return "手机号码修改成功";
    }

    /** A request to join a company as its staff: pending until the company approves it. */
    static Object personVerification(Call call) {
        applyAsStaff(call, call.user());
        return "申请已提交";
    }

    /** Records the user's request to join the company "companyId" with trueName and idCard. */
    private static void applyAsStaff(Call call, JsonObject user) {
        String trueName = call.required("trueName", "请输入你的真实姓名");
        String idCard = call.required("idCard", "请输入你的身份证号码");
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            throw new Refused("请输入正确的身份证号码");
        }
        JsonObject company = call.store.first("companies", "id", call.param("companyId"));
        if (company == null) {
            throw new Refused("请选择你就职的公司");
        }
        if (call.store.isCompanyAccount(user)) {
            throw new Refused("公司账号无需个人验证");
        }
        user.addProperty("type", "2");
        user.addProperty("companyId", str(company, "id"));
        user.addProperty("trueName", trueName);
        user.addProperty("idCard", idCard);
        user.addProperty("status", "pending");
        user.addProperty("applyTime", Store.now());
    }

    /** A request to register a company, with its licence image uploaded as the file "license". */
    static Object companyVerification(Call call) {
        applyForCompany(call, call.user());
        return "申请已提交";
    }

    /** Records the user's request to register the company of the call's fields and licence file. */
    private static void applyForCompany(Call call, JsonObject user) {
        String name = call.required("companyName", "请输入需要验证的公司名称");
        String address = call.required("address", "请输入需要验证的公司地址");
        String corporation = call.required("corporation", "请输入需要验证的公司的公司法人");
        String taxNum = call.required("taxNum", "请输入需要验证的公司的公司税号");
        String license = call.files.get("license");
        if (license == null || new File(license).length() == 0) {
            throw new Refused("选择公司营业执照进行上传");
        }
        if (call.store.isCompanyAccount(user)) {
            throw new Refused("该账号已是公司账号");
        }
        if (call.store.first("companies", "name", name) != null) {
            throw new Refused("该公司已存在");
        }
        JsonObject request = new JsonObject();
        request.addProperty("userId", str(user, "userId"));
        request.addProperty("name", name);
        request.addProperty("address", address);
        request.addProperty("corporation", corporation);
        request.addProperty("taxNum", taxNum);
        request.addProperty("licenseBytes", new File(license).length());
        request.addProperty("applyTime", Store.now());
        call.store.table("companyRequests").add(request);
        // no longer staff of a company: a pending user with a companyId is a staff request to it
        user.remove("companyId");
        user.addProperty("type", "1");
        user.addProperty("status", "pending");
    }

    /** All companies, for the pickers of sign-up and personal verification (no login needed). */
    static Object companies(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement element : call.store.table("companies")) {
            JsonObject company = new JsonObject();
            company.addProperty("id", str(element.getAsJsonObject(), "id"));
            company.addProperty("name", str(element.getAsJsonObject(), "name"));
            list.add(company);
        }
        return list;
    }

    /** The company account's sub-accounts: the staff verified for its company. */
    static Object companyUsers(Call call) {
        JsonObject user = call.user();
        JsonObject company = call.store.ownCompany(user);
        JsonArray list = new JsonArray();
        for (JsonObject staff : call.store.where("users", "companyId", str(company, "id"))) {
            if (staff != user && "verified".equals(str(staff, "status"))) {
                JsonObject account = new JsonObject();
                account.addProperty("UserId", staff.get("userId").getAsInt());
                account.addProperty("账号", str(staff, "username"));
                list.add(account);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static String phone(Call call) {
        String phone = call.required("phone", "请输入手机号码");
        if (!phone.matches("1\\d{10}")) {
            throw new Refused("请输入正确格式的手机号码");
        }
        return phone;
    }

    /** The code must be the last one texted to the phone. */
    private static void checkCode(Call call, String phone) {
        String code = call.param("code");
        if (code == null || !code.equals(call.store.codes.get(phone))) {
            throw new Refused("验证码错误!");
        }
    }
}
