/*
 * Stores the logged-in user as the single row of the user_info table in an SQLite file on the
 * device. Each public method opens a fresh helper on the application context and closes it when
 * done. insertUserInfo deletes and inserts in one transaction, so at most one row is ever kept.
 * getUserInfo reads that row back or returns null. Lists of forum ids are kept as comma-joined
 * text through join and split.
 */
package com.evmetro.znj.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.login.entity.DbUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the logged-in user's row on the device, in Android's own SQLite.
 */
public class RealmHelper {
  private static final String TABLE = "user_info";
  /** A helper on the running application's database; each call closes the one it opens. */
  private static SQLiteOpenHelper open() {
    // Schema version 1: onCreate builds the table the first time the file is opened.
    return new SQLiteOpenHelper(ZNJApplication.getInstance(), "znj.db", null, 1) {
        @Override
        public void onCreate(SQLiteDatabase db) {
          db.execSQL("CREATE TABLE " + TABLE + " (uid INTEGER PRIMARY KEY, phone TEXT, nick_name TEXT,"
              + " head_img TEXT, has_set_paypassword INTEGER, sq_forum_ids TEXT, forum_ids TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
      };
  }

  /** The one user row: an insert replaces whatever was stored. */
  public static void insertUserInfo(DbUserInfo info) {
    ContentValues values = new ContentValues();
    values.put("uid", info.uid);
    values.put("phone", info.phone);
    values.put("nick_name", info.nickName);
    values.put("head_img", info.headImg);
    values.put("has_set_paypassword", info.hasSetPaypassword);
    values.put("sq_forum_ids", join(info.sqForumIdList));
    values.put("forum_ids", join(info.forumIdList));
    try (SQLiteOpenHelper helper = open()) {
      SQLiteDatabase db = helper.getWritableDatabase();
      db.beginTransaction();
      try {
        // Delete and insert share one transaction, so a failed insert leaves the previous row in
        // place instead of an empty table.
        db.delete(TABLE, null, null);
        db.insert(TABLE, null, values);
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    }
  }

  /** The stored row, or null. */
  public static DbUserInfo getUserInfo() {
    try (SQLiteOpenHelper helper = open();
         Cursor c = helper.getReadableDatabase().query(TABLE, null, null, null, null, null, null)) {
      // An empty table yields null, for example after deleteUserInfo.
      if (!c.moveToFirst()) {
        return null;
      }
      DbUserInfo info = new DbUserInfo();
      info.uid = c.getInt(c.getColumnIndexOrThrow("uid"));
      info.phone = c.getString(c.getColumnIndexOrThrow("phone"));
      info.nickName = c.getString(c.getColumnIndexOrThrow("nick_name"));
      info.headImg = c.getString(c.getColumnIndexOrThrow("head_img"));
      info.hasSetPaypassword = c.getInt(c.getColumnIndexOrThrow("has_set_paypassword"));
      // Reverses join: "3,7" reads back as [3, 7], and a null column as an empty list.
      info.sqForumIdList = split(c.getString(c.getColumnIndexOrThrow("sq_forum_ids")));
      info.forumIdList = split(c.getString(c.getColumnIndexOrThrow("forum_ids")));
      return info;
    }
  }

  public static void deleteUserInfo() {
    try (SQLiteOpenHelper helper = open()) {
      helper.getWritableDatabase().delete(TABLE, null, null);
    }
  }

  private static String join(List<Integer> ids) {
    // [3, 7] becomes "3,7", an empty list becomes an empty string, and a null list is stored as
    // SQL NULL.
    return ids == null ? null : TextUtils.join(",", ids);
  }

  private static List<Integer> split(String s) {
    List<Integer> ids = new ArrayList<>();
    if (s == null) {
      return ids;
    }
    // TextUtils.split returns an empty array for an empty string, so a stored empty list reads
    // back empty. Any part that is not an integer makes Integer.valueOf throw
    // NumberFormatException.
    for (String part : TextUtils.split(s, ",")) {
      ids.add(Integer.valueOf(part));
    }
    return ids;
  }
}
