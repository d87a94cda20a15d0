/*
 * Receives a broadcast and posts a notification that opens the restore-list screen. onReceive
 * reads a stored job id from the "Mynotify" preferences and parses a JSON string list from the
 * incoming "allrestz" extra. It hands that list to the SendData singleton, then builds an intent
 * for ShowRestorePhotos carrying the id, the raw JSON, and fixed "sel" and "view" extras. That
 * intent is wrapped in a back-stack pending intent and attached to a notification posted with id
 * 10 on a single channel.
 */
package com.miderel.mrrecovery.Classes;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.miderel.mrrecovery.Activity.ShowList.ShowRestorePhotos;
import com.miderel.mrrecovery.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.google.gson.reflect.TypeToken;

public class Alarm_Notification extends BroadcastReceiver {
    private static final String CHANNEL_ID = "com.example.notificationDemo.channelId";
    public SharedPreferences sharedPreferencenot;
    public SharedPreferences sharedpreferenceval;
       public int value;
    public int jobid = 1;
    public ArrayList<String> select_pathx = new ArrayList<>();
    public ArrayList<String> arrays= new ArrayList<>();

    /**
     * Reads a JSON string list stored under key in the default preferences. A missing key gives
     * null, because Gson returns null for null input, and malformed JSON is not caught here.
     */
    public ArrayList<String> getArrayList(String key, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    @Override
    public void onReceive(Context context, Intent intent) {


        sharedpreferenceval = context.getSharedPreferences("MyPRE", Context.MODE_PRIVATE);


        // valx defaults to 0 when it was never stored.
        value = this.sharedpreferenceval.getInt("valx", 0);
        Intent intent1 = new Intent(context, ShowRestorePhotos.class);

     sharedPreferencenot = context.getSharedPreferences("Mynotify", Context.MODE_PRIVATE);


        // Defaults to 0 when no id has been saved; the value reaches the screen as the id_fire
        // extra.
        jobid = this.sharedPreferencenot.getInt("id_not", 0);

        intent1.putExtra("id_fire",jobid);

        String allrest = intent.getStringExtra("allrestz");
        arrays= new ArrayList<>();
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        // Malformed JSON falls back to an empty list. A missing extra makes Gson return null, so
        // in that case null is what reaches SendData.
        try {
            arrays = gson.fromJson(allrest, type);

        } catch (IllegalStateException | JsonSyntaxException jsonx) {
            arrays = new ArrayList<>();
        }
        SendData mSendData= SendData.getInstance();
        // It sets the current list to be sent.
        mSendData.setSelected_img_list(arrays);
        intent1.putExtra("allrest", allrest);
        intent1.putExtra("sel", "Video");
        intent1.putExtra("view", "restore");


        // With CLEAR_TOP plus SINGLE_TOP, an existing ShowRestorePhotos in the task is brought
        // forward and receives the intent, instead of a second copy being stacked.
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // The declared parent of ShowRestorePhotos is placed beneath it, so pressing Back after
        // opening from the notification goes to that parent rather than leaving the app.
        stackBuilder.addParentStack(ShowRestorePhotos.class);
        stackBuilder.addNextIntent(intent1);
        final int flag;
        // From Android 12 (S), pending intents must declare mutability, so IMMUTABLE is added only
        // on those versions.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;

        }
        // Request code 10 together with FLAG_UPDATE_CURRENT means a later broadcast overwrites the
        // extras of the existing pending intent instead of creating another one.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(10,flag);
        select_pathx = getArrayList("p_pur", context);
        Notification notification;
        Notification.Builder builder = new Notification.Builder(context);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setContentTitle("Mr. Recovery")
                .setContentText("Video has been successfully restored")
                .setSmallIcon(R.drawable.icon).setPriority(Notification.PRIORITY_DEFAULT).setAutoCancel(true).setSound(soundUri).setContentIntent(pendingIntent);
        // Notification channels exist only from Android 8 (O), so the channel id is set only
        // there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);

        }
        notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not add a duplicate, so this can run on
        // every broadcast.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "NotificationDemo", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Because the id is always 10, each new notification replaces the previous one rather than
        // stacking beside it.
        notificationManager.notify(10, notification);

    }


}
