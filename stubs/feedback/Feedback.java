package feedback;

/** Compose layer: HapticFeedback under an invented alias name (= S0.a_2). */
public interface Feedback extends S0.a_2 {
}
