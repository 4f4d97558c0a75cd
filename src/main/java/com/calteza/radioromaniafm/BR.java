/*
 * Fixed data-binding property ids; the app mapper's BR_NAMES must list these names in this same
 * order.
 */
package com.calteza.radioromaniafm;

public class BR {
  public static final int _all = 0;

  public static final int handler = 1;

  public static final int inFavorite = 2;

  public static final int model = 3;

  public static final int playerViewModel = 4;

  public static final int radio = 5;

  public static final int service = 6;

  public static final int viewModel = 7;
}
