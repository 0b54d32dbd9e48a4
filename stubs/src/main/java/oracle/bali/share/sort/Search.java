/* Stand-in for the Search class of the sorting library that is not available: binary search over the first n
   elements of an array sorted by a Comparator. */
package oracle.bali.share.sort;

public class Search
{
  /** Index of an element equal to key, or -1. */
  public static int bSearch(Object key, Object[] arr, int n, Comparator c)
  {
    int i = insertionPoint(key, arr, n, c);
    return i < n && c.compare(arr[i], key) == 0 ? i : -1;
  }

  /** Inserts key at its sorted place among the first n elements (arr must have room for n + 1); returns that place. */
  public static int bSearchAndInsert(Object key, Object[] arr, int n, Comparator c)
  {
    int i = insertionPoint(key, arr, n, c);
    System.arraycopy(arr, i, arr, i + 1, n - i);
    arr[i] = key;
    return i;
  }

  private static int insertionPoint(Object key, Object[] arr, int n, Comparator c)
  {
    int lo = 0, hi = n;
    while (lo < hi)
    {
      int mid = (lo + hi) >>> 1;
      if (c.compare(arr[mid], key) < 0)
        lo = mid + 1;
      else
        hi = mid;
    }
    return lo;
  }
}
