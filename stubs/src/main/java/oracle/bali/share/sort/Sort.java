/* Stand-in for the Sort class of the sorting library that is not available: sorts the first n elements of an array
   in place by a Comparator. */
package oracle.bali.share.sort;

import java.util.Arrays;

public class Sort
{
  public static void qSort(Object[] arr, int n, Comparator c)
  {
    Arrays.sort(arr, 0, n, c::compare);
  }
}
