/*
 * Builds and posts the app's notifications: checkup findings, a weekly receipt and stopped-site
 * alerts. Every posting path first calls createChannels, which deletes the old channel ids and
 * creates the current four. It then builds through buildNotification, so each notification opens
 * MainActivity and dismisses itself when tapped. notifyChanges turns a CheckupResult into up to
 * four notifications with fixed ids 3, 4, 5 and 9, worded by formatRelativeDay; posting again with
 * the same id replaces the earlier notification of that kind.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import dev.selrotec.owl.MainActivity;
import dev.selrotec.owl.R;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public abstract class NotificationHelper {
    /**
     * Ids of channels that createChannels deletes; none of them is among the four channels it
     * creates.
     */
    public static final List<String> CHANNEL_IDS = AppUtils.listOfArray(new String[]{"alerts", "new_wifi"});

    public static Notification.Builder buildNotification(Context context, String str, String str2, String str3) {
        // Request code 0 and the same target intent are used for every notification, so they all
        // share one pending intent that opens MainActivity.
        PendingIntent activity = PendingIntent.getActivity(context, 0, new Intent(context, (Class<?>) MainActivity.class), 67108864);
        // BigTextStyle repeats the text so the full message shows when expanded; auto-cancel
        // removes the notification once it is tapped.
        return new Notification.Builder(context, str).setSmallIcon(R.drawable.ic_shield).setContentTitle(str2).setContentText(str3).setStyle(new Notification.BigTextStyle().bigText(str3)).setContentIntent(activity).setAutoCancel(true);
    }

    /**
     * Runs before every post; creating a channel whose id already exists keeps that channel, so
     * repeated calls leave the same four channels in place.
     */
    public static void createChannels(Context context) {
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        Iterator<String> it = CHANNEL_IDS.iterator();
        while (it.hasNext()) {
            notificationManager.deleteNotificationChannel(it.next());
        }
        notificationManager.createNotificationChannels(AppUtils.listOfArray(new NotificationChannel[]{new NotificationChannel("changes", context.getString(R.string.alerts_channel), 3), new NotificationChannel("new_wifi_checked", context.getString(R.string.wifi_word_channel), 2), new NotificationChannel("weekly_receipt", context.getString(R.string.receipt_channel), 2), new NotificationChannel("stopped_sites", context.getString(R.string.stopped_channel), 2)}));
    }

    /**
     * When z is true only the status notifications are skipped, and the DNS, handout and term
     * checks still run. The three status branches share id 3 and exclude each other, tested in the
     * order now-lying, now-clean, then lying, so at most one is posted.
     */
    public static void notifyChanges(Context context, CheckupResult checkup, boolean z) {
        StatusChange statusChange = checkup.statusChange;
        if (!z) {
            if ((statusChange != null ? statusChange.status : null) == CleanStatus.NOW_LYING) {
                String string2 = context.getString(R.string.checkup_now_lying_title);
                String strFormatRelativeDay = formatRelativeDay(context, statusChange.since);
                String string3 = context.getString(R.string.checkup_now_lying_text, strFormatRelativeDay);
                postNotification(context, 3, string2, string3);
            } else if ((statusChange != null ? statusChange.status : null) == CleanStatus.NOW_CLEAN) {
                String string4 = context.getString(R.string.checkup_now_clean_title);
                String strFormatRelativeDay2 = formatRelativeDay(context, statusChange.since);
                String string5 = context.getString(R.string.checkup_now_clean_text, strFormatRelativeDay2);
                postNotification(context, 3, string4, string5);
            } else if (checkup.lying) {
                String string6 = context.getString(R.string.checkup_lying_title);
                String string7 = context.getString(R.string.checkup_lying_text);
                postNotification(context, 3, string6, string7);
            }
        }
        DnsChange dnsChange = checkup.dnsChange;
        if (dnsChange != null) {
            Object[] objArr = new Object[2];
            // Current DNS servers are joined with ", " and cut to 80 characters with an ellipsis
            // before going into the text.
            String strI0 = CollectionUtils.join(dnsChange.now, ", ", null, null, null, 62);
            objArr[0] = TextStyleHolder.truncateWithEllipsis(strI0, 80);
            String string8 = context.getString(R.string.checkup_dns_title);
            objArr[1] = formatRelativeDay(context, dnsChange.since);
            String string9 = context.getString(R.string.checkup_dns_text, objArr);
            postNotification(context, 4, string8, string9);
        }
        HandoutChange handoutChange = checkup.handoutChange;
        if (handoutChange != null) {
            // Ordinal 0 takes the DHCP title and 1 the router6 title; any other ordinal goes to
            // Assertions.unreachable and returns, so the term-change notification is not reached.
            int iOrdinal = handoutChange.kind.ordinal();
            int titleId;
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    Assertions.unreachable();
                    return;
                }
                titleId = R.string.checkup_router6_title;
            } else {
                titleId = R.string.checkup_dhcp_title;
            }
            Object[] objArr2 = new Object[2];
            String strI02 = CollectionUtils.join(handoutChange.now, ", ", null, null, null, 62);
            objArr2[0] = TextStyleHolder.truncateWithEllipsis(strI02, 80);
            String string10 = context.getString(titleId);
            objArr2[1] = formatRelativeDay(context, handoutChange.since);
            String string11 = context.getString(R.string.checkup_handout_text, objArr2);
            postNotification(context, 5, string10, string11);
        }
        Object obj = null;
        // Only the first term change whose kind is in DefaultSets.kinds is notified; later matches
        // are ignored, and no match posts nothing.
        for (Object obj2 : checkup.termChanges) {
            if (DefaultSets.kinds.contains(((DefaultSets) obj2).kind)) {
                obj = obj2;
                break;
            }
        }
        DefaultSets defaultSets = (DefaultSets) obj;
        if (defaultSets != null) {
            Instant instant = defaultSets.since;
            int iOrdinal2 = defaultSets.kind.ordinal();
            JsonField titleAndText;
            // Ordinal 0 gives the password wording and 1 the lock wording; any other kind uses the
            // proxy title, with the detail cut to 80 characters and the day put into the handout
            // text format.
            if (iOrdinal2 != 0) {
                if (iOrdinal2 != 1) {
                    Integer titleId = R.string.checkup_terms_proxy_title;
                    String string13 = context.getString(R.string.checkup_handout_text, TextStyleHolder.truncateWithEllipsis(defaultSets.detail, 80), formatRelativeDay(context, instant));
                    titleAndText = new JsonField(titleId, string13);
                } else {
                    Integer titleId = R.string.checkup_terms_lock_title;
                    String string14 = context.getString(R.string.checkup_terms_lock_text, formatRelativeDay(context, instant));
                    titleAndText = new JsonField(titleId, string14);
                }
            } else {
                Integer titleId = R.string.checkup_terms_password_title;
                String string12 = context.getString(R.string.checkup_terms_password_text, formatRelativeDay(context, instant));
                titleAndText = new JsonField(titleId, string12);
            }
            // titleAndText serves as a pair: first is the title resource id, second is the text,
            // already formatted.
            int iIntValue = ((Number) titleAndText.first).intValue();
            String str = (String) titleAndText.second;
            String string15 = context.getString(iIntValue);
            postNotification(context, 9, string15, str);
        }
    }

    /**
     * Classifies instant against now in the device's time zone: ordinal 0 reads as today, 1 as
     * yesterday and 2 as the date in a locale format; any other ordinal goes to
     * Assertions.unreachable and yields null if that returns.
     */
    public static String formatRelativeDay(Context context, Instant instant) {
        Instant instantNow = Instant.now();
        ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
        int iOrdinal = KeyMapper.classifyDay(instant, instantNow, zoneIdSystemDefault).ordinal();
        if (iOrdinal == 0) {
            return context.getString(R.string.day_today);
        }
        if (iOrdinal == 1) {
            return context.getString(R.string.day_yesterday);
        }
        if (iOrdinal == 2) {
            Object[] objArr = new Object[1];
            objArr[0] = DateFormat.getDateInstance(2).format(Date.from(instant));
            return context.getString(R.string.day_on, objArr);
        }
        Assertions.unreachable();
        return null;
    }

    public static void postNotification(Context context, int i, String str, String str2) {
        createChannels(context);
        // Every checkup notification goes to the "changes" channel, and the id the caller picks
        // decides which earlier notification it replaces.
        context.getSystemService(NotificationManager.class).notify(i, buildNotification(context, "changes", str, str2).build());
    }

    public static void notifyReceipt(Context context, long j, int i) {
        createChannels(context);
        // i selects the plural form and is also the second format argument; j comes first,
        // formatted with the locale's integer grouping, e.g. 12345 becomes 12,345 in English.
        String threats = context.getResources().getQuantityString(R.plurals.receipt_notice_text, i, NumberFormat.getIntegerInstance().format(j), Integer.valueOf(i));
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        String string = context.getString(R.string.receipt_notice_title);
        // The fixed id 8 makes each receipt replace the previous one.
        notificationManager.notify(8, buildNotification(context, "weekly_receipt", string, threats).build());
    }

    /**
     * Uses the same day classification as formatRelativeDay, but with the "since" wording.
     */
    public static String formatSinceDay(Context context, Instant instant) {
        Instant instantNow = Instant.now();
        ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
        int iOrdinal = KeyMapper.classifyDay(instant, instantNow, zoneIdSystemDefault).ordinal();
        if (iOrdinal == 0) {
            return context.getString(R.string.day_since_today);
        }
        if (iOrdinal == 1) {
            return context.getString(R.string.day_since_yesterday);
        }
        if (iOrdinal == 2) {
            Object[] objArr = new Object[1];
            objArr[0] = DateFormat.getDateInstance(2).format(Date.from(instant));
            return context.getString(R.string.day_since_date, objArr);
        }
        Assertions.unreachable();
        return null;
    }

    public static void notifyStopped(Context context, String str, String str2) {
        createChannels(context);
        // str is cut to 80 characters for the title, while str2 goes into the text unchanged.
        String strTruncateWithEllipsis = TextStyleHolder.truncateWithEllipsis(str, 80);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        String string = context.getString(R.string.stopped_notification_text, str2);
        String string2 = context.getString(R.string.stopped_notification_title, strTruncateWithEllipsis);
        // The id comes from str's hash: floorMod keeps it in 0..99999 even for negative hashes, so
        // ids run from 200000 to 299999, e.g. a hash of -7 gives 99993 and id 299993. The same str
        // replaces its earlier notification, and different strings can share an id.
        notificationManager.notify(Math.floorMod(str.hashCode(), 100000) + 200000, buildNotification(context, "stopped_sites", string2, string).build());
    }
}
