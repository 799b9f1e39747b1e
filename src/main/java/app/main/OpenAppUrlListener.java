/*
 * Dialog button handler that starts an ACTION_VIEW intent for the newApp string of the given
 * AppConfig, leaving the system to choose which app opens it.
 */
package app.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import appmodel.AppConfig;

import renrenor.ui.main.MainActivity;

import q5.e6_2;

public final class OpenAppUrlListener implements DialogInterface.OnClickListener
{
    public final MainActivity activity;
    public final AppConfig appConfig;

    public OpenAppUrlListener(MainActivity activity, AppConfig appConfig)
    {
        this.activity = activity;
        this.appConfig = appConfig;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        e6_2.g(activity, "this$0");
        e6_2.g(appConfig, "$appConfig");
        // A null newApp makes Uri.parse throw, and a URI no activity can handle makes
        // startActivity throw ActivityNotFoundException; neither is caught here.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appConfig.newApp)));
    }
}
