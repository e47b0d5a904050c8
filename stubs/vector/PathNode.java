package vector;

/**
 * androidx.core.graphics.PathParser.PathDataNode under an invented name: new(type, params) and the
 * copy constructor. The real constructors are package-private, so the real node is made through
 * reflection; type and params are kept beside it.
 */
public final class PathNode {
    public final char type;
    public final float[] params;
    public final androidx.core.graphics.PathParser.PathDataNode real;

    public PathNode(char type, float[] params) {
        this.type = type;
        this.params = params;
        this.real = make(new Class<?>[]{char.class, float[].class}, type, params);
    }

    public PathNode(PathNode other) {
        this.type = other.type;
        this.params = other.params.clone();
        this.real = make(new Class<?>[]{androidx.core.graphics.PathParser.PathDataNode.class}, other.real);
    }

    private static androidx.core.graphics.PathParser.PathDataNode make(Class<?>[] types, Object... args) {
        try {
            java.lang.reflect.Constructor<androidx.core.graphics.PathParser.PathDataNode> ctor =
                    androidx.core.graphics.PathParser.PathDataNode.class.getDeclaredConstructor(types);
            ctor.setAccessible(true);
            return ctor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
