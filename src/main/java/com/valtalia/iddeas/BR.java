/*
 * Integer ids for bindable variable names, numbered 0 to 8; DataBinderMapperImpl's InnerBrLookup
 * maps these same numbers back to the names.
 */
package com.valtalia.iddeas;

public class BR {
  public static final int _all = 0;

  public static final int actividadesViewModel = 1;

  public static final int activityItem = 2;

  public static final int asistente = 3;

  public static final int asistentesViewModel = 4;

  public static final int profesor = 5;

  public static final int programcat = 6;

  public static final int sponsor = 7;

  public static final int sponsorViewModel = 8;
}
