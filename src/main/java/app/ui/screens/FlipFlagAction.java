/*
 * When a() runs it calls ShieldState.setInterception with the inverse of enable, so true calls
 * setInterception(false) and false calls setInterception(true).
 */
package app.ui.screens;

import K4.n_2;
import app.scan.ShieldState;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlipFlagAction implements X4.a_2 {
    public final boolean enable;

    public FlipFlagAction(boolean enable) {
        this.enable = enable;
    }

    @Override
    public final Object a() {
        AtomicBoolean atomicBoolean = ShieldState.shieldRunning;
        ShieldState.setInterception(!this.enable);
        return n_2.a;
    }
}
