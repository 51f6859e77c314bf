/*
 * Gives each data-binding variable a fixed int id, counting from 0 in alphabetical order of name;
 * BR_NAMES in DataBinderMapperImpl lists the names in this same order.
 */
package com.melvolin.commotion;

/**
 * Ids of the data-binding variables, as used by setVariable and notifyPropertyChanged.
 */
public class BR {
  public static final int _all = 0;

  public static final int aboutUsHandler = 1;

  public static final int account = 2;

  public static final int alarm = 3;

  public static final int configPrefsHandler = 4;

  public static final int handler = 5;

  public static final int hasAlarms = 6;

  public static final int item = 7;

  public static final int menu = 8;

  public static final int message = 9;

  public static final int showTimestamp = 10;

  public static final int station = 11;

  public static final int status = 12;

  public static final int subscription = 13;

  public static final int userIdentifier = 14;

  /**
   * FavoritesFragmentLayoutBindingImpl.setVariable compares against this value, 15, written as a
   * literal.
   */
  public static final int viewModel = 15;
}
