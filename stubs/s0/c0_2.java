package s0;

/** Compose layer: a State holder (animated/derived state) under its shrunk name. */
public interface c0_2 extends L0_2 {
}
