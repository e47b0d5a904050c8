package layouts;

/** Compose layer: RowScope (c0.S_2 is one) under an invented alias name. */
public interface RowContentScope extends layer.Wrapper {
}
