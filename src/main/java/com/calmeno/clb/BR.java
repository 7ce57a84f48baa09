/*
 * Binding variable ids; DataBinderMapperImpl's InnerBrLookup maps these same numbers back to these
 * names.
 */
package com.calmeno.clb;

@SuppressWarnings("StaticFieldLeak")
public class BR {
  public static final int _all = 0;

  @SuppressWarnings("WeakerAccess")
  public static final int book = 1;

  @SuppressWarnings("WeakerAccess")
  public static final int onClickListener = 2;
}
