package runtime;

/** Compose layer: alias of s0.P_2, the type of the Composer.Empty marker (runtime.Slots.EMPTY). */
public abstract class EmptyMarker {
}
