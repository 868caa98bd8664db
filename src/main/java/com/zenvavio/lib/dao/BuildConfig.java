package com.zenvavio.lib.dao;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
