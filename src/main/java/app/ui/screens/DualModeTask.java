/*
 * Runs one of two unrelated jobs, chosen by which constructor built it and recorded in mode. Mode
 * 0 opens the system app-details settings screen for the package named in an AppRiskReport. Mode 1
 * drives an x5.Http2Reader over an x5.Http2Connection, passing itself to nextFrame, and reports
 * through connection.a how the read loop ended. The two Object fields hold different types in each
 * mode.
 */
package app.ui.screens;

import app.scan.AppRiskReport;

import android.content.Intent;
import android.net.Uri;

import com.drasadex.renritec.ui.MainActivity;

import java.io.IOException;

public final class DualModeTask implements X4.Function0 {
    public final Object source;
    public final Object target;
    public final int mode;

    public DualModeTask(ActivityHost activityHost, AppRiskReport appRiskReport) {
        this.mode = 0;
        this.source = activityHost;
        this.target = appRiskReport;
    }

    /**
     * In this mode target holds the connection and source holds the reader, the reverse of the
     * parameter order.
     */
    public DualModeTask(x5.Http2Connection connection, x5.Http2Reader reader) {
        this.mode = 1;
        this.target = connection;
        this.source = reader;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                String packageName = ((AppRiskReport) this.target).packageName;
                // For a package named com.example.app the URI becomes package:com.example.app.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:".concat(packageName)));
                ((MainActivity) ((ActivityHost) this.source)).tryStartActivity(intent);
                return K4.Unit.INSTANCE;
            default:
                x5.Http2Connection connection = (x5.Http2Connection) this.target;
                x5.Http2Reader reader = (x5.Http2Reader) this.source;
                // Reads frames until the stream ends, then closes the connection with codes for how it ended.
                try {
                    // The first frame is read with true and must succeed. Otherwise the
                    // IOException below is raised and handled like any other read failure.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.nextFrame(false, this)) {
                    }
                } catch (IOException e) {
                    // An IOException is absorbed. The connection gets 2, 2 and the exception, the
                    // reader is passed to d, and the task returns normally.
                    connection.a(2, 2, e);
                    r5.b_2.d(reader);
                    return K4.Unit.INSTANCE;
                } catch (Throwable e) {
                    // Any other throwable also reaches d(reader), but it is rethrown after
                    // connection.a(3, 3, null).
                    connection.a(3, 3, null);
                    r5.b_2.d(reader);
                    throw e;
                }
                // Reached only when nextFrame returns false after the first frame.
                connection.a(1, 9, null);
                r5.b_2.d(reader);
                return K4.Unit.INSTANCE;
        }
    }
}
