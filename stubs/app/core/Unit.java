package app.core;

/** kotlin.Unit under an invented name (members in core.UnitValue). */
public final class Unit extends core.UnitValue {
    private Unit() {
    }
}
