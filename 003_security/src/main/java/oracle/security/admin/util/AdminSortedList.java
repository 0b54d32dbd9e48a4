package oracle.security.admin.util;

import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Search;
import oracle.bali.share.sort.Sort;

/**
 *
 * AdminSortedList is a vector subclass where the elements are kept sorted.
 * <p>
 * The sort order is controlled by integer masks which are passed to
 * <code>compareWithMask</code>.
 * <p>
 * If an element being added to the list has the same key as an element
 * already in the list, then that element is replaced by the new element.
 *
 */

public abstract class AdminSortedList extends Vector implements Comparator
{
   static final long serialVersionUID = 1613063033080804554L;

   /**
    * compareMask orders the elements. keyMask decides which elements count as the same for replace
    * and remove. They differ only after sortWithMask with another mask.
    */
   protected int compareMask;
   protected int keyMask;

   /**
    * All bits set.
    */
   public static final int ALL_MASK = -1;


   // abstract methods to be implemented by derived class

   /**
    * Compared object with the current key mask.
    */
   public abstract int compareWithMask(Object obj1, Object obj2,
                                       int mask);

   /**
    * Check the type of the object.
    */
   public abstract void checkInstanceOf(Object obj)
       throws ClassCastException;

   //
   // public methods
   //
   public AdminSortedList(int keyMask)
   {
      this.keyMask = keyMask;
      this.compareMask = keyMask;
   }

   /**
    * Return the mask used to order elements.
    */
   public final int getMask()
   {
      return compareMask;
   }

   /**
    * Return current key mask.
    */
   public final int getKeyMask()
   {
      return keyMask;
   }

   /**
    * Return whether the list is sorted by key.
    */
   public final boolean isSortedByKey()
   {
      if (keyMask != compareMask)
         return false;
      return true;
   }

   /**
    * Return whether the list is sorted.
    */
   public boolean isSorted()
   {
      return isSorted(compareMask);
   }

   /**
    * Return whether the list is sorted by <code>mask</code>.
    */
   public boolean isSorted(int mask)
   {

      // start with index 1 since index 0 is assumed sorted
      for (int i =1; i<elementCount; i++)
      {
         // Equal neighbours count as sorted. Empty and one-element lists are always sorted.
         if (compareWithMask(elementData[i-1], elementData[i], mask) > 0)
                  return false;

      }

      return true;
   }

   /**
    * Compare two objects by the current mask.
    */
   public final int compare(Object a, Object b)
   {
      return compareWithMask(a, b, compareMask);
   }

   /**
    * Search with the object with current mask.
    */
   public final synchronized int search(Object b)
   {
      // This is only meaningful when the list is sorted by compareMask. The callers below treat -1
      // as not found.
      return Search.bSearch(b, elementData, elementCount, this);
   }

   /**
    * Search with the object with the current key mask.
    */
   public final synchronized int searchByKey( Object obj)
   {
      // Binary search on the key works only when the order is by key. Otherwise this falls back to
      // a linear scan.
      if (keyMask == compareMask)
         return Search.bSearch(obj, elementData, elementCount, this);

      // if the current mask and key mask are not the same
      // just search with a loop
      for (int j=0; j<elementCount; j++)
      {
         if (compareWithMask(elementData[j], obj, keyMask) == 0)
            return j;
      }
      return -1;
   }

   /**
    * Sort the list with current mask.
    */
   public final synchronized void sort()
   {
      Sort.qSort(elementData, elementCount, this);
   }

   /**
    * Sort the list with <code>mask</code>.
    */
   public final synchronized void sortWithMask(int mask)
   {
      compareMask = mask;
      // Mask 0, or an empty list, records the mask without reordering.
      if (elementCount > 0 && compareMask != 0)
      {
            Sort.qSort(elementData, elementCount, this);
      }
   }

   /**
    * Insert the object into the list. If there is an object with same
    * key value, replace the old object.
    */
   public final synchronized int insertElement(Object obj)
          throws ClassCastException
   {
      int rc = -1;
      // This throws ClassCastException before the list is touched.
      checkInstanceOf(obj);
      debug("AdminSortedList: insert: elementCount = " + elementCount);

      // The in-place insert below works on the raw array, so a free slot must exist and
      // elementCount is raised by hand.
      ensureCapacity(elementCount + 1);
      if (keyMask != compareMask)
      {
         // if the current mask and key mask are not the same
         // just search with a loop
         debug("is sorted by non key");
         // The array is not ordered by key here, so the key match needs a full scan. The first
         // match is replaced in place.
         for (int j=0; j<elementCount; j++)
         {
            if (compareWithMask(obj, elementData[j], keyMask) == 0)
            {
               // found the element with the same key
               debug("find element at " +j);
               rc = j;
               elementData[rc] = obj;
               break;
            }
         }
         if (rc == -1)
         {
            // Without a key match, an element equal under compareMask but with another key makes
            // the new element go in at its index, ahead of it.
            rc = Search.bSearch(obj, elementData, elementCount, this);
             debug("nonkey, ITEM_NOT_FOUND, index = " + rc);
            if (rc == -1)
            {
               // search for the first place to insert
               rc = Search.bSearchAndInsert(obj, elementData,
                                            elementCount, this);
               debug("nonkey, ITEM_NOT_FOUND, bSearchAndInsert index = "
                     + rc);
               elementCount++;
            } else
            {
               // found element, insert at this place
               insertElementAt(obj, rc);
               debug("nonkey, ITEM_NOT_FOUND, insertElementAt index = "
                     + rc);
            }
         }
      }
      else
      {
         debug("is sorted by key");
         // search with key
         int tmp = compareMask;
         compareMask = keyMask;
         rc = Search.bSearch(obj, elementData, elementCount, this);
         debug("index = " + rc);

         compareMask = tmp;
         if (rc == -1)
         {
            debug("Search.ITEM_NOT_FOUND");
            // search for the first place to insert
            rc = Search.bSearchAndInsert(obj, elementData,
                                         elementCount, this);
            elementCount++;
         }
         else
         {
            // found element with the same key
            // replace the old element with new object
            debug("replace old element");
            elementData[rc] = obj;
         }
      }

      // This is the index where obj now sits.
      return rc;
   }

   /**
    * Remove the object with the same key value.
    */
   public final synchronized Object removeKey(Object obj)
   {
      Object retObj = null;
      int rc;
      // Only the first key match is removed. The method returns null if none matches.
      if (keyMask != compareMask)
      {
         // if the current mask and key mask are not the same
         // just search with a loop
         for (int j=0; j<elementCount; j++)
         {
            if (compareWithMask(obj, elementData[j], keyMask) == 0)
            {
               // found the element with the same key
               retObj =  elementData[j];
               removeElementAt(j);
               break;
            }
         }
      }
      else
      {
         // search with key
         int tmp = compareMask;
         compareMask = keyMask;
         rc = Search.bSearch(obj, elementData, elementCount, this);
         compareMask = tmp;

         if (rc != -1)
         {
            retObj = elementData[rc];
            removeElementAt(rc);
         }
      }

      return retObj;
   }

   /**
    * Insert into <code>result</code> the elements that are in this list
    * but not in the <code>b</code> list, compared by the current mask.
    * This list must be sorted by the current mask.
    */
   public final void diff( AdminSortedList b,
                               AdminSortedList result)
   {
      // This list must be sorted by compareMask. b is cloned, so its own order is untouched.
      // result orders and de-duplicates by its own masks.
      AdminSortedList bNew;
       // sort the other list
      bNew = (AdminSortedList)(b.clone());
      bNew.sortWithMask(compareMask);

      Enumeration a = elements();
      Enumeration c = bNew.elements();
      Object objA,objC;

      while (a.hasMoreElements() && c.hasMoreElements())
      {
         objA = a.nextElement();
         objC = c.nextElement();

         // Example: this [1,3,5], b [3]. 1 goes to result. 3 matches. b is then exhausted, so the
         // tail loop adds 5.
         while (compareWithMask(objA, objC, compareMask) != 0)
         {
            // objA sorts after objC: advance in b
            if(compareWithMask(objA, objC, compareMask) > 0)
            {
               if(c.hasMoreElements())
               {
                  objC = c.nextElement();
                  continue;
               }
               result.insertElement(objA);
               break;
            }

            // objA is in this list but not in b
            result.insertElement(objA);

            if (!a.hasMoreElements()) break;
            objA = a.nextElement();
         }
      }

      while (a.hasMoreElements())
      {
         result.insertElement(a.nextElement());
      }

      AdminSortedList cNew =
          (AdminSortedList)(result.clone());
   }

   /**
    * Insert into <code>result</code> the elements that are in this list
    * but not in the <code>b</code> list, compared by <code>mask</code>.
    */
   public final void diffWithMask(AdminSortedList b,
                              AdminSortedList result,
                              int mask)
   {
      // The copy's compareMask becomes mask, and diff sorts b's clone by it too.
      AdminSortedList aNew = (AdminSortedList)(clone());
      aNew.sortWithMask(mask);
      aNew.diff(b, result);
   }


   /**
    * This will only diff on the keys.
    * The sorted array will be based on the keys.
    */

   public final static void diff(AdminSortedList a,
                                     AdminSortedList b,
                                     AdminSortedList acb,
                                     AdminSortedList bca,
                                     AdminSortedList acc,
                                     AdminSortedList bcc,
                                     int mask)
   {
               // sort the two lists
      AdminSortedList aNew, bNew;

      // Outputs: acb holds elements only in a, bca only in b. acc and bcc hold key matches that
      // differ under keyMask|mask. Null outputs are skipped, and the others are cleared and set to
      // key order.
      aNew = (AdminSortedList)(a.clone());
      bNew = (AdminSortedList)(b.clone());

      if (acb != null) acb.removeAllElements();
      if (bca != null) bca.removeAllElements();
      if (acc != null) acc.removeAllElements();
      if (bcc != null) bcc.removeAllElements();

      int keyMaskA = aNew.keyMask;
      aNew.sortWithMask(keyMaskA);
      bNew.sortWithMask(keyMaskA);

      if (acb != null) acb.sortWithMask(keyMaskA);
      if (bca != null) bca.sortWithMask(keyMaskA);
      if (acc != null) acc.sortWithMask(keyMaskA);
      if (bcc != null) bcc.sortWithMask(keyMaskA);

      // Example: keyMask 0x1 and mask 0x6 give 0x7.
      int scMask = keyMaskA | mask;

      Enumeration enuA = aNew.elements();
      Enumeration enuB = bNew.elements();

      Object objA = null,objB = null;
      boolean flagB;
      boolean flagC;

      flagB = false;
      flagC = false;

      // try to find the first element
      if (enuA.hasMoreElements() && enuB.hasMoreElements())
      {
         flagB = true;
         flagC = true;
         objA = enuA.nextElement();
         objB = enuB.nextElement();
      }

      while (flagB && flagC)
      {
         // aNew.compareMask now equals a's keyMask because of the sortWithMask above.
         while (aNew.compareWithMask(objA, objB, aNew.compareMask) != 0)
         {

            // objB is in b but not in a: put it into bca
            if(aNew.compareWithMask(objA, objB, aNew.compareMask) > 0){

                if (bca != null) bca.insertElement(objB);

                if(enuB.hasMoreElements())
                {
                   objB = enuB.nextElement();
                   continue;
                }
                else
                {
                   if (acb != null) acb.insertElement(objA);
                   break;
                }
            }else{ // objA is in a but not in b: put it into acb
               if (acb != null) acb.insertElement(objA);

               if(enuA.hasMoreElements())
               {
                  objA = enuA.nextElement();
                  continue;
               }
               else
               {
                  if (bca != null) bca.insertElement(objB);
                  break;
               }
            }
         }

         // The inner loop can exit by break with unequal elements. This re-check keeps those out
         // of acc and bcc.
         if (aNew.compareWithMask(objA, objB, aNew.compareMask) == 0 &&
             aNew.compareWithMask(objA, objB, scMask) != 0)
         {
            if(acc != null) acc.insertElement(objA);
            if(bcc != null) bcc.insertElement(objB);
         }

         // Once either side is exhausted, the tail loops below place the leftovers into acb or
         // bca.
         if (!enuA.hasMoreElements())
         {
            flagB = false;
            flagC = false;
         }
         else if (!enuB.hasMoreElements())
         {
            flagB = false;
            flagC = false;
         }else{
            objA = enuA.nextElement();
            objB = enuB.nextElement();
         }
       }

       while (enuA.hasMoreElements())
       {
          objA = enuA.nextElement();
          if (acb != null) acb.insertElement(objA);
       }

       while (enuB.hasMoreElements())
       {
          objB = enuB.nextElement();
          if (bca != null) bca.insertElement(objB);
       }
  }

  /**
   * false sorts before true. Equal values give 0.
   */
  public int compareBool( boolean b1, boolean b2)
  {
      int comp = 0;

      if (b1 != b2)
      {
         if (b1 == true)
         {
            comp = 1;
         }
         else
         {
            comp = -1;
         }
      }

      return comp;
  }

  /**
   * Empty hook. A subclass can override it to log the insert trace.
   */
  protected void debug(String m)
  {
  }
}
