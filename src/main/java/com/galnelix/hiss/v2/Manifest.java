package com.galnelix.hiss.v2;

/**
 * Permission declarations.
 */
public final class Manifest {
  /**
   * Permissions required by the GeTui module.
   */
  public static final class permission {
    /**
     * Permission guarding the GeTui push service.
     */
    public static final String v2 = "getui.permission.GetuiService.com.galnelix.hiss.v2";
  }
}
