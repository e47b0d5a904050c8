package composition;

/** Compose layer: alias of s0.d_2.H, mutableStateOf(value, policy). */
public final class StateFactory {
    private StateFactory() {
    }

    public static s0.V_2 stateOf(Object value, s0.P_2 policy) {
        return s0.d_2.H(value, policy);
    }
}
