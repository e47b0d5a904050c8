package core;

/** kotlin.Unit under an invented name. */
public class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    protected UnitValue() {
    }
}
