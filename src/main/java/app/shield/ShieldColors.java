/*
 * Holds color values as static constants built through M_2.d when the class is first loaded, so
 * every drawer shares the same values without recomputing them.
 */
package app.shield;

import L0.M_2;

/**
 * Color tokens for the shield UI.
 */
public abstract class ShieldColors {
  public static final long colorPrimary = M_2.d(4279045907L);
  public static final long colorSecondary = M_2.d(4280097302L);
  public static final long colorSurface = M_2.d(4279440150L);
  /**
   * These finals get their values in the static block below, and each must be assigned exactly
   * once there or the class will not compile. The drawers use colorPrimary, colorSecondary,
   * colorSurface and colorSurfaceDark.
   */
  public static final long colorWarning;
  public static final long colorSurfaceDark;
  public static final long colorSuccess;
  public static final long colorMuted;
  public static final long colorAlert;
  public static final long colorAccent;
  public static final long colorBorder;

  static {
    M_2.d(4279506717L);
    M_2.d(4279901734L);
    M_2.d(4279967784L);
    M_2.d(4279243544L);
    M_2.d(4280559923L);
    M_2.d(4281678662L);
    colorWarning = M_2.d(4294175968L);
    M_2.d(4292398780L);
    M_2.d(4285425241L);
    colorSurfaceDark = M_2.d(4278848270L);
    colorSuccess = M_2.d(4283096704L);
    M_2.d(4279707681L);
    colorMuted = M_2.d(4286284948L);
    M_2.d(4280033320L);
    colorAlert = M_2.d(4293874512L);
    M_2.d(4281014298L);
    colorAccent = M_2.d(4287022520L);
    colorBorder = M_2.d(4294242794L);
    M_2.d(4288060584L);
    M_2.d(4285034364L);
  }
}
