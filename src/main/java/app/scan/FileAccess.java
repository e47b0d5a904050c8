/*
 * The "all files access" posture check's holder. DeviceIntegrityChecker takes the instance and
 * tests the grant inline: the all-files manager grant from SDK 30, the storage read permission
 * before it.
 */
package app.scan;

public final class FileAccess {
    public static final FileAccess INSTANCE = new FileAccess();

    private FileAccess() {
    }
}
