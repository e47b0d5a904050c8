package layout;

/** Compose layer: Arrangement.SpacedAligned under an invented alias name (= c0.h_2). */
public final class SpacedArrangement extends layer.Box implements c0.e_2, HorizontalArrangement {
    SpacedArrangement(c0.h_2 spaced) {
        super(spaced.real);
    }
}
