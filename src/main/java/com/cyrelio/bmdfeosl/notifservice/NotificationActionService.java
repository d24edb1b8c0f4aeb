/*
 * Relays each notification button press: the received action string, such as playbutton or
 * nextbutton, is rebroadcast under the Static.MUSICCONTROLL action inside the Static.ACTIONNAME
 * extra.
 */
package com.cyrelio.bmdfeosl.notifservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cyrelio.bmdfeosl.modul.Static;

public class NotificationActionService extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intent1 = new Intent(Static.MUSICCONTROLL);//broadcast for music playing controll
        intent1.putExtra(Static.ACTIONNAME, intent.getAction());
        context.sendBroadcast(intent1);
        Log.e("NOTIFFILTER", intent.getAction());
    }
}
