package c0;

/** Compose layer: androidx.compose.foundation.layout.RowMeasurePolicy (a MeasurePolicy) under its shrunk name (a layer.V holds the real one). */
public interface Q_2 extends a1.F_2 {
}
