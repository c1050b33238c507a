/*
 * Binding variable ids: _all is 0 and data is 1, matching the id-to-name lookup in
 * DataBinderMapperImpl.
 */
package com.elnomex.help;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
