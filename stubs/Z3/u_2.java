package Z3;

/** Compose layer: a real Brush (ShaderBrush) under its shrunk name. */
public final class u_2 extends layer.Box implements L0.E_2 {
    public u_2(Object real) {
        super(real);
    }
}
