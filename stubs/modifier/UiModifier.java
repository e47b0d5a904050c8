package modifier;

/** Compose layer: androidx.compose.ui.Modifier under an invented alias name (every E0.o_2 is one). */
public interface UiModifier extends layer.Wrapper {
}
