package k5;

/** kotlinx.coroutines.flow.StateFlowKt under its shrunk name. */
public final class y {
    private y() {
    }

    /** MutableStateFlow(initialValue) */
    public static I_2 b(Object initialValue) {
        return new I_2(initialValue);
    }
}
