package layout;

/** Compose layer: the column MeasurePolicy (= c0.v_2) under an invented alias name. */
public interface ColumnPolicy extends c0.v_2 {
}
