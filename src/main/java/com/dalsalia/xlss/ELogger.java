/*
 * Debug-only logging helpers that write nothing unless EConstant.DEVELOP_MODE is true, and that
 * split any message longer than 3072 characters into pieces.
 */
package com.dalsalia.xlss;

import android.util.Log;

public class ELogger {
    /**
     * 调试日志打印，过长的内容分段输出
     */
    public static void logWrite(String tag, String msg) {
        if (!EConstant.DEVELOP_MODE) return;
        if (msg == null) {
            Log.d(tag, "null");
            return;
        }
        if (msg.length() <= 3072) {
            Log.d(tag, msg);
            return;
        }

        // Example: a 7000-character message is written as two 3072-character pieces and then a
        // final 856-character piece after the loop.
        while (msg.length() > 3072) {
            // 截取前 3072 个字符
            String logContent = msg.substring(0, 3072);
            msg = msg.substring(3072);
            // 如果剩余字符串长度依旧大于 3072 则循环操作
            Log.d(tag, "\r\n" + logContent);
        }
        // 剩余字符串长度小于 3072 则直接输出
        Log.d(tag, "\n" + msg);
    }

    /**
     * 错误日志打印，过长的内容分段输出
     */
    public static void logError(String tag, String msg) {
        if (!EConstant.DEVELOP_MODE) return;
        if (msg == null) {
            Log.e(tag, "null");
            return;
        }
        if (msg.length() <= 3072) {
            Log.e(tag, msg);
            return;
        }

        while (msg.length() > 3072) {
            // 截取前 3072 个字符
            String logContent = msg.substring(0, 3072);
            msg = msg.substring(3072);
            // 如果剩余字符串长度依旧大于 3072 则循环操作
            Log.e(tag, "\r\n" + logContent);
        }
        // 剩余字符串长度小于 3072 则直接输出
        Log.e(tag, "\r\n" + msg);
    }


}
