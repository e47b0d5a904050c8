package layout;

/** Compose layer: the row MeasurePolicy (= c0.Q_2) under an invented alias name. */
public interface RowPolicy extends c0.Q_2 {
}
