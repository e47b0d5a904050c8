package modifier;

/** Compose layer: Alignment.Vertical (= E0.f_2) under an invented alias name. */
public interface VerticalAlign extends E0.f_2 {
}
