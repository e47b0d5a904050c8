package layout;

/** Compose layer: Arrangement.Horizontal (= c0.b_2) under an invented alias name. */
public interface HorizontalArrangement extends c0.b_2 {
}
