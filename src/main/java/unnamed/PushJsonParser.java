/*
 * Turns JSON response bodies from the push server into strings, flags, sets and model objects, and
 * saves a few side values (inbox URL, inbox invalidation interval, country UUID) into
 * PushPreferences along the way. Every parser catches its own parse errors, logs them and returns
 * a fallback such as an empty string, null, false or a partly filled object, so callers must check
 * the result rather than catch exceptions. parseResponseMessage and parseInboxMessageList both
 * send each message object through parsePushMessage, which uses getJsonArray for its actions
 * field. No state is kept between calls.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import ie.imobile.extremepush.api.model.EventItem;
import ie.imobile.extremepush.api.model.InboxMessageListItem;
import ie.imobile.extremepush.api.model.LocationItem;
import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.PushmessageListItem;
import ie.imobile.extremepush.api.model.ResponseMessage;

import java.lang.ref.WeakReference;
import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushJsonParser {

    /**
     * Returned by parseCode only when the body cannot be parsed at all; a readable body without a
     * code field yields -1 instead, so callers can tell the two cases apart.
     */
    protected static final int GCMErrorCode = -14;

    /**
     * Returns the html field or an empty string, and first stores max_age only when it is positive
     * (so 0, a negative value or a missing key leaves the stored interval alone) and base_url only
     * when it is non-empty.
     */
    public static String parseInboxHtml(String response, Context context) {
        String html = "";
        try {
            JSONObject summary = new JSONObject(response);
            long maxAge = summary.optLong("max_age", -1);
            if (maxAge > 0) {
                PushPreferences.setInboxInvalidationInterval(maxAge, context);
            }
            // A null fallback lets TextUtils.isEmpty reject both a missing key and an empty value
            // with one check.
            String baseUrl = summary.optString("base_url", null);
            if (!TextUtils.isEmpty(baseUrl)) {
                PushPreferences.setInboxUrl(baseUrl, context);
            }
            html = summary.optString("html", html);
        } catch (JSONException | NullPointerException e) {
            PushLogger.sendLogErrorMessage("xzc", e);
        }
        return html;
    }

    /**
     * Yields an empty string when the body is null, malformed or has no badge field.
     */
    public static String parseInboxBadge(String response) {
        String badge = "";
        try {
            JSONObject summary = new JSONObject(response);
            badge = summary.optString("badge", badge);
        } catch (JSONException | NullPointerException e) {
            PushLogger.sendLogErrorMessage("xzc", e);
        }
        return badge;
    }

    /**
     * For example "{}" gives -1 from the optInt fallback, while a non-JSON body such as "oops"
     * keeps -14 because the constructor throws before code is reassigned.
     */
    public static int parseCode(String response) {
        int code = GCMErrorCode;
        try {
            JSONObject summary = new JSONObject(response);
            code = summary.optInt("code", -1);
        } catch (JSONException | NullPointerException e) {
            PushLogger.sendLogTextMessage("xzc", e.toString());
        }
        return code;
    }

    /**
     * Builds an EventItem from code and a result array; each row becomes a PushmessageListItem
     * whose Message copies every key of the nested message object into data and records
     * create_time and read in metadata. Required fields are read with getX, so one row missing id,
     * create_time, message, read, message_id or location_id ends the loop; pushmessageList is
     * assigned only after the loop, so the caller then gets an EventItem with just code set.
     */
    public static EventItem parseEvent(String response) {
        ArrayList<PushmessageListItem> plist = new ArrayList<>();
        EventItem response2 = new EventItem();

        try {
            JSONObject jsonObj = new JSONObject(response);
            PushLogger.sendLogTextMessage("xzc", jsonObj.toString());

            response2.code = jsonObj.getInt("code");

            JSONArray events = jsonObj.getJSONArray("result");

            for (int i = 0, total = events.length(); i < total; i++) {
                JSONObject row = events.getJSONObject(i);
                PushmessageListItem item = new PushmessageListItem();
                item.id = row.getInt("id");
                item.createTimestamp = row.getString("create_time");

                JSONObject msg = row.getJSONObject("message");

                Message message = new Message();
                // The loop below walks every key, including the ones already mapped to named
                // fields, and stores each value in message.data as a string.
                Iterator<String> jkeys = msg.keys();
                message.id = msg.optString("id", "");
                message.badge = msg.optString("badge", "");
                message.icon = msg.optString("icon", "");
                message.title = msg.optString("title", "");
                message.type = msg.optString("type", "");
                message.campaignId = msg.optString("cid", "");
                message.picture = msg.optString("picture", "");
                message.type = msg.optString("type", "");
                message.sound = msg.optString("sound", "");
                message.url = msg.optString("url", "");
                message.inapp = msg.optString("inapp", "");
                message.deeplink = msg.optString("deeplink", "");
                message.text = msg.optString("alert", "");

                while (jkeys.hasNext()) {
                    String skey = jkeys.next();
                    String value = msg.getString(skey);
                    message.data.put(skey, value);
                }
                message.metadata = new HashMap<>();
                if (item.createTimestamp != null) {
                    message.metadata.put("create_time", item.createTimestamp);
                }
                message.metadata.put("read", row.getString("read"));

                item.message = message;
                item.messageId = row.getInt("message_id");
                item.locationId = row.getString("location_id");
                item.tag = row.optString("tags", "");
                // Only the exact text "1" counts as read; "0", "true" or any other value gives
                // false.
                item.read = "1".equals(row.getString("read"));
                plist.add(item);
            }

            response2.pushmessageList = plist;


        } catch (JSONException | NullPointerException e) {
            PushLogger.sendLogTextMessage("xzc", e.toString());
        }
        return response2;
    }

    /**
     * Yields an empty string when the body is unreadable or has no key field.
     */
    public static String parseDeviceKey(String response) {
        String key = "";
        try {
            JSONObject summary = new JSONObject(response);
            key = summary.optString("key", key);
        } catch (JSONException | NullPointerException e) {
            PushLogger.sendLogErrorMessage("xzc", e);
        }
        return key;
    }

    /**
     * Reads country_uuid only when code is 200; for example code 404 returns null without touching
     * country_uuid, and a missing field or unreadable body also returns null.
     */
    public static String parseCountryUuid(String response) {
        String ret = null;
        try {
            JSONObject jsonObj = new JSONObject(response);
            int code = jsonObj.getInt("code");
            if (code == 200) {
                ret = jsonObj.getString("country_uuid");
            }

        } catch (JSONException | NullPointerException e) {
            PushLogger.sendLogTextMessage("xzc", e.toString());
        }
        return ret;
    }

    /**
     * Same rule as parseCountryUuid: id is read only for code 200, otherwise null.
     */
    public static String parseRegId(String response) {
        String ret = null;
        try {
            JSONObject jsonObj = new JSONObject(response);
            int code = jsonObj.getInt("code");

            if (code == 200) {
                ret = jsonObj.getString("id");
            }

        } catch (JSONException | NullPointerException e) {
            PushLogger.sendLogTextMessage("xzc", e.toString());
        }
        return ret;
    }

    /**
     * Any body that is null, malformed or lacks success gives false.
     */
    public static boolean parseSuccess(String response) {
        boolean ret = false;
        try {
            PushLogger.sendLogTextMessage("xzc", "ParseSuccess Response " + response);
            JSONObject jsonObj = new JSONObject(response);
            ret = jsonObj.optBoolean("success", false);
        } catch (JSONException | NullPointerException e) {
            PushLogger.sendLogTextMessage("xzc", e.toString());
        }
        return ret;
    }

    /**
     * Upper-cases each entry and stores it in a TreeSet ordered by the default-locale Collator, so
     * values that differ only in letter case collapse to one entry. Unlike the other parsers it
     * catches every Exception and returns null, not an empty set, when the array is missing or any
     * entry fails.
     */
    public static TreeSet<String> parseIBeaconUuids(String response) {
        TreeSet<String> ret = null;
        try {
            JSONObject jsonObj = new JSONObject(response);
            JSONArray jsIBeaconUuids = jsonObj.getJSONArray("ibeacon_uuids");
            int length = jsIBeaconUuids.length();
            ret = new TreeSet<>(Collator.getInstance());
            for (int i = 0; i < length; i++) {
                String uuidStr = jsIBeaconUuids.getString(i).toUpperCase();
                ret.add(uuidStr);
            }
        } catch (Exception e) {
            PushLogger.sendLogTextMessage("xzc", e.toString());
            return null;
        }
        return ret;
    }

    /**
     * Rows are added to ret one by one, so when a row lacks latitude, longitude or radius the rows
     * before it are still returned; radius is narrowed from double to float. A null response
     * throws at trim and yields an empty list.
     */
    public static ArrayList<LocationItem> parseLocations(String response, Context context) {
        ArrayList<LocationItem> ret = new ArrayList<LocationItem>();
        try {
            response = response.trim();
            JSONObject jsonObj = new JSONObject(response);
            JSONArray location = jsonObj.getJSONArray("locations");
            for (int i = 0, total = location.length(); i < total; i++) {
                JSONObject row = location.getJSONObject(i);
                LocationItem item = new LocationItem();
                item.id = row.optString("id", "");
                item.latitude = row.getDouble("latitude");
                item.longitude = row.getDouble("longitude");
                item.radius = (float) row.getDouble("radius");
                item.title = row.optString("title");
                ret.add(item);
            }

            // Read after the loop, so a failing row also skips saving the country UUID; an empty
            // or missing value never overwrites the stored one.
            String countryUuid = jsonObj.optString("country_uuid", "");
            if (!countryUuid.isEmpty()) {
                PushPreferences.setCountryUUID(countryUuid, context);
            }
        } catch (JSONException | NullPointerException e) {
            PushLogger.sendLogTextMessage("xzc", e.toString());
        }
        return ret;
    }

    /**
     * Requires code and message as strings, while pushes is optional. Each push object is
     * re-serialised and passed to parsePushMessage with allowNull true, so entries without xpush
     * still become Messages, and one that fails to parse is added to the list as null.
     */
    public static ResponseMessage parseResponseMessage(String response, WeakReference<Context> contextWeakReference) {
        ResponseMessage ret = null;
        try {
            JSONObject jsonObj = new JSONObject(response);
            PushLogger.sendLogTextMessage("xzc", jsonObj.toString());
            String code;
            String message;
            ArrayList<Message> pushes = new ArrayList<>();

            code = jsonObj.getString("code");

            message = jsonObj.getString("message");

            JSONArray jsPushes = jsonObj.optJSONArray("pushes");
            if (jsPushes != null) {
                for (int i = 0, total = jsPushes.length(); i < total; i++) {
                    pushes.add(parsePushMessage(jsPushes.getJSONObject(i).toString(), contextWeakReference, true));
                }
            }

            ret = new ResponseMessage(code, message, pushes);
        } catch (JSONException | NullPointerException e) {
            PushLogger.sendLogTextMessage("xzc", e.toString());
        }
        return ret;
    }

    /**
     * Returns null only when an exception reaches this method's catch; a missing result array
     * gives an empty list. Items that come back null are dropped, so one bad row does not discard
     * the others.
     */
    public static ArrayList<InboxMessageListItem> parseInboxMessageList(String inboxmsglist, WeakReference<Context> contextWeakReference) {
        ArrayList<InboxMessageListItem> ret = null;
        try {
            JSONObject jsonObj = new JSONObject(inboxmsglist);
            PushLogger.sendLogTextMessage("xzc", jsonObj.toString());

            ret = new ArrayList<>();

            JSONArray jsResult = jsonObj.optJSONArray("result");
            if (jsResult != null) {
                for (int i = 0, total = jsResult.length(); i < total; i++) {
                    InboxMessageListItem item = parceInboxMessageListItem(jsResult.getJSONObject(i), contextWeakReference, true);
                    if (item != null) {
                        ret.add(item);
                    }
                }
            }
        } catch (JSONException | NullPointerException e) {
            PushLogger.sendLogTextMessage("xzc", e.toString());
            return null;
        }
        return ret;
    }

    /**
     * Combines style colours from message.style, flags and timestamps from the row, and the
     * message body parsed by parsePushMessage; any JSONException makes it return null. A
     * NumberFormatException from a timestamp is not caught here or in parseInboxMessageList.
     */
    public static InboxMessageListItem parceInboxMessageListItem(JSONObject obj, WeakReference<Context> contextWeakReference, boolean allowNull) {
        try {
            InboxMessageListItem item = new InboxMessageListItem();

            // Only bg and title_bg are copied, and only when present, but the style object itself
            // is required and its type field decides isCard, e.g. type 1 marks a card.
            HashMap<String, String> style = new HashMap();
            JSONObject jsonStyle = obj.getJSONObject("message").getJSONObject("style");
            if (jsonStyle.has("bg")) {
                style.put("bg", jsonStyle.getString("bg"));
            }
            if (jsonStyle.has("title_bg")) {
                style.put("title_bg", jsonStyle.getString("title_bg"));
            }

            item.identifier = obj.getInt("id");
            item.isOpened = obj.getInt("opened") == 1;
            item.isClicked = obj.getInt("clicked") == 1;
            // getString throws for a missing key, which ends in the catch, and returns a JSON null
            // as the text "null", which is what this comparison treats as no timestamp.
            if (obj.getString("create_time") == null || obj.getString("create_time").equals("null")) {
                item.createTimestamp = null;
            } else {
                item.createTimestamp = Long.parseLong(obj.getString("create_time"));
            }
            if (obj.getString("expiration_time") == null || obj.getString("expiration_time").equals("null")) {
                item.expirationTimestamp = null;
            } else {
                item.expirationTimestamp = Long.parseLong(obj.getString("expiration_time"));
            }
            if (obj.getString("delivered") == null || obj.getString("delivered").equals("null")) {
                item.isDelivered = false;
            } else {
                item.isDelivered = obj.getInt("delivered") == 1;
            }
            item.message = parsePushMessage(obj.getJSONObject("message").toString(), contextWeakReference, allowNull);
            if (item.message == null) {
                return null;
            }
            // Overwrites whatever type parsePushMessage set so every inbox entry is typed inbox;
            // a row whose message did not parse is returned as null above.
            item.message.type = "inbox";
            item.isCard = jsonStyle.getInt("type") == 1;
            item.style = style;
            return item;
        } catch (JSONException e) {
            PushLogger.sendLogTextMessage("xzc", "Error parsing inbox message : " + e.toString());
        }
        return null;
    }

    // Collects the top-level JSON objects of the string by counting curly braces.
    public static JSONArray getJsonArray(String json) {

        JSONArray output = new JSONArray();

        // listDepth counts opening braces and to counts closing braces since the current object
        // began; when they match, from to i spans one balanced object. For example in
        // [{"a":{}},{"b":1}] the first object closes at its second closing brace, where both
        // counts are 2.
        int listDepth = 0;
        int from = 0;
        int to = 0;


        for (int i = 0, totalLength = json.length(); i < totalLength; i++) {
            if (json.substring(i, i + 1).equalsIgnoreCase("{")) {
                if (listDepth == 0) {
                    from = i;
                }
                listDepth++;

            }

            if (i + 1 < json.length() && json.substring(i, i + 1).equals("}")) {

                to++;

                if (to == listDepth) {
                    // A balanced span that is not valid JSON is printed and skipped, and the
                    // counters still reset so scanning goes on with the next object.
                    try {
                        JSONObject obj = new JSONObject(json.substring(from, i + 1));
                        output.put(obj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    listDepth = 0;
                    to = 0;
                    from = i;
                }
            }
        }


        return output;
    }

    /**
     * Maps known keys of a flat push object onto Message fields and puts every other key into data
     * as a string. Returns null on any parse error, and also when the object has no xpush key
     * unless allowNull is true. weakReference.get() is called at each use, so a collected Context
     * reaches those calls as null.
     */
    public static Message parsePushMessage(String response, WeakReference<Context> weakReference, boolean allowNull) {
        Message message = new Message();
        PushLogger.sendLogTextMessage("xzc", "Catch message: " + response);
        HashMap<String, String> data = new HashMap<>();
        boolean isPush = false;
        try {
            JSONObject jsonpush = new JSONObject(response);
            // An object that has xpush together with locations or ibeacon_uuids is first handed
            // whole to onSuccess of a new network.a with status 200, before any key is mapped;
            // those two keys still end up in data.
            if (jsonpush.has("xpush") && (jsonpush.has("locations") || jsonpush.has("ibeacon_uuids"))) {
                new ie.imobile.extremepush.network.a(weakReference.get()).onSuccess(200, null, response);
            }
            Iterator<String> jkeys = jsonpush.keys();
            while (jkeys.hasNext()) {
                String skey = jkeys.next();
                switch (skey) {
                    case "xpush":
                        isPush = true;
                        break;
                    case "id":
                        message.id = jsonpush.getString(skey);
                        break;
                    case "cid":
                        message.campaignId = jsonpush.getString(skey);
                        break;
                    case "alert":
                        message.text = jsonpush.getString(skey);
                        break;
                    case "title":
                        message.title = jsonpush.getString(skey);
                        break;
                    case "badge":
                        message.badge = jsonpush.getString(skey);
                        break;
                    case "sound":
                        message.sound = jsonpush.getString(skey);
                        break;
                    case "url":
                        message.url = jsonpush.getString(skey);
                        break;
                    case "icon":
                        message.icon = jsonpush.getString(skey);
                        break;
                    case "picture":
                        message.picture = jsonpush.getString(skey);
                        break;
                    // um decides where u goes: the value "inapp" puts u into inapp with every _id_
                    // replaced by the server device id, any other value puts u into url, and
                    // without u nothing is set. u itself is skipped below so it never lands in
                    // data.
                    case "um":
                        if (jsonpush.get(skey).equals("inapp") && jsonpush.has("u")) {
                            message.inapp = jsonpush.getString("u").replaceAll("_id_", PushPreferences.getServerDeviceId(weakReference.get()));
                        } else if (jsonpush.has("u")) {
                            message.url = jsonpush.getString("u");
                        }
                        break;
                    case "u":
                        break;
                    case "inapp":
                        message.inapp = jsonpush.getString(skey).replaceAll("_id_", PushPreferences.getServerDeviceId(weakReference.get()));
                        break;
                    case "deeplink":
                        message.deeplink = jsonpush.getString(skey);
                        break;
                    case "actions":
                        // actions is read as text and split into objects by getJsonArray rather
                        // than parsed as a JSONArray directly.
                        message.addActions(getJsonArray(jsonpush.getString("actions")));
                        break;
                    default:
                        data.put(skey, jsonpush.getString(skey));
                        break;
                }
            }
            // The collected map replaces message's own data only after every key has been read
            // without error.
            message.data = data;
        } catch (JSONException | NullPointerException e) {
            PushLogger.sendLogTextMessage("xzc", e.toString());
            return null;
        }
        // For example a payload without xpush gives null when allowNull is false and a Message
        // when it is true.
        if (!isPush && !allowNull) {
            return null;
        }
        return message;
    }

    /**
     * optString without a fallback gives an empty string for a missing domain, so null comes back
     * only when the body cannot be parsed.
     */
    public static String parseDomain(String message) {
        String ret = null;
        try {
            JSONObject jsonObj = new JSONObject(message);
            ret = jsonObj.optString("domain");
        } catch (JSONException | NullPointerException e) {
            PushLogger.sendLogErrorMessage("xzc", e);
        }
        return ret;
    }
}
