package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import dev.selrotec.owl.MainActivity;
import dev.selrotec.owl.R;
import dev.selrotec.owl.widget.DigWidget;

import java.time.Instant;

/** Draws the home-screen widgets from the widget preferences. */
public final class WidgetUpdater {
    private WidgetUpdater() {
    }

    public static void refresh(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, DigWidget.class));
        if (ids.length == 0) {
            return;
        }
        manager.updateAppWidget(ids, views(context));
    }

    /** The widget's views for the stored dig. */
    public static RemoteViews views(Context context) {
        TextRangeFactory.WidgetDig dig = TextRangeFactory.currentStatus(context);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.dig_widget);
        views.setTextViewText(R.id.widget_title, dig.reason != null ? context.getString(title(dig.reason)) : context.getString(R.string.app_name));
        StringBuilder detail = new StringBuilder();
        if (dig.digging) {
            detail.append(context.getString(R.string.layer_running));
        } else if (dig.reason != null) {
            for (String line : dig.layers.split("\n")) {
                int cut = line.indexOf('=');
                if (cut > 0) {
                    detail.append(context.getString(R.string.layer_described, Layer.valueOf(line.substring(0, cut)).title,
                            context.getString(severity(line.substring(cut + 1))))).append('\n');
                }
            }
            detail.append(context.getString(R.string.text_stamp, NotificationHelper.formatRelativeDay(context, Instant.ofEpochMilli(dig.at))));
        }
        views.setTextViewText(R.id.widget_detail, detail.toString());
        views.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(context, DigWidget.requestCode,
                new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE));
        return views;
    }

    static int severity(String name) {
        switch (name) {
            case "OK":
                return R.string.layer_ok;
            case "WARN":
                return R.string.layer_warn;
            case "BAD":
                return R.string.layer_bad;
            default:
                return R.string.layer_unknown;
        }
    }

    static int title(ErrorReason reason) {
        switch (reason) {
            case CLEAN:
                return R.string.text_detail_clean;
            case SHIELDED:
                return R.string.text_detail_shielded;
            case FAKE_SITES:
                return R.string.checkup_lying_title;
            case OTHER_VPN:
                return R.string.text_detail_other_vpn;
            case SIGN_IN_FIRST:
                return R.string.text_detail_sign_in;
            case WIFI_NO_INTERNET:
                return R.string.text_detail_wifi_no_internet;
            case CANT_REACH_ROUTER:
                return R.string.text_detail_cant_reach_router;
            case INTERNET_DOWN:
                return R.string.text_detail_internet_down;
            case DNS_DOWN:
                return R.string.text_detail_dns_down;
            case WORTH_A_LOOK:
            case ENCRYPTED_DNS_BLOCKED:
                return R.string.text_detail_look;
            default:
                return R.string.text_detail_unsure;
        }
    }
}
