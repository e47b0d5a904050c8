package app.semantics;

import app.collection.IntKeyMap;
import app.node.SemanticsNode;
import app.owner.AndroidOwner;
import app.owner.CacheStatus;

/**
 * Compose's content-capture manager (AndroidContentCaptureManager) under an invented name, with
 * the members TaskRunnable kind 14 (its semantics-change check) uses. Those are private in the real
 * class, which runs its own copy of that check; this holds them in the same shape.
 */
public abstract class SemanticsObserver {
    public final AndroidOwner owner;
    public IntKeyMap previous = new IntKeyMap();
    public CacheStatus lastSnapshot;
    public boolean needsRefresh;

    protected SemanticsObserver(AndroidOwner owner) {
        this.owner = owner;
    }

    public abstract boolean isActive();

    public abstract void diffSemantics(SemanticsNode root, CacheStatus snapshot);

    public abstract void diffProperties(SemanticsNode root, CacheStatus snapshot);

    /** The current semantics nodes by id (NodeRecord values). */
    public abstract IntKeyMap newSet();

    public abstract void notifyPropertyChange(int id, String value);
}
