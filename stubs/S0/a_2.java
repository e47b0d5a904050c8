package S0;

/** Compose layer: androidx.compose.ui.hapticfeedback.HapticFeedback under its shrunk name (feedback.DefaultFeedback holds the real one). */
public interface a_2 extends layer.Wrapper {
}
