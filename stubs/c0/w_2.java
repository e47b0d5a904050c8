package c0;

/** Compose layer: androidx.compose.foundation.layout.ColumnScope under its shrunk name (the lambda adapters wrap the real scope). */
public class w_2 extends layer.Box {
    public w_2(Object realScope) {
        super(realScope);
    }
}
