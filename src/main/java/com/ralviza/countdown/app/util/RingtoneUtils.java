/*
 * Registers an audio file in MediaStore as ringtone, notification, alarm and music, then makes it
 * a system default through RingtoneManager. The current defaults for all three types are read
 * first, any MediaStore row for the path is found and deleted, a new row is inserted, and defaults
 * are rebound before all three are written back. On Android M and later, writing the defaults
 * needs the write-settings permission. Any exception is caught and only printed, so the caller
 * learns of no failure.
 */
package com.ralviza.countdown.app.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.Toast;

import java.io.File;

public class RingtoneUtils {


    /**
     * 设置铃声
     *
     * @param mRingtoneType 铃声类型
     * @param path          铃声路径
     * @param name          铃声名称
     */
    public static void setRingtone(Context mContext, final int mRingtoneType, String path, String name) {
        try {
            Uri newUri = null;
            // The defaults are captured before the old row is deleted so that their ids can later
            // be compared with that row's id.
            Uri ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_RINGTONE);
            Uri notificationUri = RingtoneManager.getActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_NOTIFICATION);
            Uri alarmUri = RingtoneManager.getActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_ALARM);
            File sdfile = new File(path);
            ContentValues values = new ContentValues();
            // The absolute path stored in DATA is what the query and delete below match on.
            values.put(MediaStore.MediaColumns.DATA, sdfile.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, name);
            // The MIME type is fixed to "audio/mp3" whatever the file holds.
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            // All four flags are set, so the new row is listed for every sound type, not only the
            // requested one.
            values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
            values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
            values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, true);
            // MediaStore picks the internal or external audio table from the path.
            Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(sdfile.getAbsolutePath());
            // The id of an existing row for this path is kept here; it stays null when no row
            // matches.
            Cursor cursor = mContext.getContentResolver().query(contentUri, null, MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null);
            String oldId = null;
            if (cursor.moveToFirst()) {
                oldId = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            }
            cursor.close();
            // The old row is removed first so that the insert leaves a single row for this path.
            mContext.getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=?", new String[]{sdfile.getAbsolutePath()});
            // A null result skips every step below, so no default changes and no toast is shown.
            newUri = mContext.getContentResolver().insert(contentUri, values);
            if (newUri != null) {
                String ringtoneId = "";
                String notificationId = "";
                String alarmId = "";
                if (ringtoneUri != null) {
                    // The last path segment of a media URI is the row id, so ".../audio/media/42"
                    // gives "42" to compare with oldId.
                    ringtoneId = ringtoneUri.getLastPathSegment();
                }
                if (notificationUri != null) {
                    notificationId = notificationUri.getLastPathSegment();
                }
                if (alarmUri != null) {
                    alarmId = alarmUri.getLastPathSegment();
                }
                // A type is rebound when it is the requested one or when its default used the
                // deleted row. With no prior row, only the requested type is rebound.
                if (mRingtoneType == RingtoneManager.TYPE_RINGTONE || ringtoneId.equals(oldId)) {
                    ringtoneUri = newUri;
                }
                if (mRingtoneType == RingtoneManager.TYPE_NOTIFICATION || notificationId.equals(oldId)) {
                    notificationUri = newUri;
                }
                if (mRingtoneType == RingtoneManager.TYPE_ALARM || alarmId.equals(oldId)) {
                    alarmUri = newUri;
                }

                //无权限转到设置页
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The settings page is opened, but the writes below still run in this same
                    // call, so a permission granted there only helps a later call.
                    if (!Settings.System.canWrite(mContext)) {
                        Toast.makeText(mContext, "设置铃声需允许修改系统设置", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        // A new-task flag is needed when the context passed in is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                    // All three types are written, and types that were not rebound get their
                    // captured value back.
                    RingtoneManager.setActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_RINGTONE, ringtoneUri);
                    RingtoneManager.setActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_NOTIFICATION, notificationUri);
                    RingtoneManager.setActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_ALARM, alarmUri);
                } else {
                    RingtoneManager.setActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_RINGTONE, ringtoneUri);
                    RingtoneManager.setActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_NOTIFICATION, notificationUri);
                    RingtoneManager.setActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_ALARM, alarmUri);
                }

                // Only the three known types show a toast; any other value rebinds types only
                // through an oldId match.
                switch (mRingtoneType) {
                    case RingtoneManager.TYPE_RINGTONE:
                        Toast.makeText(mContext.getApplicationContext(), "设置来电铃声成功！", Toast.LENGTH_SHORT).show();
                        break;
                    case RingtoneManager.TYPE_NOTIFICATION:
                        Toast.makeText(mContext.getApplicationContext(), "设置短信铃声成功！", Toast.LENGTH_SHORT).show();
                        break;
                    case RingtoneManager.TYPE_ALARM:
                        Toast.makeText(mContext.getApplicationContext(), "设置闹钟铃声成功！", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
