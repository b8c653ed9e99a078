package dev.selrotec.owl.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import unnamed.WidgetUpdater;

/** The home-screen widget: the last dig at a glance; a tap opens the app. */
public final class DigWidget extends AppWidgetProvider {
    /** The request code of the widget's tap intent. */
    public static int requestCode = 3;

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        manager.updateAppWidget(ids, WidgetUpdater.views(context));
    }
}
