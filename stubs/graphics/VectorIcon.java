package graphics;

/** Compose layer: ImageVector (R0.e_2 is one) under an invented alias name. */
public interface VectorIcon extends layer.Wrapper {
}
