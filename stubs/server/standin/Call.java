package standin;

import com.google.gson.JsonObject;

import java.util.Map;

/** Part of the back-end server stand-in (see StandInServer). One HTTP request: its form fields, its uploaded files (field -> temp file path) and the store. */
class Call {

    final Store store;
    final Map<String, String> params;
    final Map<String, String> files;

    Call(Store store, Map<String, String> params, Map<String, String> files) {
        this.store = store;
        this.params = params;
        this.files = files;
    }

    /** The field, or null when it was not sent. */
    String param(String name) {
        return params.get(name);
    }

    /** The field; refused with the message when it is missing or empty. */
    String required(String name, String message) {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Refused(message);
        }
        return value.trim();
    }

    /** The user whose login token came with the request. */
    JsonObject user() {
        String userId = store.tokens.get(String.valueOf(params.get("token")));
        if (userId == null) {
            throw new Refused("请先登录");
        }
        return store.first("users", "userId", userId);
    }
}
