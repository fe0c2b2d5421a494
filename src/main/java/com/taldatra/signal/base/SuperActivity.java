/*
 * Base AppCompatActivity that adds thin wrappers over StringUtil and ToastUtil, plus helpers for
 * parsing JSON. parseResult maps a whole response to a ResultEntity. Every parseData overload
 * passes its defaults down to the four-argument version, which pulls one value out of the response
 * and can convert it with Gson. On any parse failure, both helpers log the error, show the
 * data_fail toast and return null.
 */
package com.taldatra.signal.base;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.taldatra.signal.R;
import com.taldatra.signal.util.GsonUtil;
import com.taldatra.signal.util.LogUtil;
import com.taldatra.signal.util.StringUtil;
import com.taldatra.signal.util.ToastUtil;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class SuperActivity extends AppCompatActivity {

    protected boolean isEmpty(String clean) {
        return StringUtil.isEmpty(clean);
    }

    protected boolean isPhoneNumberValid(String phoneNumber) {
        return StringUtil.isPhoneNumberValid(phoneNumber);
    }

    protected void showShortToast(String msg) {
        ToastUtil.showShortToast(msg);
    }

    protected void showShortToast(@StringRes int strId) {
        // Resolves the string resource id to text before showing it.
        ToastUtil.showShortToast(getResources().getString(strId));
    }

    protected void showShortToastCenter(String msg) {
        ToastUtil.showShortToastCenter(msg);
    }

    protected void showShortToastTop(String msg) {
        ToastUtil.showShortToastTop(msg);
    }

    protected void showLongToast(String msg) {
        ToastUtil.showLongToast(msg);
    }

    protected void showLongToastCenter(String msg) {
        ToastUtil.showLongToastCenter(msg);
    }

    protected void showLongToastTop(String msg) {
        ToastUtil.showLongToastTop(msg);
    }

    /**
     * Any exception from Gson is caught, so callers must handle a null result.
     */
    protected ResultEntity parseResult(String result) {
        try {
            return GsonUtil.getInstance().fromJson(result, ResultEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("Result json parse error");
            showShortToast(R.string.data_fail);
        }
        return null;
    }

    /**
     * Defaults across the overloads: rootTag is "results", attr is null and type is null.
     */
    protected Object parseData(String jsonArray) {
        return parseData(jsonArray, "results");
    }

    protected Object parseData(String jsonArray, String rootTag) {
        return parseData(jsonArray, null, rootTag);
    }

    protected Object parseData(String jsonArray, Type type) {
        return parseData(jsonArray, type, "results");
    }

    protected Object parseData(String jsonArray, Type type, String rootTag) {
        return parseData(jsonArray, null, type, rootTag);
    }

    /**
     * 兼容不同类型的  json数据
     */
    protected Object parseData(String jsonArray, String attr, Type type, String rootTag) {
        try {
            String resultData;
            // A null input throws here; the catch turns that into a null result with a toast.
            jsonArray = jsonArray.trim();
            // Without attr, the result is the value of rootTag as a string. With attr, rootTag
            // must be an object and attr is read inside it: for {"results":{"list":[1,2]}} with
            // attr "list", the result is "[1,2]". If rootTag is missing or not an object,
            // optJSONObject returns null, the next call throws, and the catch returns null.
            if (StringUtil.isEmpty(attr)) {
                resultData = new JSONObject(jsonArray).optString(rootTag);
            } else {
                resultData = new JSONObject(jsonArray).optJSONObject(rootTag).optString(attr);
            }
            // With no type given, the raw string is returned; a missing key gives "" instead of
            // null.
            if (type == null) {
                return resultData;
            }
            // An empty string, such as from a missing key, makes Gson return null rather than
            // throw.
            return GsonUtil.getInstance().fromJson(resultData, type);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("Result json parse error");
            showShortToast(R.string.data_fail);
        }
        return null;
    }

}
