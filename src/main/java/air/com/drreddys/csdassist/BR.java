/*
 * Holds five int constants numbered 0 to 4 in declaration order, with no behavior of its own.
 */
package air.com.drreddys.csdassist;

public class BR {
  public static final int _all = 0;

  public static final int isSelected = 1;

  public static final int splash_activity = 2;

  public static final int vmHome = 3;

  public static final int vmTickets = 4;
}
