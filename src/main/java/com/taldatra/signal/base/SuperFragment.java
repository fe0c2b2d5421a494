/*
 * Base fragment that gives subclasses short wrappers over the shared string, toast and JSON
 * helpers. All parseData overloads fill in defaults and pass them down to the four-argument form,
 * which pulls one field, or a field nested one level down, out of a reply body. Every parse
 * failure is caught, logged and shown as the data_fail toast, and the caller gets null instead of
 * an exception.
 */
package com.taldatra.signal.base;

import androidx.fragment.app.Fragment;

import com.taldatra.signal.R;
import com.taldatra.signal.util.GsonUtil;
import com.taldatra.signal.util.LogUtil;
import com.taldatra.signal.util.StringUtil;
import com.taldatra.signal.util.ToastUtil;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class SuperFragment extends Fragment {

    protected boolean isEmpty(String str) {
        return StringUtil.isEmpty(str);
    }

    protected boolean isPhoneNumberValid(String phoneNumber) {
        return StringUtil.isPhoneNumberValid(phoneNumber);
    }

    protected void showShortToast(String text) {
        ToastUtil.showShortToast(text);
    }

    /**
     * Reads the text through the application, so a reply that comes after the user left the page
     * still shows its toast.
     */
    protected void showShortToast(int resId) {
        ToastUtil.showShortToast(MyApp.getContext().getString(resId));
    }

    protected void showShortToastCenter(String text) {
        ToastUtil.showShortToastCenter(text);
    }

    protected void showShortToastTop(String text) {
        ToastUtil.showShortToastTop(text);
    }

    protected void showLongToast(String text) {
        ToastUtil.showLongToast(text);
    }

    protected void showLongToastCenter(String text) {
        ToastUtil.showLongToastCenter(text);
    }

    protected void showLongToastTop(String text) {
        ToastUtil.showLongToastTop(text);
    }

    /**
     * Returns null when Gson throws, after logging and toasting, so callers must check for null
     * before reading the entity.
     */
    protected ResultEntity parseResult(String json) {
        ResultEntity result = null;
        try {
            result = GsonUtil.getInstance().fromJson(json, ResultEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("Result json parse error");
            this.showShortToast(R.string.data_fail);
        }
        return result;
    }

    /**
     * Defaults dataTag to "results" and type to null, so the caller gets that field's raw text
     * rather than a parsed object.
     */
    protected Object parseData(String json) {
        return parseData(json, "results");
    }

    protected Object parseData(String json, String dataTag) {
        return parseData(json, null, dataTag);
    }

    protected Object parseData(String json, Type type) {
        return parseData(json, type, "results");
    }

    protected Object parseData(String json, Type type, String dataTag) {
        return parseData(json, null, type, dataTag);
    }

    /**
     * Example: with body {"results":{"list":[1,2]}}, dataTag "results" and secondDataTag "list",
     * the nested lookup yields the text [1,2], which Gson then parses into type, or which is
     * returned as is when type is null.
     */
    protected Object parseData(String json, String secondDataTag, Type type, String dataTag) {
        Object data = null;
        try {
            // A null json throws here, and the catch below turns that into a toast and a null
            // result.
            json = json.trim();
            String restultsJson = "";
            if (StringUtil.isEmpty(secondDataTag))
                restultsJson = new JSONObject(json).optString(dataTag);
            else {
                // A missing or non-object dataTag makes optJSONObject return null, so the chained
                // call throws and lands in the catch; in the other branch a missing key just
                // yields optString's empty text.
                restultsJson = new JSONObject(json).optJSONObject(dataTag).optString(secondDataTag);
            }
            if (type == null) data = restultsJson;
            else data = GsonUtil.getInstance().fromJson(restultsJson, type);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("Result json parse error");
            this.showShortToast(R.string.data_fail);
        }
        return data;
    }
}
