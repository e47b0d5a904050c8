package H0;

/** Compose layer: androidx.compose.ui.node.DelegatableNode under its shrunk name (E0.n_2 holds a real node). */
public interface e_2 extends layer.Wrapper {
}
