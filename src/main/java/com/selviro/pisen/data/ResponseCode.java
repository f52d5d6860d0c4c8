/*
 * Turns server response codes into user-facing text. The constants name the codes, strIdMap links
 * each failure code to a string resource ID, and getCodeString resolves that ID through the given
 * Context. Several codes share one message; all three verification-code failures, for example, map
 * to invalidVerificationCode.
 */
package com.selviro.pisen.data;

import android.content.Context;

import com.selviro.pisen.AppResources;

import java.util.HashMap;
import java.util.Map;

public class ResponseCode {
    public static final int SUCCESS = 0x0000;
    public final static int CODE_EXPIRED = 0X07D8;
    public final static int CODE_TYPE_ERROR = 0X07D4;
    public final static int CODE_ERROR = 0X07D9;
    public final static int USER_ID_HAS_EXISTED = 0X07F2;
    public final static int USERNAME_HAS_EXISTED = 0X07D2;
    public final static int USER_ERROR = 0X07D3;
    public final static int PASSWORD_ERROR = 0X07E9;
    public final static int USER_ID_FORMAT_ERROR = 0X07D5;
    public final static int OLD_PASSWORD_ERROR = 0X07F6;

    /**
     * Filled once when the class loads; SUCCESS has no entry, so it falls through to the fallback
     * text.
     */
    public static Map<Integer, Integer> strIdMap = new HashMap<Integer, Integer>() {{
        put(USER_ERROR, AppResources.StringRes.wrongAccountOrPassword);
        put(PASSWORD_ERROR, AppResources.StringRes.wrongAccountOrPassword);

        put(CODE_ERROR, AppResources.StringRes.invalidVerificationCode);
        put(CODE_EXPIRED, AppResources.StringRes.invalidVerificationCode);
        put(CODE_TYPE_ERROR, AppResources.StringRes.invalidVerificationCode);

        put(USERNAME_HAS_EXISTED, AppResources.StringRes.accountAlreadyExists);
        put(OLD_PASSWORD_ERROR, AppResources.StringRes.wrongOldPassword);
        put(USER_ID_HAS_EXISTED, AppResources.StringRes.accountAlreadyExists);
        put(USER_ID_FORMAT_ERROR,AppResources.StringRes.invalidUserIdFormat);
    }};

    public static String getCodeString(Context context, int code) {
        // Unmapped codes return the fixed text "Error!" instead of throwing. For example,
        // CODE_EXPIRED resolves to the invalidVerificationCode resource, while SUCCESS yields
        // "Error!".
        if(!strIdMap.containsKey(code))
            return "Error!";
        Integer id = strIdMap.get(code);
        if(id == null)
            return "Error!";
        return context.getString(id);
    }
}
