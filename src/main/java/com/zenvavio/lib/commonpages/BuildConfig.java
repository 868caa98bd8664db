package com.zenvavio.lib.commonpages;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
