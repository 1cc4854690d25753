package com.welvimex.www;

public final class Manifest {
  /** Permission "grants" used by Cloud to Device messaging. */
  public static final class permission {

    /**
     * Prefixed with the app package because custom permission names are shared across all
     * installed apps.
     */
    public static final String C2D_MESSAGE = "com.welvimex.www.permission.C2D_MESSAGE";

  }
}
