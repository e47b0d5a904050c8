/*
 * The when-mapping StatusScreens.StatusContent switches on: a report's TrafficLight by ordinal to
 * its branch, 1 for the alert style (RED), 2 for caution (YELLOW) and 3 for safe (GREEN). An
 * ordinal left at 0 has no branch.
 */
package app.ui.screens;

import apk.scan.TrafficLight;

public final class StatusSwitchMaps {
    public static final int[] trafficLight;

    static {
        int[] branches = new int[TrafficLight.values().length];
        branches[TrafficLight.RED.ordinal()] = 1;
        branches[TrafficLight.YELLOW.ordinal()] = 2;
        branches[TrafficLight.GREEN.ordinal()] = 3;
        trafficLight = branches;
    }

    private StatusSwitchMaps() {
    }
}
