package app.processor;

import app.surface.SessionCore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * CameraX's DualSurfaceProcessor under an invented name (shares app.holder.SessionHolder and
 * L.e_2): outputSurfaces (SurfaceOutput to Surface) and core (its renderer). CameraX is not on Maven Central: a plain stand-in.
 */
public abstract class SessionHolder extends app.holder.SessionHolder {
    public final Map<Object, Object> outputSurfaces = new LinkedHashMap<>();
    public SessionCore core;
}
