/*
 * Static helpers for common Android chores: reading an asset as text, looking up resource ids by
 * name, showing and hiding the soft keyboard, copying text to the clipboard, and turning integer
 * id lists into comma-separated strings and back. joinIds and parseIds work as a pair: the
 * trailing comma that joinIds writes is dropped again by parseIds.
 */
package com.torvavel.holybiblelite.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Android常用工具方法
 */
public class AndroidUtils {

    /**
     * 读取 assets 目录下的文本文件
     *
     * @param context  上下文
     * @param fileName 文件名
     * @return 文本内容
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // The reader is closed by try-with-resources, and InputStreamReader decodes with the
        // platform default charset.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine strips line terminators and nothing is put back, so an asset holding
                // "a\nb" comes back as "ab".
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // If the asset is missing or a read fails, the error is printed and the text read so
            // far is returned, which is empty if open itself failed.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 获取drawable资源id
     */
    public static int getDrawableId(Context context, String drawableName) {
        // getIdentifier returns 0 when no drawable has this name, so callers must treat 0 as not
        // found.
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    /**
     * 获取mipmap资源id
     */
    public static int getMipmapId(Context context, String drawableName) {
        return context.getResources().getIdentifier(drawableName, "mipmap", context.getPackageName());
    }

    public static void hideKeyboard(Activity activity) {
        // The focused view supplies the window token, so if nothing has focus the keyboard is left
        // as it is.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS does not hide a keyboard opened with SHOW_FORCED, as showKeyboard
            // opens it; hideEditTextKeyboard passes 0, which does hide it.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideEditTextKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 强制隐藏键盘
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static String joinIds(List<Integer> ids) {
        StringBuilder result = new StringBuilder();
        for (Integer i : ids) {
            // Every id is followed by a comma: [1, 2, 3] becomes "1,2,3," and an empty list gives
            // an empty string. A null element throws on intValue().
            result.append(i.intValue()).append(",");
        }
        return result.toString();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）,其他的还有
        // newHtmlText、newIntent、newRawUri、newUri
        ClipData clipData = ClipData.newPlainText("Label", text);
        // 把数据集设置（复制）到剪贴板
        clipboardManager.setPrimaryClip(clipData);
    }

    public static void showKeyboard(EditText editText) {
        // requestFocus fails on a view that cannot take focus, so both focusable flags are set
        // before it is called.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public static List<Integer> parseIds(String ids) {
        List<Integer> idList = new ArrayList<>();
        if (ids != null) {
            // split drops trailing empty pieces, and isEmpty skips the empty ones in between, so
            // "1,,3," gives [1, 3]. Integer.decode also accepts forms such as "0x1F", and it
            // throws NumberFormatException on a piece like " 2".
            String[] arr = ids.split(",");
            for (int i = 0; i < arr.length; i++) {
                String key = arr[i];
                if (!TextUtils.isEmpty(key)) {
                    idList.add(Integer.decode(key));
                }
            }
        }
        return idList;
    }
}
