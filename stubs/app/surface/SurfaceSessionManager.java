package app.surface;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * CameraX's DefaultSurfaceProcessor under an invented name (shares app.session.SurfaceSessionManager
 * and K.c_2): outputSurfaces (SurfaceOutput to Surface) and core (its renderer). CameraX is not on Maven Central: a plain stand-in.
 */
public abstract class SurfaceSessionManager extends app.session.SurfaceSessionManager {
    public final Map<Object, Object> outputSurfaces = new LinkedHashMap<>();
    public SessionCore core;
}
