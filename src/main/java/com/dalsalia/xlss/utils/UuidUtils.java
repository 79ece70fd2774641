/*
 * Returns a device identifier by trying four sources in order and stopping at the first non-empty
 * one: a private preference, two files in an Android folder on external storage, the system
 * Android ID, and a newly generated random UUID. Each source implements the small Uuid interface,
 * and getDalsaLiaUuid only walks them in that order. A value read from the files is copied back
 * into the preference, while the Android ID or a generated value is written to the preference and
 * both files, so later calls normally stop at the first source. The preference is opened through
 * XLSSEventManager's context, not the one passed in.
 */
package com.dalsalia.xlss.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.dalsalia.xlss.ELogger;
import com.dalsalia.xlss.XLSSEventManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.UUID;

public final class UuidUtils {

    private static final String SP_NAME = "device_info";
    private static final String SP_KEY_DEVICE_ID = "device_id";
    private static final String APP_DIR = "Android";
    private static final String PUBLIC_FILE_NAME_0 = "Xl0Adid";
    private static final String PUBLIC_FILE_NAME_1 = "DiX0lI2d";

    /**
     * The passed context is used only for the Android ID step; when it is null that step is
     * skipped. The last step always yields a value, so the result is non-empty unless a step
     * throws.
     */
    public static String getDalsaLiaUuid(Context context) {
        // 本地SP
        String uuid = getUuid(new SharedUuid());
        // 公共文件
        if (TextUtils.isEmpty(uuid)) {
            uuid = getUuid(new FileUuid());
        }
        // Android id
        if (TextUtils.isEmpty(uuid) && context != null) {
            uuid = getUuid(new AndroidUuid(context));
        }
        // 生成
        if (TextUtils.isEmpty(uuid)) {
            uuid = getUuid(new CreateUuid());
        }
        return uuid;
    }


    private static String getUuid(Uuid uuid) {
        return uuid.getUuid();
    }

    /**
     * A null or empty result from getUuid lets the next source run.
     */
    private interface Uuid {
        String getUuid();
    }

    private static class SharedUuid implements Uuid {
        @Override
        public String getUuid() {
            SharedPreferences preferences = XLSSEventManager.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            // Null when nothing has been saved yet, which TextUtils.isEmpty treats as missing.
            String uuid = preferences.getString(SP_KEY_DEVICE_ID, null);
            ELogger.logWrite("XLSSEvent-->", "get uuid from shared:" + uuid);
            return uuid;
        }
    }

    private static class FileUuid implements Uuid {

        @Override
        public String getUuid() {
            String uuid = null;
            File file = Environment.getExternalStorageDirectory();
            file = new File(file, APP_DIR);
            // Both files hold the same value; the second is read only when the first file's first
            // line is null or empty.
            File file1 = new File(file, PUBLIC_FILE_NAME_0);
            File file2 = new File(file, PUBLIC_FILE_NAME_1);

            try (BufferedReader reader = new BufferedReader(new FileReader(file1))) {
                uuid = reader.readLine();

                // 第一个文件为空时读取备份文件
                if (TextUtils.isEmpty(uuid)) {
                    try (BufferedReader reader1 = new BufferedReader(new FileReader(file2))) {
                        uuid = reader1.readLine();
                    }
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // 保存到本地
            saveUuid(uuid);
            ELogger.logWrite("XLSSEvent-->", "get uuid from file:" + uuid);
            return uuid;
        }

        private void saveUuid(String uuid) {
            saveUuidToSharedPreferences(uuid);
        }
    }

    private static class CreateUuid implements Uuid {
        @Override
        public String getUuid() {
            // The canonical 36-character form minus its four hyphens leaves 32 hex digits.
            String uuid = UUID.randomUUID().toString().replace("-", "");
            saveUuid(uuid);
            ELogger.logWrite("XLSSEvent-->", "get uuid from create:" + uuid);
            return uuid;
        }

        private void saveUuid(String uuid) {
            saveUuidToSharedPreferences(uuid);
            saveUuidToFile(uuid);
        }
    }

    /**
     * apply makes the value visible to later reads in this process at once and writes it to disk
     * in the background.
     */
    private static void saveUuidToSharedPreferences(String uuid) {
        XLSSEventManager.getContext()
                .getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).
                edit().putString(SP_KEY_DEVICE_ID, uuid).apply();
    }

    /**
     * The two file paths match those FileUuid reads. mkdirs and createNewFile return false without
     * error when the target already exists.
     */
    private static void saveUuidToFile(String uuid) {
        File file = Environment.getExternalStorageDirectory();

        File file1 = new File(file, APP_DIR + "/" + PUBLIC_FILE_NAME_0);
        File file2 = new File(file, APP_DIR + "/" + PUBLIC_FILE_NAME_1);
        try {
            file1.getParentFile().mkdirs();
            file2.getParentFile().mkdirs();
            file1.createNewFile();
            file2.createNewFile();

        } catch (IOException e) {
            e.printStackTrace();
        }

        // FileWriter creates or truncates each file, and the id is written with no newline, so
        // FileUuid's readLine gets it back as the whole first line.
        try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file1));
             BufferedWriter bufferedWriter1 = new BufferedWriter(new FileWriter(file2))
        ) {
            bufferedWriter.write(uuid);
            bufferedWriter1.write(uuid);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static class AndroidUuid implements Uuid {

        private final Context context;

        private AndroidUuid(Context context) {
            this.context = context;
        }

        @Override
        public String getUuid() {
            // A non-empty id is saved to both stores like a generated id, so this value is reused
            // before any new UUID is created.
            String uuid = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(uuid)) {
                saveUuid(uuid);
            }
            ELogger.logWrite("XLSSEvent-->", "get uuid from android:" + uuid);
            return uuid;
        }


        private void saveUuid(String uuid) {
            saveUuidToSharedPreferences(uuid);
            saveUuidToFile(uuid);
        }
    }
}
