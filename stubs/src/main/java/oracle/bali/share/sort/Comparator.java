/* Stand-in for the Comparator interface of the sorting library that is not available: orders two objects
   (<0, 0, >0). */
package oracle.bali.share.sort;

public interface Comparator
{
  int compare(Object a, Object b);
}
