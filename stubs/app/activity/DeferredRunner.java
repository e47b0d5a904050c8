package app.activity;

/**
 * androidx.activity.ComponentActivity's report-fully-drawn executor under an invented name:
 * pending = the runnable waiting to run (private there), held in the same shape.
 */
public class DeferredRunner {
    public Runnable pending;
}
