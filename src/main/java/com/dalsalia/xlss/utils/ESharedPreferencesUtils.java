/*
 * Wraps the app's default SharedPreferences in a lazily created singleton that stores each value
 * according to its runtime type. saveParam writes String, Integer, Boolean, Float and Long values
 * directly and turns any other Serializable into a Base64 string of its Java-serialized bytes.
 * getParam picks the getter from the type of the default value and otherwise falls back to
 * getObject, which reverses that encoding. Every write goes through one shared editor and is
 * committed with apply; the first-run and login flags are thin pairs built on these calls.
 */
package com.dalsalia.xlss.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.dalsalia.xlss.ELogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ESharedPreferencesUtils {

    private final SharedPreferences preferences;
    /**
     * Created once in the constructor and reused by every write; saveParam and remove are
     * synchronized so puts from different threads are not mixed before apply.
     */
    private final SharedPreferences.Editor editor;
    private static ESharedPreferencesUtils eSharedPreferencesUtils;

    /**
     * Double-checked locking: the outer check skips the lock after the first call, and the inner
     * one stops two threads that both saw null from each building an instance. Only the first
     * caller's context is used.
     */
    public static ESharedPreferencesUtils getInstance(Context context) {
        if (eSharedPreferencesUtils == null) {
            synchronized (ESharedPreferencesUtils.class) {
                if (eSharedPreferencesUtils == null) {
                    eSharedPreferencesUtils = new ESharedPreferencesUtils(context);
                }
            }
        }
        return eSharedPreferencesUtils;
    }

    private ESharedPreferencesUtils(Context context) {
        // The application context is kept so the singleton does not hold the Activity that first
        // called getInstance.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        editor = preferences.edit();
    }

    /***
     * 存储数据
     */
    public synchronized void saveParam(String key, Object object) {
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            // Boxed types are tested before Serializable because they also implement it and would
            // otherwise be stored as Base64 strings that getParam's typed getters could not read
            // back.
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Serializable) {
            // 字节数组输出流
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                // 将对象序列化写入byte缓存
                new ObjectOutputStream(baos).writeObject(object);
                // Base64 turns the binary stream into a storable string; getObject decodes with
                // the same DEFAULT flag.
                String objectVal = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                editor.putString(key, objectVal);
                ELogger.logWrite(this.getClass().getSimpleName(), "save object[" + key + "] success: " + objectVal);
            } catch (IOException e) {
                e.printStackTrace();
                ELogger.logError(this.getClass().getSimpleName(), "save object[" + key + "] error");
            }
        } else {
            throw new IllegalArgumentException(object.getClass().getName() + " 必须实现Serializable接口!");
        }
        // 异步提交
        editor.apply();
    }

    /***
     * 删除某个键
     */
    public synchronized void remove(String key) {
        editor.remove(key);
        // 异步提交
        editor.apply();
    }


    /***
     * 获取保存的数据
     */
    public Object getParam(String key, Object defaultObject) {
        // The default's runtime type chooses the getter, so callers must pass a default of the
        // type used when saving; getParam("isLogin", false) reads a boolean. A null or other
        // default goes to getObject, and that default is never returned.
        if (defaultObject instanceof String) {
            return preferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return preferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return preferences.getLong(key, (Long) defaultObject);
        } else {
            return getObject(key);
        }
    }

    /**
     * 是否为第一次app运行标志
     *
     * @return boolean
     */
    public boolean isFirst() {
        // True until setFirst(false) is saved, so a fresh install counts as a first run.
        return (boolean) getParam("isFirst", true);
    }

    /**
     * 设置 第一次app运行标志
     *
     * @param isFirst
     */
    public void setFirst(Boolean isFirst) {
        saveParam("isFirst", isFirst);
    }

    /***
     * 是否已经登录
     * @return
     */
    public boolean isLogin() {
        return (boolean) getParam("isLogin", false);
    }

    /***
     * 设置登录情况
     * @param isLogin true：已经登录  false：没有登录
     */
    public void setLogin(Boolean isLogin) {
        saveParam("isLogin", isLogin);
    }

    /***
     * 将序列化保存的对象从SharedPreferences取出
     * @param key 保存时传入的key
     * @return 反序列化得到的对象，失败时为null
     */
    public Object getObject(String key) {
        Object obj = null;
        String objectVal = preferences.getString(key, "");
        byte[] buffer = Base64.decode(objectVal.getBytes(), Base64.DEFAULT);
        // 字节数组输入流
        ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
        // Any failure while opening or reading the object stream, such as a stored class that no
        // longer matches, is caught and leaves obj null.
        try {
            // 反序列化成对象
            obj = new ObjectInputStream(bais).readObject();
            ELogger.logWrite(this.getClass().getSimpleName(), "Get object[" + key + "] success");
        } catch (Exception e) {
            e.printStackTrace();
            ELogger.logError(this.getClass().getSimpleName(), "Get object[" + key + "] is error:" + objectVal);
        }
        return obj;
    }

}
