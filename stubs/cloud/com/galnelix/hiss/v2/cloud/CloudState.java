package com.galnelix.hiss.v2.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in of the cloud server: what the app sends, kept in memory, and the table of handlers of
 * every API path the app calls. A request is {token, userId, language, data}; the answer is
 * {type: "success" or "error", message, data}, with the field names of the app's beans. Passwords
 * are kept as sent (AES) and compared as sent. The lock's side (progress of a fingerprint or a
 * firmware update, joining the home network) moves on as the app asks.
 */
public class CloudState {
    static final Gson GSON = new Gson();
    /** "Account logged off": the app sends the user back to log in when it reads this message. */
    static final String LOGGED_OFF = "\u7528\u6237\u5df2\u6ce8\u9500";
    /** "The firmware is already the newest": the app shows it and polls no progress. */
    static final String NEWEST_FIRMWARE = "\u5f53\u524d\u56fa\u4ef6\u5347\u7ea7\u5df2\u662f\u6700\u65b0\u7248\u672c";
    /** Calls made before a session exists; every other call needs the envelope's user logged in. */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("clientUser/registerUser", "clientUser/mobileDevicesUserLogin",
            "clientSMS/sendSMSByPhone", "clientSMS/sendSMSByEmail", "clientUser/forgetOrEditPassword", "clientUser/bindLogin", "clientUser/bindUser"));
    static final String[] FINGER_STEPS = {"00000", "10000", "20001", "30001", "40001"};
    static final String[] FIRMWARE_STEPS = {"00000", "10000", "20001", "30001"};

    interface Handler {
        Object handle(String userId, JsonObject data);
    }

    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    public final Map<String, JsonObject> users = new LinkedHashMap<>();    // userId -> UserBean fields
    public final Map<String, String> passwords = new HashMap<>();          // userId -> login password as sent
    public final Map<String, String> oauth = new HashMap<>();              // third-party login id -> userId
    public final Set<String> online = new HashSet<>();                     // users logged in
    public final Map<String, String> codes = new HashMap<>();              // phone or e-mail -> last code sent
    public final Map<String, JsonObject> devices = new LinkedHashMap<>();  // deviceId -> GroupDeviceBean fields
    public final Map<String, String> secrets = new HashMap<>();            // deviceId -> secret key
    public final Map<String, JsonObject> members = new LinkedHashMap<>();  // userId/deviceId -> that user's tie to the device
    public final Map<String, JsonObject> groups = new LinkedHashMap<>();   // groupId -> {groupId, groupName, userId}
    public final Map<String, JsonObject> contacts = new HashMap<>();       // userId/type/deviceId -> emergency contact
    public final Map<String, JsonObject> shares = new HashMap<>();         // share id -> share
    public final Map<String, JsonObject> examines = new LinkedHashMap<>(); // double-control request id -> request
    public final Map<String, JsonObject> locations = new HashMap<>();      // userId -> last location
    public final Map<String, Integer> progress = new HashMap<>();          // finger or firmware job -> next step
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();    // name -> bytes, served under /files/
    public final List<JsonObject> useRecords = new ArrayList<>(), alarmRecords = new ArrayList<>(), messages = new ArrayList<>(),
            coins = new ArrayList<>(), faces = new ArrayList<>(), faults = new ArrayList<>(), feedback = new ArrayList<>(), sos = new ArrayList<>();
    private final Map<String, Handler> api = new HashMap<>();
    private final Random random = new Random();
    private JsonObject seed;
    private String base, message, lastNum = "";
    private int seq = 2000;

    public CloudState() {
        accounts();
        devices();
        records();
        sharing();
    }

    void load(String text, String base) {
        this.base = base;
        seed = new JsonParser().parse(text.replace("${base}", base)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet()) {
            String v = f.getValue().getAsString();
            files.put(f.getKey(), f.getKey().endsWith(".png") ? Base64.getDecoder().decode(v) : v.getBytes(StandardCharsets.UTF_8));
        }
        for (JsonElement e : seed.getAsJsonArray("devices")) {
            JsonObject d = seed.getAsJsonObject("deviceDefaults").deepCopy();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                d.add(f.getKey(), f.getValue());
            }
            secrets.put(s(d, "deviceId"), s(d, "secretKey"));
            d.remove("secretKey");
            devices.put(s(d, "deviceId"), d);
        }
        for (JsonElement e : seed.getAsJsonArray("alarms")) {
            JsonObject a = e.getAsJsonObject();
            alarmRecords.add(obj("deviceId", s(byNum(s(a, "deviceNum")), "deviceId"), "code", s(a, "code"),
                    "create_time", now() - lng(s(a, "hoursAgo")) * 3600000L, "file_url", "", "fileUrls", new JsonArray()));
        }
    }

    /** Answers one API call, or null for a path the server does not have. */
    public synchronized JsonObject call(String path, JsonObject envelope) {
        Handler handler = api.get(path);
        if (handler == null) {
            return null;
        }
        String userId = s(envelope, "userId");
        JsonObject data = envelope.get("data") instanceof JsonObject ? envelope.getAsJsonObject("data") : new JsonObject();
        message = "Success";
        JsonObject reply = new JsonObject();
        try {
            check(OPEN.contains(path) || online.contains(userId), LOGGED_OFF);
            Object answer = handler.handle(userId, data);
            put(reply, "type", "success");
            put(reply, "message", message);
            put(reply, "data", answer);
        } catch (Fail f) {
            put(reply, "type", "error");
            put(reply, "message", f.getMessage());
        }
        return reply;
    }

    /** The lock, reached on its own access point, joins the home network and reports online. */
    synchronized void lockJoined(String wifiName) {
        JsonObject device = byNum(lastNum);
        if (device != null) {
            put(device, "deviceNetworkStatus", "0");
            put(device, "deviceNetworkName", wifiName);
        }
    }

    /** The user of the third-party login (its OAuth user info). */
    JsonObject oauthUser() {
        return seed.getAsJsonObject("oauthUser");
    }

    private void accounts() {
        api.put("clientSMS/sendSMSByPhone", (u, d) -> sendCode(s(d, "phoneNum"), d));
        api.put("clientSMS/sendSMSByEmail", (u, d) -> sendCode(s(d, "email"), d));
        api.put("clientUser/registerUser", (u, d) -> {
            check(account(s(d, "loginName")) == null, "The account already exists");
            checkCode(s(d, "loginName"), d);
            return login(newUser(s(d, "loginName"), s(d, "loginPwd"), "", ""));
        });
        api.put("clientUser/mobileDevicesUserLogin", (u, d) -> {
            JsonObject user = account(s(d, "loginName"));
            check(user != null && s(d, "loginPwd").equals(passwords.get(s(user, "userId"))), "Wrong login name or password");
            message = "Logged in";
            return login(s(user, "userId"));
        });
        api.put("clientUser/mobileDevicesUserRush", (u, d) -> login(u));
        api.put("clientUser/mobileDevicesUserLogout", (u, d) -> {
            online.remove(u);
            return null;
        });
        api.put("clientUser/forgetOrEditPassword", (u, d) -> {
            JsonObject user = account(s(d, "loginName"));
            check(user != null, "The account does not exist");
            checkCode(s(d, "loginName"), d);
            passwords.put(s(user, "userId"), s(d, "loginPwd"));
            return null;
        });
        api.put("clientUser/bindLogin", (u, d) -> {
            String id = oauth.get(s(d, "bindLoginId"));
            check(id != null, "NOTBIND");
            return login(id);
        });
        api.put("clientUser/bindUser", (u, d) -> {
            checkCode(s(d, "loginName"), d);
            JsonObject user = account(s(d, "loginName"));
            String id = user != null ? s(user, "userId") : newUser(s(d, "loginName"), s(d, "loginPwd"), s(d, "nickname"), s(d, "avatar"));
            oauth.put(s(d, "bindLoginId"), id);
            return login(id);
        });
        api.put("clientUser/mobileDevicesEditUserInfo", (u, d) -> {
            put(users.get(u), "userNickname", s(d, "nickname"));
            return obj("nickname", s(d, "nickname"));
        });
        api.put("clientUser/uploadFileAvatar", (u, d) -> {
            put(users.get(u), "userPhoto", saveFile("avatar", s(d, "avatar")));
            return s(users.get(u), "userPhoto");
        });
        api.put("clientUser/editBindingPhone", (u, d) -> rebind(u, "userPhone", s(d, "phoneNum"), d));
        api.put("clientUser/editBindingEmail", (u, d) -> rebind(u, "userMail", s(d, "email"), d));
        api.put("clientUser/findUserByCode", (u, d) -> {
            JsonObject user = account(s(d, "loginName"));
            check(user != null, "The account does not exist");
            return obj("id", s(user, "userId"), "nickname", s(user, "userNickname"), "avatar", s(user, "userPhoto"), "phoneNum", s(user, "loginName"));
        });
        api.put("clientUser/saveUserLocation", (u, d) -> {
            locations.put(u, d);
            return null;
        });
        api.put("clientUser/saveAkeyAlarm", (u, d) -> {
            check(contacts.containsKey(u + "/2/"), "Please set an emergency contact first");
            sos.add(obj("userId", u, "msg", s(d, "msg"), "location", locations.get(u), "createTime", now()));
            message = "The alarm has been sent to your emergency contact";
            return null;
        });
        api.put("clientContact/saveContact", (u, d) -> saveContact(u, s(d, "type"), s(d, "deviceId"), d));
        api.put("clientContact/contactList", (u, d) -> {
            JsonArray list = new JsonArray();
            JsonObject contact = contacts.get(u + "/" + s(d, "type") + "/" + ("1".equals(s(d, "type")) ? s(d, "deviceId") : ""));
            if (contact != null) {
                list.add(contact);
            }
            return list;
        });
        api.put("clientUser/saveFaultMsg", (u, d) -> {
            faults.add(obj("id", next(), "userId", u, "deviceNo", s(d, "deviceNo"), "feedBackOpinion", s(d, "feedBackOpinion"),
                    "phoneNum", s(d, "phoneNum"), "createTime", now()));
            return obj();
        });
        api.put("clientUser/findFaultMsg", (u, d) -> array(newest(faults, "userId", u)));
        api.put("clientUser/saveFeedBack", (u, d) -> {
            feedback.add(obj("userId", u, "feedBackOpinion", s(d, "feedBackOpinion"), "createTime", now()));
            return obj();
        });
        api.put("clientUser/findUserMsgRecordPage", (u, d) -> {
            JsonArray page = page(newest(messages, "userId", u), d);
            for (JsonElement m : page) {
                put(m.getAsJsonObject(), "read", "1");
            }
            return page;
        });
        api.put("clientCoin/addHissB", (u, d) -> {
            String code = s(d, "acquisitionCode");
            JsonObject task = seed.getAsJsonObject("coins").getAsJsonObject(code);
            check(task != null, "Unknown task");
            check(!doneToday(u, code), "Already collected today");
            coins.add(obj("userId", u, "acquisition_code", code, "acquisition_name", s(task, "name"), "grade", s(task, "grade"),
                    "status", "1", "create_time", now()));
            return obj();
        });
        api.put("clientCoin/coinList", (u, d) -> obj("claimedSum", s(userView(u), "hbCount"), "unclaimedSum", "0",
                "signStatus", doneToday(u, "04") ? "1" : "0", "helpUrl", s(seed.getAsJsonObject("app"), "helpUrl"),
                "listB", array(newest(coins, "userId", u))));
        api.put("clientGroup/addGroup", (u, d) -> {
            check(!s(d, "name").isEmpty(), "Please enter the group name");
            String id = "G" + next();
            groups.put(id, obj("groupId", id, "groupName", s(d, "name"), "userId", u));
            return obj("groupId", id, "groupName", s(d, "name"));
        });
        api.put("clientGroup/editGroupName", (u, d) -> {
            put(group(u, s(d, "id")), "groupName", s(d, "name"));
            return obj();
        });
        api.put("clientGroup/deleteGroup", (u, d) -> {
            groups.remove(s(group(u, s(d, "id")), "groupId"));
            for (JsonObject m : members.values()) {
                if (s(m, "groupId").equals(s(d, "id"))) {
                    put(m, "groupId", "ALL");
                }
            }
            return null;
        });
        api.put("userDevice/batchUpdateGroup", (u, d) -> {
            String id = s(d, "groupId");
            check(id.equals("ALL") || group(u, id) != null, "The group does not exist");
            List<String> chosen = strings(d, "deviceIdArr");
            for (JsonObject m : members.values()) {
                if (s(m, "userId").equals(u) && (chosen.contains(s(m, "deviceId")) || s(m, "groupId").equals(id))) {
                    put(m, "groupId", chosen.contains(s(m, "deviceId")) ? id : "ALL");
                }
            }
            return obj();
        });
        api.put("clientGroup/aKeyLock", (u, d) -> {
            check(s(d, "loginPwd").equals(passwords.get(u)), "Wrong login password");
            for (JsonObject m : members.values()) {
                if (s(m, "userId").equals(u) && "1".equals(s(m, "isAdmin")) && ("ALL".equals(s(d, "groupId")) || s(d, "groupId").equals(s(m, "groupId")))) {
                    put(devices.get(s(m, "deviceId")), "deviceStatus", "SLO");
                }
            }
            message = "The devices have been locked";
            return null;
        });
    }

    private void devices() {
        api.put("clientDevice/findDeviceDetailByDeviceNo", (u, d) -> {
            JsonObject device = byNum(s(d, "num"));
            check(device != null || !s(d, "num").startsWith("YS01"), "CAMERANOTADD");
            check(device != null, "The device does not exist");
            lastNum = s(d, "num");
            return deviceView(u, device);
        });
        api.put("clientThirdDevice/addYsDevice", (u, d) -> {
            check(byNum(s(d, "deviceNum")) == null, "The camera has already been added");
            String id = next();
            JsonObject device = seed.getAsJsonObject("deviceDefaults").deepCopy();
            for (Map.Entry<String, JsonElement> f : obj("deviceId", id, "deviceNum", s(d, "deviceNum"), "deviceModel", "YS01", "deviceName", "Camera",
                    "deviceVersion", "", "deviceNewVersion", "", "deviceNetworkStatus", "0", "verificationCode", s(d, "verificationCode"),
                    "modelNumber", s(d, "modelNumber")).entrySet()) {
                device.add(f.getKey(), f.getValue());
            }
            devices.put(id, device);
            secrets.put(id, String.format("%012d", random.nextInt(Integer.MAX_VALUE)));
            return obj("id", id, "num", s(d, "deviceNum"), "verificationCode", s(d, "verificationCode"), "modelType", s(d, "modelNumber"));
        });
        api.put("clientDevice/userAddDevice", (u, d) -> {
            JsonObject device = device(s(d, "deviceId"));
            check(s(device, "adminUserId").isEmpty(), "The device already has an administrator");
            put(device, "adminUserId", u);
            join(u, device, "1", s(d, "groupId"), s(d, "nickname"), s(d, "password"));
            message = "The device has been added";
            return null;
        });
        api.put("clientDevice/setCtrlPwd", (u, d) -> {
            JsonObject m = member(u, s(d, "deviceId"));
            if (!s(m, "ctrlPwd").isEmpty()) {
                checkCode(s(d, "loginName"), d);
            }
            put(m, "ctrlPwd", s(d, "password"));
            return null;
        });
        api.put("clientDevice/remoteOpenDoor", (u, d) -> {
            JsonObject device = byNumber(s(d, "deviceNum"));
            JsonObject m = ctrl(u, s(device, "deviceId"), s(d, "password"));
            usable(device, m);
            if ("1".equals(s(device, "doubleControl")) && !"1".equals(s(m, "isAdmin"))) {
                String id = next();
                examines.put(id, obj("id", id, "deviceId", s(device, "deviceId"), "userId", u, "nickName", s(users.get(u), "userNickname"),
                        "avatar", s(users.get(u), "userPhoto"), "deviceNickName", s(device, "deviceName"), "createTime", now(), "status", "0"));
                message = "Waiting for the administrator to agree";
                return obj();
            }
            use(u, device);
            message = "The door has been opened";
            return obj();
        });
        api.put("clientDevice/deviceRelationGangedUnlock", (u, d) -> {
            JsonObject device = device(s(d, "deviceId"));
            usable(device, ctrl(u, s(d, "deviceId"), s(d, "ctrlPwd")));
            use(u, device);
            message = "The lock has been opened";
            return null;
        });
        api.put("clientDevice/deviceRelationGanged", (u, d) -> {
            JsonObject primary = device(s(d, "primaryDeviceId"));
            admin(member(u, s(primary, "deviceId")));
            for (JsonObject device : devices.values()) {
                if (device.getAsJsonArray("primaryDevice").toString().contains("\"deviceId\":\"" + s(primary, "deviceId") + "\"")) {
                    device.add("primaryDevice", new JsonArray());
                }
            }
            JsonArray secondary = new JsonArray();
            for (String id : strings(d, "secondaryDeviceIdArray")) {
                JsonObject device = device(id);
                secondary.add(link(u, device));
                JsonArray up = new JsonArray();
                up.add(link(u, primary));
                device.add("primaryDevice", up);
            }
            primary.add("secondaryDeviceList", secondary);
            return null;
        });
        api.put("clientDevice/setNickName", (u, d) -> {
            put(member(u, s(d, "deviceId")), "nickname", s(d, "nickname"));
            return obj("nickname", s(d, "nickname"));
        });
        api.put("clientDevice/secretKey", (u, d) -> {
            admin(ctrl(u, s(d, "deviceId"), s(d, "ctrlPwd")));
            return secrets.get(s(d, "deviceId"));
        });
        api.put("clientDevice/setDeviceLocation", (u, d) -> {
            JsonObject device = device(s(d, "deviceId"));
            put(device, "deviceLatitude", s(d, "latitude"));
            put(device, "deviceLongitude", s(d, "longitude"));
            put(device, "deviceArea", s(d, "city"));
            put(device, "devicePosition", s(d, "address"));
            return null;
        });
        api.put("clientDevice/updateDeviceLogo", (u, d) -> {
            admin(member(u, s(d, "deviceId")));
            put(device(s(d, "deviceId")), "logoUrl", saveFile("logo", s(d, "logoUrl")));
            return null;
        });
        api.put("clientDevice/updateDeviceRepairCall", (u, d) -> {
            admin(member(u, s(d, "deviceId")));
            put(device(s(d, "deviceId")), "repairCall", s(d, "repairCall"));
            return null;
        });
        api.put("clientDevice/saveDeviceAdvertising", (u, d) -> {
            admin(member(u, s(d, "deviceId")));
            JsonArray adverts = device(s(d, "deviceId")).getAsJsonArray("advertisingList");
            check(adverts.size() < 3, "At most three adverts");
            adverts.add(obj("id", next(), "deviceId", s(d, "deviceId"), "advertisingUrl", saveFile("advert", s(d, "advertisingUrl")),
                    "Sort", String.valueOf(adverts.size() + 1), "createTime", now()));
            return null;
        });
        api.put("clientDevice/changeDeviceAdvertising", (u, d) -> {
            advert(s(d, "id"), false).addProperty("advertisingUrl", saveFile("advert", s(d, "advertisingUrl")));
            return null;
        });
        api.put("clientDevice/deleteDeviceAdvertising", (u, d) -> {
            advert(s(d, "id"), true);
            return null;
        });
        api.put("clientDevice/pushControl", (u, d) -> {
            put(member(u, s(d, "deviceId")), "1".equals(s(d, "pushType")) ? "pushUseControl" : "pushAlarmControl", s(d, "pushControl"));
            return null;
        });
        api.put("clientDevice/setCoercePwd", (u, d) -> {
            JsonObject device = byNumber(s(d, "deviceNum"));
            put(ctrl(u, s(device, "deviceId"), s(d, "password")), "coercePwd", s(d, "coercePwd"));
            if (d.get("contact") instanceof JsonObject) {
                saveContact(u, "1", s(device, "deviceId"), d.getAsJsonObject("contact"));
            }
            return null;
        });
        api.put("clientDevice/findCoercePwd", (u, d) -> s(member(u, s(byNumber(s(d, "deviceNum")), "deviceId")), "coercePwd"));
        api.put("clientDevice/setTemporaryPwd", (u, d) -> {
            JsonObject m = ctrl(u, s(byNumber(s(d, "deviceNum")), "deviceId"), s(d, "password"));
            put(m, "temporaryPwd", s(d, "temporaryPwd"));
            put(m, "startTime", lng(s(d, "startTime")));
            put(m, "endTime", lng(s(d, "endTime")));
            return null;
        });
        api.put("clientDevice/findTemporaryPwd", (u, d) -> {
            JsonObject m = member(u, s(byNumber(s(d, "deviceNum")), "deviceId"));
            return obj("temporaryPwd", s(m, "temporaryPwd"), "startTime", lng(s(m, "startTime")), "endTime", lng(s(m, "endTime")));
        });
        api.put("clientDevice/firmwareUpdate", (u, d) -> {
            JsonObject device = device(s(d, "deviceId"));
            usable(device, member(u, s(d, "deviceId")));
            if (s(device, "deviceVersion").equals(s(device, "deviceNewVersion"))) {
                message = NEWEST_FIRMWARE;
            } else {
                progress.put("firmware/" + s(d, "deviceId"), 0);
                message = "The update has been sent to the device";
            }
            return null;
        });
        api.put("clientDevice/firmwareUpdateProcess", (u, d) -> {
            JsonObject device = device(s(d, "deviceId"));
            String step = step("firmware/" + s(d, "deviceId"), FIRMWARE_STEPS);
            if (step.equals("30001")) {
                put(device, "deviceVersion", s(device, "deviceNewVersion"));
            }
            return step;
        });
        api.put("userFinger/saveUserFinger", (u, d) -> {
            JsonObject m = member(u, s(d, "deviceId"));
            usable(device(s(d, "deviceId")), m);
            if (d.get("contact") instanceof JsonObject) {
                saveContact(u, "1", s(d, "deviceId"), d.getAsJsonObject("contact"));
            }
            progress.put("finger/" + u + "/" + s(d, "deviceId") + "/" + s(d, "fingerNo"), 0);
            return null;
        });
        api.put("clientDevice/fingerProcess", (u, d) -> {
            String step = step("finger/" + u + "/" + s(d, "deviceId") + "/" + s(d, "fingerNo"), FINGER_STEPS);
            if (step.equals("40001")) {
                finger(member(u, s(d, "deviceId")), s(d, "fingerNo"), '1');
            }
            return step;
        });
        api.put("userFinger/deleteFingerByUserIdAndDeviceIdAndFingerNo", (u, d) -> {
            finger(ctrl(u, s(d, "deviceId"), s(d, "password")), s(d, "fingerNo"), '0');
            return null;
        });
        api.put("clientDevice/lockActivation", (u, d) -> {
            admin(ctrl(u, s(d, "deviceId"), s(d, "password")));
            put(member(s(d, "userId"), s(d, "deviceId")), "status", s(d, "status"));
            return null;
        });
        api.put("clientDevice/deviceLockActivation", (u, d) -> {
            admin(ctrl(u, s(d, "deviceId"), s(d, "password")));
            put(device(s(d, "deviceId")), "deviceStatus", s(d, "status"));
            return null;
        });
        api.put("clientDevice/cleanDevice", (u, d) -> {
            String id = s(d, "deviceId");
            JsonObject device = device(id);
            if ("1".equals(s(ctrl(u, id, s(d, "password")), "isAdmin"))) {
                members.values().removeIf(m -> id.equals(s(m, "deviceId")));
                put(device, "adminUserId", "");
                put(device, "deviceStatus", "USE");
                put(device, "doubleControl", "0");
                if ("1".equals(s(d, "delNetwork"))) {
                    put(device, "deviceNetworkStatus", "2");
                    put(device, "deviceNetworkName", "");
                }
            } else {
                members.remove(u + "/" + id);
            }
            message = "The device has been removed";
            return null;
        });
        api.put("clientDevice/openWifi", (u, d) -> {
            member(u, s(byNumber(s(d, "deviceNum")), "deviceId"));
            lastNum = s(d, "deviceNum");
            message = "The device has opened its hotspot";
            return obj();
        });
        api.put("clientDevice/doubleControl", (u, d) -> {
            admin(member(u, s(d, "deviceId")));
            put(device(s(d, "deviceId")), "doubleControl", s(d, "doubleControl"));
            return null;
        });
        api.put("clientDevice/findDoubleControlExamine", (u, d) -> {
            admin(member(u, s(d, "deviceId")));
            JsonArray list = new JsonArray();
            for (JsonObject x : newest(new ArrayList<>(examines.values()), "deviceId", s(d, "deviceId"))) {
                list.add(examine(x.get("id").getAsString()));
            }
            return list;
        });
        api.put("clientDevice/findDoubleControlExamineInfo", (u, d) -> examine(s(d, "id")));
        api.put("clientDevice/doubleControlExamineOpen", (u, d) -> {
            JsonObject x = examine(s(d, "id"));
            check("0".equals(s(x, "status")), "The request is no longer pending");
            if ("4".equals(s(d, "status"))) {
                admin(ctrl(u, s(x, "deviceId"), s(d, "password")));
                use(s(x, "userId"), device(s(x, "deviceId")));
            } else {
                admin(member(u, s(x, "deviceId")));
            }
            put(x, "status", s(d, "status"));
            return null;
        });
    }

    private void records() {
        api.put("clientDevice/findUseRecordsPage", (u, d) -> page(records(useRecords, u, d, s(d, "type")), d));
        api.put("clientDevice/findUseRecordByType", (u, d) -> array(records(useRecords, u, d, s(d, "type"))));
        api.put("clientDevice/findAlarmRecordsPage", (u, d) -> read(page(records(alarmRecords, u, d, s(d, "type")), d)));
        api.put("clientDevice/findAlarmRecordByType", (u, d) -> read(array(records(alarmRecords, u, d, s(d, "msg")))));
        api.put("clientUser/saveUserDeviceFacial", (u, d) -> {
            member(u, s(d, "deviceId"));
            JsonObject face = obj("id", next(), "deviceId", s(d, "deviceId"), "userId", u, "nickName", s(users.get(u), "userNickname"),
                    "facialName", s(d, "facialName"), "facialUrl", saveFile("face", s(d, "facialUrl")), "facialType", "1", "createTime", now());
            faces.add(face);
            return face;
        });
        api.put("clientUser/deleteUserDeviceFacial", (u, d) -> {
            check(faces.removeIf(f -> s(f, "id").equals(s(d, "id"))), "The face does not exist");
            return null;
        });
        api.put("clientUser/findUserDeviceFacialPage", (u, d) -> {
            member(u, s(d, "deviceId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : faces) {
                if (s(f, "deviceId").equals(s(d, "deviceId")) && (s(d, "userId").isEmpty() || s(d, "userId").equals(s(f, "userId")))
                        && s(f, "facialName").contains(s(d, "name"))) {
                    rows.add(f);
                }
            }
            return page(rows, d);
        });
    }

    private void sharing() {
        api.put("clientUser/addChildUserAccredit", (u, d) -> {
            String id = s(d, "deviceId"), to = s(d, "userId");
            admin(ctrl(u, id, s(d, "ctrlPwd")));
            check(users.containsKey(to), "The account does not exist");
            check(!members.containsKey(to + "/" + id), "The user already uses this device");
            String share = next();
            shares.put(share, obj("id", share, "deviceId", id, "authorizerId", u, "authorizedId", to, "status", "0", "createTime", now()));
            tell(to, "8", share, s(users.get(u), "userNickname") + " shares the device " + s(device(id), "deviceNum") + " with you");
            message = "The share has been sent";
            return obj();
        });
        api.put("clientUser/findUserShareDetails", (u, d) -> {
            JsonObject share = share(s(d, "dataId")), device = device(s(share, "deviceId"));
            JsonObject from = users.get(s(share, "authorizerId")), to = users.get(s(share, "authorizedId"));
            return obj("deviceId", s(device, "deviceId"), "deviceNum", s(device, "deviceNum"), "deviceType", s(device, "deviceModel"),
                    "createTime", share.get("createTime"), "status", s(share, "status"), "authorizerId", s(from, "userId"),
                    "authorizerPhone", s(from, "userPhone"), "authorizerEmail", s(from, "userMail"), "authorizerNickName", s(from, "userNickname"),
                    "authorizedPersonPhone", s(to, "userPhone"), "authorizedPersonEmail", s(to, "userMail"), "authorizedPersonNickName", s(to, "userNickname"));
        });
        api.put("clientUser/childUserAffirmShare", (u, d) -> {
            JsonObject share = share(s(d, "dataId"));
            check(u.equals(s(share, "authorizedId")) && "0".equals(s(share, "status")), "The share is no longer pending");
            boolean accept = "1".equals(s(d, "type"));
            if (accept) {
                join(u, device(s(share, "deviceId")), "0", s(d, "groupId"), s(d, "nickname"), s(d, "ctrlPwd"));
            }
            put(share, "status", accept ? "1" : "2");
            tell(s(share, "authorizerId"), accept ? "9" : "10", s(share, "id"),
                    s(users.get(u), "userNickname") + (accept ? " accepted" : " refused") + " your share");
            return obj();
        });
        api.put("clientUser/deleteChildUserByParentId", (u, d) -> {
            admin(ctrl(u, s(d, "deviceId"), s(d, "ctrlPwd")));
            check(members.remove(s(d, "userId") + "/" + s(d, "deviceId")) != null, "The user does not use this device");
            return null;
        });
    }

    // --- accounts ---

    private Object sendCode(String name, JsonObject d) {
        String type = s(d, "smsType");
        JsonObject user = account(name);
        check(!name.isEmpty(), "Please enter the phone number or e-mail");
        check(user == null || !type.equals("01") && !type.equals("04"), "The account already exists");
        check(user != null || !type.equals("02"), "The account does not exist");
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(name, code);
        message = "The verification code has been sent";
        // The binding screen of the third-party login reads one more digit: 0 when the account is new.
        return s(d, "bindLoginType").isEmpty() ? code : code + (user == null ? "0" : "1");
    }

    private void checkCode(String name, JsonObject d) {
        check(!name.isEmpty() && s(d, "verificationCode").equals(codes.get(name)), "Wrong verification code");
    }

    private JsonObject account(String name) {
        for (JsonObject u : users.values()) {
            if (!name.isEmpty() && (name.equals(s(u, "loginName")) || name.equals(s(u, "userPhone")) || name.equals(s(u, "userMail")))) {
                return u;
            }
        }
        return null;
    }

    private String newUser(String name, String password, String nickname, String photo) {
        String id = next();
        boolean mail = name.contains("@");
        users.put(id, obj("userId", id, "loginName", name, "userPhone", mail ? "" : name, "userMail", mail ? name : "",
                "userNickname", nickname.isEmpty() ? name : nickname, "userPhoto", photo, "userCreateTime", now()));
        passwords.put(id, password);
        return id;
    }

    private Object rebind(String u, String field, String value, JsonObject d) {
        checkCode(value, d);
        JsonObject other = account(value), user = users.get(u);
        check(other == null || other == user, "The account already exists");
        if (s(user, "loginName").equals(s(user, field))) {
            put(user, "loginName", value);
        }
        put(user, field, value);
        return obj();
    }

    /** The answer of a login: the user, the groups with the devices, adverts and the app version. */
    private JsonObject login(String id) {
        online.add(id);
        JsonObject app = seed.getAsJsonObject("app");
        return obj("user", userView(id), "group", groupsOf(id), "advertisingList", seed.get("advertising"),
                "version", s(app, "version"), "fileUrl", s(app, "fileUrl"), "productGuideUrl", s(app, "productGuideUrl"));
    }

    private JsonObject userView(String id) {
        JsonObject user = users.get(id).deepCopy();
        int points = 0, unread = 0;
        for (JsonObject c : newest(coins, "userId", id)) {
            points += (int) lng(s(c, "grade"));
        }
        for (JsonObject m : newest(messages, "userId", id)) {
            unread += m.has("read") ? 0 : 1;
        }
        put(user, "hbCount", String.valueOf(points));
        put(user, "signStatus", doneToday(id, "04") ? "1" : "0");
        put(user, "unreadCount", String.valueOf(unread));
        return user;
    }

    private boolean doneToday(String u, String code) {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        for (JsonObject c : newest(coins, "userId", u)) {
            if (code.equals(s(c, "acquisition_code")) && day.format(new Date(lng(s(c, "create_time")))).equals(day.format(new Date()))) {
                return true;
            }
        }
        return false;
    }

    private Object saveContact(String u, String type, String deviceId, JsonObject contact) {
        JsonObject c = contact.deepCopy();
        put(c, "type", type);
        contacts.put(u + "/" + type + "/" + ("1".equals(type) ? deviceId : ""), c);
        return null;
    }

    private void tell(String userId, String type, String dataId, String content) {
        messages.add(obj("id", next(), "userId", userId, "type", type, "dataId", dataId, "title", "Device share", "content", content, "createTime", now()));
    }

    private JsonObject group(String u, String id) {
        JsonObject g = groups.get(id);
        check(g != null && u.equals(s(g, "userId")), "The group does not exist");
        return g;
    }

    // --- devices ---

    /** A device as one user sees it: GroupDeviceBean fields, with that user's name, group, passwords and fingers. */
    private JsonObject deviceView(String u, JsonObject device) {
        JsonObject view = device.deepCopy();
        String id = s(device, "deviceId");
        JsonArray userList = new JsonArray();
        for (JsonObject m : members.values()) {
            if (id.equals(s(m, "deviceId"))) {
                JsonObject user = users.get(s(m, "userId"));
                userList.add(obj("userId", s(m, "userId"), "nickName", s(user, "userNickname"), "loginName", s(user, "loginName"),
                        "userPhoto", s(user, "userPhoto"), "isAdmin", s(m, "isAdmin"), "userDeviceStatus", s(m, "status")));
            }
        }
        view.add("userList", userList);
        Map<String, Integer> unread = new TreeMap<>();
        for (JsonObject a : alarmRecords) {
            if (id.equals(s(a, "deviceId")) && !a.has("read")) {
                unread.merge(s(a, "code"), 1, Integer::sum);
            }
        }
        JsonArray alarms = new JsonArray();
        unread.forEach((code, count) -> alarms.add(obj("code", code, "count", count)));
        view.add("unreadAlarm", alarms);
        JsonObject m = members.get(u + "/" + id);
        if (m != null) {
            put(view, "groupId", s(m, "groupId"));
            put(view, "groupName", groups.containsKey(s(m, "groupId")) ? s(groups.get(s(m, "groupId")), "groupName") : "All");
            put(view, "deviceNickname", s(m, "nickname"));
            put(view, "isExistCtrlPwd", s(m, "ctrlPwd").isEmpty() ? "0" : "1");
            for (String k : new String[]{"finger", "pushUseControl", "pushAlarmControl"}) {
                put(view, k, s(m, k));
            }
            if ("DIS".equals(s(m, "status"))) {
                put(view, "deviceStatus", "DIS");
            }
        }
        return view;
    }

    /** The "ALL" group of every device of the user, then the user's own groups. */
    private JsonArray groupsOf(String u) {
        JsonArray out = new JsonArray(), all = new JsonArray();
        Map<String, JsonArray> byGroup = new HashMap<>();
        out.add(obj("groupId", "ALL", "groupName", "All", "groupDevice", all));
        for (JsonObject g : groups.values()) {
            if (u.equals(s(g, "userId"))) {
                byGroup.put(s(g, "groupId"), new JsonArray());
                out.add(obj("groupId", s(g, "groupId"), "groupName", s(g, "groupName"), "groupDevice", byGroup.get(s(g, "groupId"))));
            }
        }
        for (JsonObject m : members.values()) {
            if (u.equals(s(m, "userId"))) {
                JsonObject view = deviceView(u, devices.get(s(m, "deviceId")));
                all.add(view);
                if (byGroup.containsKey(s(m, "groupId"))) {
                    byGroup.get(s(m, "groupId")).add(view);
                }
            }
        }
        return out;
    }

    private void join(String u, JsonObject device, String admin, String groupId, String nickname, String ctrlPwd) {
        String id = s(device, "deviceId");
        members.put(u + "/" + id, obj("userId", u, "deviceId", id, "isAdmin", admin, "groupId", groups.containsKey(groupId) ? groupId : "ALL",
                "nickname", nickname.isEmpty() ? s(device, "deviceName") : nickname, "ctrlPwd", ctrlPwd, "status", "USE",
                "finger", "00000", "pushUseControl", "0", "pushAlarmControl", "0"));
    }

    private JsonObject byNum(String num) {
        for (JsonObject d : devices.values()) {
            if (s(d, "deviceNum").equals(num)) {
                return d;
            }
        }
        return null;
    }

    private JsonObject byNumber(String num) {
        JsonObject d = byNum(num);
        check(d != null, "The device does not exist");
        return d;
    }

    private JsonObject device(String id) {
        check(devices.containsKey(id), "The device does not exist");
        return devices.get(id);
    }

    private JsonObject member(String u, String deviceId) {
        JsonObject m = members.get(u + "/" + deviceId);
        check(m != null, "Not a user of this device");
        return m;
    }

    private JsonObject ctrl(String u, String deviceId, String ctrlPwd) {
        JsonObject m = member(u, deviceId);
        check(!ctrlPwd.isEmpty() && ctrlPwd.equals(s(m, "ctrlPwd")), "Wrong control password");
        return m;
    }

    private static JsonObject admin(JsonObject m) {
        check("1".equals(s(m, "isAdmin")), "Only the administrator can do this");
        return m;
    }

    /** The lock must be online, not locked, and the user not frozen on it. */
    private static void usable(JsonObject device, JsonObject m) {
        check("0".equals(s(device, "deviceNetworkStatus")) || "1".equals(s(device, "deviceNetworkStatus")), "The device is offline");
        check(!"SLO".equals(s(device, "deviceStatus")), "The device is locked");
        check(!"DIS".equals(s(m, "status")), "You are frozen on this device");
    }

    private void use(String u, JsonObject device) {
        long now = now();
        useRecords.add(obj("deviceId", s(device, "deviceId"), "code", "1", "open_time", now, "create_time", now,
                "userName", s(users.get(u), "userNickname"), "avatar", s(users.get(u), "userPhoto"), "file_url", "", "fileUrls", new JsonArray()));
    }

    private JsonObject link(String u, JsonObject device) {
        JsonObject m = members.get(u + "/" + s(device, "deviceId"));
        return obj("deviceId", s(device, "deviceId"), "deviceNum", s(device, "deviceNum"),
                "deviceNickName", m != null ? s(m, "nickname") : s(device, "deviceName"));
    }

    /** Finds an advert of a device by id, and removes it if asked. */
    private JsonObject advert(String id, boolean remove) {
        for (JsonObject device : devices.values()) {
            for (Iterator<JsonElement> it = device.getAsJsonArray("advertisingList").iterator(); it.hasNext(); ) {
                JsonObject a = it.next().getAsJsonObject();
                if (id.equals(s(a, "id"))) {
                    if (remove) {
                        it.remove();
                    }
                    return a;
                }
            }
        }
        throw new Fail("The advert does not exist");
    }

    /** The next step of a job the lock works through; the last step repeats. */
    private String step(String job, String[] steps) {
        Integer i = progress.get(job);
        check(i != null, "No such operation is running");
        progress.put(job, i + 1);
        return steps[Math.min(i, steps.length - 1)];
    }

    private static void finger(JsonObject m, String fingerNo, char state) {
        char[] slots = s(m, "finger").toCharArray();
        int i = (int) lng(fingerNo) - 1;
        check(i >= 0 && i < slots.length, "No such fingerprint");
        slots[i] = state;
        put(m, "finger", new String(slots));
    }

    private JsonObject examine(String id) {
        JsonObject x = examines.get(id);
        check(x != null, "The request does not exist");
        if ("0".equals(s(x, "status")) && now() - lng(s(x, "createTime")) > 60000) {
            put(x, "status", "1");
        }
        return x;
    }

    private JsonObject share(String id) {
        check(shares.containsKey(id), "The share does not exist");
        return shares.get(id);
    }

    // --- records and helpers ---

    /** A device's records, newest first, of one code (all when empty) and in [startTime, endTime] when given. */
    private List<JsonObject> records(List<JsonObject> all, String u, JsonObject d, String code) {
        member(u, s(d, "deviceId"));
        long from = lng(s(d, "startTime")), to = lng(s(d, "endTime"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : newest(all, "deviceId", s(d, "deviceId"))) {
            long t = lng(s(r, "create_time"));
            if ((code.isEmpty() || code.equals(s(r, "code"))) && (to == 0 || t >= from && t <= to)) {
                out.add(r);
            }
        }
        return out;
    }

    private static JsonArray read(JsonArray records) {
        for (JsonElement r : records) {
            put(r.getAsJsonObject(), "read", "1");
        }
        return records;
    }

    private static List<JsonObject> newest(List<JsonObject> list, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (value.equals(s(list.get(i), key))) {
                out.add(list.get(i));
            }
        }
        return out;
    }

    private static JsonArray page(List<JsonObject> rows, JsonObject d) {
        int limit = lng(s(d, "limit")) > 0 ? (int) lng(s(d, "limit")) : rows.size();
        int from = (int) Math.max(0, (lng(s(d, "page")) - 1) * limit);
        return array(rows.subList(Math.min(from, rows.size()), Math.min(from + limit, rows.size())));
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static List<String> strings(JsonObject d, String key) {
        List<String> out = new ArrayList<>();
        if (d.get(key) instanceof JsonArray) {
            d.getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    private String saveFile(String kind, String base64) {
        check(!base64.isEmpty(), "Please choose a picture");
        String name = kind + next() + ".jpg";
        try {
            files.put(name, Base64.getMimeDecoder().decode(base64));
        } catch (IllegalArgumentException e) {
            throw new Fail("The picture could not be read");
        }
        return base + "files/" + name;
    }

    private String next() {
        return String.valueOf(++seq);
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long lng(String v) {
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            put(o, (String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String key, Object value) {
        o.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
    }

    static void check(boolean ok, String message) {
        if (!ok) {
            throw new Fail(message);
        }
    }
}
