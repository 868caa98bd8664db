package com.zenvavio.lib.navigationdrawer;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
