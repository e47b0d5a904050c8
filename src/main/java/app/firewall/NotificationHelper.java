/*
 * Posts the app's user-facing alerts through NotificationManager. Every show method first calls
 * createChannels so that its channel exists. It then builds a notification with a tap target and
 * hands it to postNotification with an id derived from its input, so a later alert with the same
 * id replaces the earlier one. Tap targets are immutable PendingIntents that open either system
 * settings or MainActivity.
 */
package app.firewall;

import com.drasadex.renritec.R;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.drasadex.renritec.ui.MainActivity;

import java.util.List;

import L4.ListUtils;
import Y4.Intrinsics;

public abstract class NotificationHelper {
    public static void createChannels(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        if (nm == null) {
            return;
        }
        // All five channels are created on every call: cs_shield with importance 2 and four alert
        // channels with importance 4, named from string resources.
        List items = ListUtils.listOf(new NotificationChannel[]{
                new NotificationChannel("cs_shield", ctx
                        .getString(R.string.shield_status_008a), 2),
                new NotificationChannel("cs_tamper", ctx
                        .getString(R.string.security_alerts_008b), 4),
                new NotificationChannel("cs_install_alerts", ctx
                        .getString(R.string.app_risk_alerts_0088), 4),
                new NotificationChannel("cs_file_alerts", ctx
                        .getString(R.string.file_scan_results_0087), 4),
                new NotificationChannel("cs_link_alerts", ctx
                        .getString(R.string.scam_alerts_0089), 4)
        });
        nm.createNotificationChannels(items);
    }

    public static void showNewAccessibility(Context context, String packageName, String appName) {
        Notification notification;
        createChannels(context);
        // Request code and notification id both use packageName.hashCode() ^ 23057, so a new
        // warning for a package replaces the old one. XOR with a nonzero constant never equals the
        // plain hash, so this id differs from the one showInstallAlert uses for the same package.
        int requestCode = packageName.hashCode() ^ 23057;
        // Tapping the notification and pressing its action button both open accessibility settings
        // through this one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode,
                new Intent("android.settings.ACCESSIBILITY_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The same message fills both the collapsed text and the expanded BigTextStyle.
        String message = context.getString(R.string.can_now_read_your_0274, appName);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        int notificationId = packageName.hashCode() ^ 23057;
        notification = new Notification.Builder(context, "cs_tamper")
                .setContentTitle(context.getString(R.string.new_accessibility_service_0275, appName))
                .setContentText(message)
                .setStyle(new Notification.BigTextStyle().bigText(message))
                .setSmallIcon(android.R.drawable.ic_dialog_alert)
                .setContentIntent(pendingIntent)
                .addAction(new Notification.Action.Builder(null, context.getString(R.string.open_0273), pendingIntent)
                        .build())
                .setAutoCancel(true)
                .build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        postNotification(context, notificationId, notification);
    }

    public static void showQuarantineNotice(Context context, String appLabel, String detail) {
        Intrinsics.checkNotNullParameter(appLabel, "appLabel");
        Intrinsics.checkNotNullParameter(detail, "detail");
        createChannels(context);
        String message = context.getString(R.string.text_0283, appLabel, detail);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // For the same label, the quar: prefix gives a key different from showUrgentAlert's ult:.
        // Equal labels share one notification, so a newer notice replaces the older.
        int notificationId = ("quar:" + appLabel).hashCode();
        Notification notification = new Notification.Builder(context, "cs_tamper")
                .setContentTitle(context.getString(R.string.was_cut_off_from_0284, appLabel))
                .setContentText(message)
                .setStyle(new Notification.BigTextStyle().bigText(message))
                .setSmallIcon(android.R.drawable.ic_dialog_alert)
                .setContentIntent(createMainPendingIntent(context, 5))
                .setAutoCancel(true)
                .build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        postNotification(context, notificationId, notification);
    }

    public static void showTamperNotice(Context context) {
        Notification notification;
        createChannels(context);
        notification = new Notification.Builder(context, "cs_tamper")
                .setContentTitle(context.getString(R.string.protection_is_off_027b))
                .setContentText(context.getString(R.string.the_shield_stopped_tap_027a))
                .setStyle(new Notification.BigTextStyle().bigText(context.getString(R.string.the_shield_stopped_tap_027a)))
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentIntent(createMainPendingIntent(context, 2))
                .setAutoCancel(true)
                .build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        // Fixed id 202, so repeated tamper notices replace each other instead of stacking.
        postNotification(context, 202, notification);
    }

    public static void showInstallAlert(Context context, String packageName, String label, int riskScore, String risks) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        createChannels(context);
        // Opens this package's app details settings; the request code equals the notification id,
        // packageName.hashCode().
        PendingIntent openApp = PendingIntent.getActivity(context, packageName.hashCode(),
                new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:".concat(packageName)))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The body resource is formatted with riskScore and risks, in that order.
        String body = context.getString(R.string.risk_score_027f, riskScore, risks);
        Intrinsics.checkNotNullExpressionValue(body, "getString(...)");
        int notificationId = packageName.hashCode();
        Notification notification = new Notification.Builder(context, "cs_install_alerts")
                .setContentTitle(context.getString(R.string.check_0280, label))
                .setContentText(body)
                .setStyle(new Notification.BigTextStyle().bigText(body))
                .setSmallIcon(android.R.drawable.ic_dialog_alert)
                .setContentIntent(openApp)
                .setAutoCancel(true)
                .build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        postNotification(context, notificationId, notification);
    }

    public static void showUrgentAlert(Context context, String who, String text) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(who, "who");
        Intrinsics.checkNotNullParameter(text, "text");
        createChannels(context);
        // Ids come from the ult: prefix plus who, so a second alert for the same who replaces the
        // first.
        int notificationId = ("ult:" + who).hashCode();
        Notification notification = new Notification.Builder(context, "cs_tamper")
                .setContentTitle(context.getString(R.string.security_alert_036b, who))
                .setContentText(text)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setSmallIcon(android.R.drawable.ic_dialog_alert)
                .setContentIntent(createMainPendingIntent(context, 5))
                .setAutoCancel(true)
                .build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        postNotification(context, notificationId, notification);
    }

    public static void showAccessibilityCut(Context context, String label, String text) {
        // One notification per app label: cutting the same app again replaces it.
        postTamperText(context, ("a11ycut:" + label).hashCode(), label, text, android.R.drawable.ic_dialog_alert);
    }

    public static void showBankMode(Context context, String title, String text) {
        // Fixed key: a later bank-mode notice replaces the earlier one.
        postTamperText(context, "bank_mode".hashCode(), title, text, android.R.drawable.ic_dialog_info);
    }

    private static void postTamperText(Context context, int notificationId, String title, String text, int icon) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        createChannels(context);
        Notification notification = new Notification.Builder(context, "cs_tamper")
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setSmallIcon(icon)
                .setContentIntent(createMainPendingIntent(context, 5))
                .setAutoCancel(true)
                .build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        postNotification(context, notificationId, notification);
    }

    public static PendingIntent createMainPendingIntent(Context context, int requestCode) {
        PendingIntent activity = PendingIntent.getActivity(context, requestCode,
                new Intent(context, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        return activity;
    }

    public static void postNotification(Context context, int notificationId, Notification notification) {
        try {
            NotificationManager nm = context.getSystemService(NotificationManager.class);
            // A missing NotificationManager skips the post, and a SecurityException from notify is
            // swallowed, so callers never see a failed post.
            if (nm != null) {
                nm.notify(notificationId, notification);
            }
        } catch (SecurityException e) {
        }
    }
}
